/*
 * Stores and reads BillingAccount rows in a Room database. Three string fields map straight to
 * columns, and the billing details go to one text column through the shared Converters instance.
 * Writes use an insert-or-replace adapter and a shared delete-all statement, each inside its own
 * transaction. Reads either return an array once or return a Flow that re-runs the same query
 * whenever the BillingAccount table changes.
 */
package io.jalvolia.core.database.accounts;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.jalvolia.core.database.Converters;
import io.jalvolia.eliqmodels.billing.BillingAccount;
import io.jalvolia.eliqmodels.billing.BillingDetails;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BillingAccountsDAO_Impl implements BillingAccountsDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BillingAccount> __insertionAdapterOfBillingAccount;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // One Converters instance is used by both the insert binding and the read paths, so billing
  // details are written and read with the same mapping.
  private final Converters __converters = new Converters();

  public BillingAccountsDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds a BillingAccount to four positional parameters in the order ext_ref, id, user_ref,
    // billing_details. Under INSERT OR REPLACE, a row that clashes with an existing one on a
    // unique or primary key overwrites it instead of failing.
    this.__insertionAdapterOfBillingAccount = new EntityInsertionAdapter<BillingAccount>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `BillingAccount` (`ext_ref`,`id`,`user_ref`,`billing_details`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BillingAccount value) {
        if (value.getExt_ref() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getExt_ref());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getUser_ref() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUser_ref());
        }
        // The converter turns the billing details into a string, and a null result is stored as
        // NULL.
        final String _tmp = __converters.toString(value.getBilling_details());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
    // This statement clears the whole table. Acquiring and releasing it lets repeated delete calls
    // reuse one compiled statement.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BillingAccount";
        return _query;
      }
    };
  }

  // Writes every array element in one transaction. If any bind or insert throws, the transaction
  // ends without being marked successful, and no row from this call is kept.
  @Override
  public void insert(final BillingAccount[] location) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBillingAccount.insert(location);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement returns to the shared pool only after the transaction ends, whether or not
      // the delete threw.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public BillingAccount[] get() {
    final String _sql = "SELECT `BillingAccount`.`ext_ref` AS `ext_ref`, `BillingAccount`.`id` AS `id`, `BillingAccount`.`user_ref` AS `user_ref`, `BillingAccount`.`billing_details` AS `billing_details` FROM BillingAccount";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The array is sized from the row count up front and filled in cursor order; an empty table
      // gives a zero-length array.
      final BillingAccount[] _result = new BillingAccount[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final String _tmpExt_ref;
        // Columns are read by position 0 to 3, which follows the order of the aliased SELECT list.
        if (_cursor.isNull(0)) {
          _tmpExt_ref = null;
        } else {
          _tmpExt_ref = _cursor.getString(0);
        }
        final String _tmpId;
        if (_cursor.isNull(1)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(1);
        }
        final String _tmpUser_ref;
        if (_cursor.isNull(2)) {
          _tmpUser_ref = null;
        } else {
          _tmpUser_ref = _cursor.getString(2);
        }
        final String _tmp;
        if (_cursor.isNull(3)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(3);
        }
        final BillingDetails _tmpBilling_details = __converters.fromBillingDetails(_tmp);
        _result[_index] = new BillingAccount(_tmpExt_ref,_tmpId,_tmpUser_ref,_tmpBilling_details);
        _index ++;
      }
      return _result;
    } finally {
      // The cursor and the pooled query object are both released even if a read or a conversion
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<BillingAccount[]> getBillingAccountFlow() {
    final String _sql = "SELECT `BillingAccount`.`ext_ref` AS `ext_ref`, `BillingAccount`.`id` AS `id`, `BillingAccount`.`user_ref` AS `user_ref`, `BillingAccount`.`billing_details` AS `billing_details` FROM BillingAccount";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room runs this callable again each time the BillingAccount table is reported changed, and
    // each run emits a fresh array.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"BillingAccount"}, new Callable<BillingAccount[]>() {
      @Override
      public BillingAccount[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final BillingAccount[] _result = new BillingAccount[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final String _tmpExt_ref;
            if (_cursor.isNull(0)) {
              _tmpExt_ref = null;
            } else {
              _tmpExt_ref = _cursor.getString(0);
            }
            final String _tmpId;
            if (_cursor.isNull(1)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(1);
            }
            final String _tmpUser_ref;
            if (_cursor.isNull(2)) {
              _tmpUser_ref = null;
            } else {
              _tmpUser_ref = _cursor.getString(2);
            }
            final String _tmp;
            if (_cursor.isNull(3)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(3);
            }
            final BillingDetails _tmpBilling_details = __converters.fromBillingDetails(_tmp);
            _result[_index] = new BillingAccount(_tmpExt_ref,_tmpId,_tmpUser_ref,_tmpBilling_details);
            _index ++;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Every re-run of the callable reuses the bound query, so it is released only when the
      // callable is finalized, not after each read.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<BillingAccount[]> getBillingAccountFlowDistinct() {
    // Delegates to the interface's default body and passes this DAO, so the result depends on the
    // methods defined here.
    return BillingAccountsDAO.DefaultImpls.getBillingAccountFlowDistinct(BillingAccountsDAO_Impl.this);
  }

  // Returns an empty list, so no converter instances have to be supplied from outside; this DAO
  // creates its own Converters in a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
