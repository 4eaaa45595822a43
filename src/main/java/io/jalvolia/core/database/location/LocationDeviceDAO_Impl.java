/*
 * Stores LocationDevice rows in the LocationDevice table and reads them back as arrays or as a
 * single row. Inserts go through an INSERT OR REPLACE adapter, and deletion through one shared
 * DELETE statement, each in its own transaction. Array reads pass a bound query to __queryArray,
 * which checks the transaction state, maps each row through the entity converter, then closes the
 * cursor and releases the query itself. getLocationDevice does the same work inline for one row.
 */
package io.jalvolia.core.database.location;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.jalvolia.eliqmodels.location.LocationDevice;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationDeviceDAO_Impl implements LocationDeviceDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocationDevice> __insertionAdapterOfLocationDevice;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLocationDevices;

  public LocationDeviceDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // A device that conflicts with a stored row on a key replaces it. Placeholders 1 to 9 follow
    // the column order in the INSERT text, and model and name are bound as NULL when absent.
    this.__insertionAdapterOfLocationDevice = new EntityInsertionAdapter<LocationDevice>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LocationDevice` (`location_id`,`created_date`,`ext_ref`,`freq_log`,`freq_send`,`fuel`,`id`,`model`,`name`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationDevice value) {
        stmt.bindLong(1, value.getLocation_id());
        stmt.bindString(2, value.getCreated_date());
        stmt.bindString(3, value.getExt_ref());
        stmt.bindLong(4, value.getFreq_log());
        stmt.bindLong(5, value.getFreq_send());
        stmt.bindString(6, value.getFuel());
        stmt.bindString(7, value.getId());
        if (value.getModel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getModel());
        }
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
      }
    };
    this.__preparedStmtOfDeleteLocationDevices = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LocationDevice";
        return _query;
      }
    };
  }

  @Override
  public void insertLocationDevices(final LocationDevice[] location) {
    // All devices of the array are written in one transaction, so a failure on any row rolls back
    // the whole batch.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocationDevice.insert(location);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLocationDevices() {
    __db.assertNotSuspendingTransaction();
    // The compiled DELETE is reused across calls and released in finally even if execution throws.
    // It empties the table for every location, not just one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocationDevices.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLocationDevices.release(_stmt);
    }
  }

  @Override
  public LocationDevice[] getLocationDevices() {
    final String _sql = "SELECT * FROM LocationDevice";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // __queryArray releases the statement itself, so it is not released here.
    return __queryArray(_statement);
  }

  @Override
  public LocationDevice[] getLocationDevices(final int locationId) {
    final String _sql = "SELECT * FROM LocationDevice WHERE location_id = ?";
    // Only devices whose location_id equals the bound value are returned; an unknown id gives an
    // empty array.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, locationId);
    return __queryArray(_statement);
  }

  @Override
  public LocationDevice getLocationDevice(final int locationId, final String fuel) {
    final String _sql = "SELECT * FROM LocationDevice WHERE location_id = ? AND fuel = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, locationId);
    _argIndex = 2;
    // A null fuel is bound as SQL NULL, and fuel = NULL never matches in SQL, so the method then
    // returns null. Otherwise the first matching row is returned and any other matches are
    // ignored.
    if (fuel == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fuel);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final LocationDevice _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_ioJalvoliaEliqmodelsLocationLocationDevice(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private LocationDevice[] __queryArray(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The array length comes from getCount, so an empty result gives a zero-length array and
      // rows fill the slots in cursor order.
      final LocationDevice[] _result = new LocationDevice[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        _result[_index] = __entityCursorConverter_ioJalvoliaEliqmodelsLocationLocationDevice(_cursor);
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private LocationDevice __entityCursorConverter_ioJalvoliaEliqmodelsLocationLocationDevice(
      Cursor cursor) {
    // Columns are found by name, so the order of SELECT * does not matter and a missing column
    // throws. Only model and name are null-checked; the rest are read directly, with freq_log and
    // freq_send read as ints.
    final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(cursor, "model");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final String _tmpModel;
    if (cursor.isNull(_cursorIndexOfModel)) {
      _tmpModel = null;
    } else {
      _tmpModel = cursor.getString(_cursorIndexOfModel);
    }
    final String _tmpName;
    if (cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    return new LocationDevice(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "location_id")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "created_date")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "ext_ref")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "freq_log")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "freq_send")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "fuel")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
        _tmpModel,_tmpName);
  }
}
