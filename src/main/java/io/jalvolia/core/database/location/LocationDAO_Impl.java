/*
 * Stores Location rows in the Room table location and reads them back as arrays, single rows,
 * coroutine Flows or LiveData. Writes go through one insertion adapter and three shared UPDATE or
 * DELETE statements, each run inside its own transaction. Reads build a RoomSQLiteQuery and hand
 * it to __queryArray or __queryFirst, which map each cursor row through the entity converter. The
 * current column marks the selected location, and setCurrentLocation leaves at most one row set to
 * 1. The Converters field is shared by binding and reading to turn address, fuels and PV systems
 * into text and back.
 */
package io.jalvolia.core.database.location;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.jalvolia.core.database.Converters;
import io.jalvolia.eliqmodels.fuel.Fuels;
import io.jalvolia.eliqmodels.location.Address;
import io.jalvolia.eliqmodels.location.Location;
import io.jalvolia.eliqmodels.location.PVSystem;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationDAO_Impl implements LocationDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Location> __insertionAdapterOfLocation;

  private final SharedSQLiteStatement __preparedStmtOfSetCurrentLocation;

  private final SharedSQLiteStatement __preparedStmtOfDisableAllLocation;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLocations;

  // One Converters instance serves both directions: bind() writes address, fuels and PV systems as
  // strings, and the cursor converter parses those strings back into objects.
  private final Converters __converters = new Converters();

  public LocationDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes a Location that conflicts with a stored row on a key overwrite that
    // row instead of failing, so inserting a freshly fetched list again refreshes it.
    this.__insertionAdapterOfLocation = new EntityInsertionAdapter<Location>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Location` (`current`,`address`,`id`,`name`,`timezone`,`currency_code`,`fuels`,`pv_systems`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Location value) {
        final int _tmp = value.getCurrent() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        stmt.bindString(2, __converters.toString(value.getAddress()));
        stmt.bindLong(3, value.getId());
        stmt.bindString(4, value.getName());
        stmt.bindString(5, value.getTimezone());
        if (value.getCurrency_code() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCurrency_code());
        }
        final String _tmp_1 = __converters.toString(value.getFuels());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final String _tmp_2 = __converters.toPVSystems(value.getPv_systems());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
      }
    };
    this.__preparedStmtOfSetCurrentLocation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets current to 1 on the row whose id matches and to 0 on every other row in one
        // statement, so at most one location is current. Example: rows 3, 5 and 7 with id 5 end as
        // 0, 1 and 0. An id absent from the table leaves every row at 0.
        final String _query = "UPDATE location SET current = CASE WHEN id = ? THEN 1 ELSE 0 END";
        return _query;
      }
    };
    this.__preparedStmtOfDisableAllLocation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE location SET current = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLocations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM location";
        return _query;
      }
    };
  }

  @Override
  public void insertLocations(final Location[] location) {
    // The whole array is written in one transaction. If any row fails, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of the batch.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocation.insert(location);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setCurrentLocation(final int locationId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired, bound and then released in finally. This lets the next
    // call reuse the compiled UPDATE even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetCurrentLocation.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, locationId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetCurrentLocation.release(_stmt);
    }
  }

  @Override
  public void disableAllLocation() {
    // Clears current on every row. getCurrentLocation and its Flow and LiveData variants then
    // yield null until setCurrentLocation runs.
    __execute(__preparedStmtOfDisableAllLocation);
  }

  @Override
  public void deleteLocations() {
    __execute(__preparedStmtOfDeleteLocations);
  }

  @Override
  public Location[] getLocations() {
    // The query is released in finally after __queryArray has closed its cursor. An empty table
    // yields a zero-length array, not null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM location", 0);
    __db.assertNotSuspendingTransaction();
    try {
      return __queryArray(_statement);
    } finally {
      _statement.release();
    }
  }

  @Override
  public Flow<Location[]> getLocationsFlow() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM location", 0);
    // The Flow runs the callable again whenever Room's invalidation tracker reports a change to
    // the location table. The false argument means the query does not run inside a transaction.
    // The statement stays acquired for the Flow's lifetime and is released only when the callable
    // is finalized.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"location"}, new Callable<Location[]>() {
      @Override
      public Location[] call() throws Exception {
        return __queryArray(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Location[]> getLocationsLiveData() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM location", 0);
    // The LiveData refreshes through the same callable whenever the location table changes. As
    // with the Flow, the statement is released only on finalization.
    return __db.getInvalidationTracker().createLiveData(new String[] {"location"}, false, new Callable<Location[]>() {
      @Override
      public Location[] call() throws Exception {
        return __queryArray(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Location getLocationFromId(final int id) {
    // Returns null when no row has this id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM location WHERE id = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    try {
      return __queryFirst(_statement);
    } finally {
      _statement.release();
    }
  }

  @Override
  public Integer getCurrentLocationId() {
    // Only the id column is read. When no row has current = 1 the result is null; if several rows
    // had it, the cursor's first row would decide.
    final String _sql = "SELECT id from location where current = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Location getCurrentLocation() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM location where current = 1", 0);
    __db.assertNotSuspendingTransaction();
    try {
      return __queryFirst(_statement);
    } finally {
      _statement.release();
    }
  }

  // Emits null while no location is current, for example after disableAllLocation or
  // deleteLocations.
  @Override
  public Flow<Location> getCurrentLocationFlow() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM location where current = 1", 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"location"}, new Callable<Location>() {
      @Override
      public Location call() throws Exception {
        return __queryFirst(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Location> getCurrentLocationLiveData() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM location where current = 1", 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"location"}, false, new Callable<Location>() {
      @Override
      public Location call() throws Exception {
        return __queryFirst(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Location[]> getLocationsDistinct() {
    // Delegates to the default body declared on the LocationDAO interface, passing this DAO as the
    // receiver.
    return LocationDAO.DefaultImpls.getLocationsDistinct(LocationDAO_Impl.this);
  }

  @Override
  public Flow<Location> getCurrentLocationFlowDistinct() {
    return LocationDAO.DefaultImpls.getCurrentLocationFlowDistinct(LocationDAO_Impl.this);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Shared body of disableAllLocation and deleteLocations. It runs one parameterless shared
  // statement inside a transaction and releases it in finally.
  private void __execute(final SharedSQLiteStatement _preparedStmt) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = _preparedStmt.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      _preparedStmt.release(_stmt);
    }
  }

  // Sizes the array from getCount before iterating, so each row fills one slot in cursor order.
  // The cursor is closed here, but the caller still owns and releases the statement, which lets
  // the Flow and LiveData callables run it again.
  private Location[] __queryArray(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Location[] _result = new Location[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        _result[_index] = __entityCursorConverter_ioJalvoliaEliqmodelsLocationLocation(_cursor);
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps only the first row and returns null on an empty result; any further rows are ignored.
  private Location __queryFirst(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? __entityCursorConverter_ioJalvoliaEliqmodelsLocationLocation(_cursor) : null;
    } finally {
      _cursor.close();
    }
  }

  // Column indexes are looked up by name, so the order of SELECT * columns does not matter, and
  // getColumnIndexOrThrow throws if a column is absent. Nullable text columns are checked with
  // isNull before reading, so fuels and PV systems reach the converters as null when unset.
  // Current is true for any nonzero value.
  private Location __entityCursorConverter_ioJalvoliaEliqmodelsLocationLocation(Cursor cursor) {
    final int _cursorIndexOfCurrency_code = CursorUtil.getColumnIndexOrThrow(cursor, "currency_code");
    final int _cursorIndexOfFuels = CursorUtil.getColumnIndexOrThrow(cursor, "fuels");
    final int _cursorIndexOfPv_systems = CursorUtil.getColumnIndexOrThrow(cursor, "pv_systems");
    final boolean _tmpCurrent = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "current")) != 0;
    final Address _tmpAddress = __converters.from(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "address")));
    final String _tmpCurrency_code;
    if (cursor.isNull(_cursorIndexOfCurrency_code)) {
      _tmpCurrency_code = null;
    } else {
      _tmpCurrency_code = cursor.getString(_cursorIndexOfCurrency_code);
    }
    final String _tmp;
    if (cursor.isNull(_cursorIndexOfFuels)) {
      _tmp = null;
    } else {
      _tmp = cursor.getString(_cursorIndexOfFuels);
    }
    final Fuels _tmpFuels = __converters.fromFuels(_tmp);
    final String _tmp_1;
    if (cursor.isNull(_cursorIndexOfPv_systems)) {
      _tmp_1 = null;
    } else {
      _tmp_1 = cursor.getString(_cursorIndexOfPv_systems);
    }
    final List<PVSystem> _tmpPv_systems = __converters.fromPVSystems(_tmp_1);
    return new Location(_tmpCurrent,_tmpAddress,cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "name")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "timezone")),
        _tmpCurrency_code,_tmpFuels,_tmpPv_systems);
  }
}
