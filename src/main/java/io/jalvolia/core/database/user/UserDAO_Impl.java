/*
 * Room data access for the stored user: it inserts or replaces a UserModel, deletes every row, and
 * reads back the first row. The insertion adapter and the delete statement are built once in the
 * constructor on the same RoomDatabase and reused on each call. Each write runs in its own
 * transaction, which commits only after the statement succeeds. The read maps columns to a
 * UserModel by name, and then closes the cursor and releases the query whether or not mapping
 * succeeds.
 */
package io.jalvolia.core.database.user;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.jalvolia.eliqmodels.login.UserModel;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDAO_Impl implements UserDAO {
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so a row that clashes on a key is replaced instead of raising a
  // constraint error.
  private final EntityInsertionAdapter<UserModel> __insertionAdapterOfUserModel;

  // One DELETE statement shared across calls; deleteUser acquires it and hands it back after each
  // use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUser;

  public UserDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserModel = new EntityInsertionAdapter<UserModel>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order must match the bind indexes below; for example, email is the third
        // column and is bound at index 3.
        return "INSERT OR REPLACE INTO `UserModel` (`client_id`,`created_date`,`email`,`ext_ref`,`forname`,`id`,`language_code`,`phone`,`surname`,`terms_accepted`,`name`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserModel value) {
        // client_id and id are bound as numbers with no null branch. Every other column binds SQL
        // NULL when its getter returns null, and the string otherwise.
        stmt.bindLong(1, value.getClient_id());
        if (value.getCreated_date() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreated_date());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        if (value.getExt_ref() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExt_ref());
        }
        if (value.getForname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getForname());
        }
        stmt.bindLong(6, value.getId());
        if (value.getLanguage_code() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLanguage_code());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhone());
        }
        if (value.getSurname() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSurname());
        }
        if (value.getTerms_accepted() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTerms_accepted());
        }
        if (value.getName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getName());
        }
      }
    };
    this.__preparedStmtOfDeleteUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserModel";
        return _query;
      }
    };
  }

  @Override
  public void insertUser(final UserModel user) {
    // Checked before opening a blocking transaction so that one is not started inside a suspending
    // transaction on this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserModel.insert(user);
      // Only this mark commits; if insert throws, endTransaction in the finally block rolls the
      // write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUser() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after endTransaction in the finally block, so
    // the shared statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUser.acquire();
    __db.beginTransaction();
    try {
      // The statement has no WHERE clause, so every user row is removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUser.release(_stmt);
    }
  }

  @Override
  public UserModel getUser() {
    final String _sql = "SELECT * from UserModel";
    // The query has no bind arguments, hence the count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is used directly rather than copied, and no cancellation signal is given.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index lookup throws when the column is absent, so a schema mismatch fails before any
      // row is read.
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfExtRef = CursorUtil.getColumnIndexOrThrow(_cursor, "ext_ref");
      final int _cursorIndexOfForname = CursorUtil.getColumnIndexOrThrow(_cursor, "forname");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "language_code");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
      final int _cursorIndexOfTermsAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "terms_accepted");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final UserModel _result;
      // Only the first row is mapped. An empty table yields null, and any further rows are
      // ignored.
      if(_cursor.moveToFirst()) {
        final long _tmpClient_id;
        _tmpClient_id = _cursor.getLong(_cursorIndexOfClientId);
        final String _tmpCreated_date;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreated_date = null;
        } else {
          _tmpCreated_date = _cursor.getString(_cursorIndexOfCreatedDate);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpExt_ref;
        if (_cursor.isNull(_cursorIndexOfExtRef)) {
          _tmpExt_ref = null;
        } else {
          _tmpExt_ref = _cursor.getString(_cursorIndexOfExtRef);
        }
        final String _tmpForname;
        if (_cursor.isNull(_cursorIndexOfForname)) {
          _tmpForname = null;
        } else {
          _tmpForname = _cursor.getString(_cursorIndexOfForname);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpLanguage_code;
        if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
          _tmpLanguage_code = null;
        } else {
          _tmpLanguage_code = _cursor.getString(_cursorIndexOfLanguageCode);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpSurname;
        if (_cursor.isNull(_cursorIndexOfSurname)) {
          _tmpSurname = null;
        } else {
          _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
        }
        final String _tmpTerms_accepted;
        if (_cursor.isNull(_cursorIndexOfTermsAccepted)) {
          _tmpTerms_accepted = null;
        } else {
          _tmpTerms_accepted = _cursor.getString(_cursorIndexOfTermsAccepted);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        // Arguments follow the same column order that the insert uses.
        _result = new UserModel(_tmpClient_id,_tmpCreated_date,_tmpEmail,_tmpExt_ref,_tmpForname,_tmpId,_tmpLanguage_code,_tmpPhone,_tmpSurname,_tmpTerms_accepted,_tmpName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on both return and throw, so the cursor is closed and the pooled query object is
      // released on every path.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because the entity's columns are all plain strings and numbers, so no
  // type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
