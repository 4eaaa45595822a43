/*
 * Keeps forecast values in the forecast table, one row per location, fuel, date, unit and
 * resolution value set. The shared Converters turn the date into a timestamp and the unit, fuel
 * and resolution into strings. Inserts replace conflicting rows. Deletes match by exact entity
 * fields, by a LIKE filter on location, fuel, unit and resolution, or clear the whole table, and
 * each write runs in its own transaction. Reads return every row ordered by date, or a Flow of one
 * filtered series that re-queries whenever the forecast table changes. Filters and decoded rows go
 * through the same converter calls, so queried strings match stored ones.
 */
package io.jalvolia.core.database.forecast;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.jalvolia.core.database.Converters;
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit;
import io.jalvolia.eliqmodels.fuel.FuelType;
import io.jalvolia.eliqmodels.insights.Resolution;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ForecastDAO_Impl implements ForecastDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Forecast> __insertionAdapterOfForecast;

  // Matches rows on locationId, fuel, date, unit and resolution; the forecast value itself is
  // never compared. An entity whose value differs from the stored one still deletes that row.
  private final EntityDeletionOrUpdateAdapter<Forecast> __deletionAdapterOfForecast;

  private final SharedSQLiteStatement __preparedStmtOfDeleteForecasts;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final Converters __converters = new Converters();

  public ForecastDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfForecast = new EntityInsertionAdapter<Forecast>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order here is forecast, date, locationId, unit, fuel, resolution, and bind
        // below must follow it exactly.
        return "INSERT OR REPLACE INTO `Forecast` (`forecast`,`date`,`locationId`,`unit`,`fuel`,`resolution`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Forecast value) {
        // The forecast value is a nullable Double, so a missing value is stored as NULL, not zero.
        if (value.getForecast() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindDouble(1, value.getForecast());
        }
        // The date and the location id are bound as integers with no NULL branch, unlike the
        // string-converted fields.
        stmt.bindLong(2, __converters.dateToTimestamp(value.getDate()));
        stmt.bindLong(3, value.getLocationId());
        final String _tmp = __converters.fromConsumptionUnit(value.getUnit());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = __converters.fromFuelType(value.getFuel());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2 = __converters.fromResolution(value.getResolution());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfForecast = new EntityDeletionOrUpdateAdapter<Forecast>(__db) {
      @Override
      public String createQuery() {
        // These placeholders run in a different order from the insert: location, fuel, date, unit,
        // resolution. The bind method below follows this order, not the insert's.
        return "DELETE FROM `Forecast` WHERE `locationId` = ? AND `fuel` = ? AND `date` = ? AND `unit` = ? AND `resolution` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Forecast value) {
        stmt.bindLong(1, value.getLocationId());
        final String _tmp = __converters.fromFuelType(value.getFuel());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, __converters.dateToTimestamp(value.getDate()));
        final String _tmp_1 = __converters.fromConsumptionUnit(value.getUnit());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2 = __converters.fromResolution(value.getResolution());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
      }
    };
    this.__preparedStmtOfDeleteForecasts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE compares as text, ignores case for ASCII letters, and treats any % or _ in a
        // converted value as a wildcard. Without wildcards, locationId 7 matches rows holding 7
        // but not 17.
        final String _query = "DELETE FROM forecast WHERE locationId LIKE ? and fuel LIKE ? and unit LIKE ? and resolution LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM forecast";
        return _query;
      }
    };
  }

  // Varargs entry point. It shares the insert adapter with insertAll, so both replace conflicting
  // rows and write everything in one transaction.
  @Override
  public void insert(final Forecast... forecastValue) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfForecast.insert(forecastValue);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserting an empty list still opens and commits a transaction but writes nothing.
  @Override
  public void insertAll(final List<Forecast> forecastValues) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfForecast.insert(forecastValues);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Forecast... forecast) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the keyed DELETE once per element inside one transaction. An element with no matching
      // row removes nothing and raises no error.
      __deletionAdapterOfForecast.handleMultiple(forecast);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteForecasts(final int locationId, final FuelType fuelType,
      final ConsumptionUnit unit, final Resolution resolution) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForecasts.acquire();
    // Arguments are bound to placeholders 1 to 4 in the query's order: location, fuel, unit,
    // resolution.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, locationId);
    _argIndex = 2;
    final String _tmp = __converters.fromFuelType(fuelType);
    // When a converter returns null, NULL is bound. In SQL, a LIKE against NULL is never true, so
    // that call deletes no rows.
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1 = __converters.fromConsumptionUnit(unit);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 4;
    final String _tmp_2 = __converters.fromResolution(resolution);
    if (_tmp_2 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_2);
    }
    // All four values are bound before the transaction starts; only the execution runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is returned to the pool after the transaction ends, including when the
      // delete throws.
      __preparedStmtOfDeleteForecasts.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Forecast> getAllForecasts() {
    // The explicit aliased column list lets the loop read columns by fixed positions 0 to 5. Rows
    // come back ascending by the stored date value.
    final String _sql = "SELECT `forecast`.`forecast` AS `forecast`, `forecast`.`date` AS `date`, `forecast`.`locationId` AS `locationId`, `forecast`.`unit` AS `unit`, `forecast`.`fuel` AS `fuel`, `forecast`.`resolution` AS `resolution` FROM forecast ORDER by date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Forecast> _result = new ArrayList<Forecast>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Double _tmpForecast;
        if (_cursor.isNull(0)) {
          _tmpForecast = null;
        } else {
          _tmpForecast = _cursor.getDouble(0);
        }
        final long _tmp;
        // The date and the location id are read without an isNull check, matching the insert,
        // which never binds NULL for them.
        _tmp = _cursor.getLong(1);
        final Date _tmpDate;
        _tmpDate = __converters.fromTimestamp(_tmp);
        final int _tmpLocationId;
        _tmpLocationId = _cursor.getInt(2);
        final String _tmp_1;
        if (_cursor.isNull(3)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(3);
        }
        final ConsumptionUnit _tmpUnit;
        // The unit, fuel and resolution strings, or null, go back through the same converters that
        // produced them on insert.
        _tmpUnit = __converters.toConsumptionUnit(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(4)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(4);
        }
        final FuelType _tmpFuel;
        _tmpFuel = __converters.toFuelType(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(5)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(5);
        }
        final Resolution _tmpResolution;
        _tmpResolution = __converters.toResolution(_tmp_3);
        _result.add(new Forecast(_tmpForecast,_tmpDate,_tmpLocationId,_tmpUnit,_tmpFuel,_tmpResolution));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<Forecast>> getForecast(final int locationId, final FuelType fuelType,
      final ConsumptionUnit unit, final Resolution resolution) {
    final String _sql = "SELECT * FROM forecast WHERE locationId LIKE ? and fuel LIKE ? and unit LIKE ? and resolution LIKE ? ORDER by date";
    // The four filter values are bound once here, and every re-run of the Flow reuses this
    // binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, locationId);
    _argIndex = 2;
    final String _tmp = __converters.fromFuelType(fuelType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1 = __converters.fromConsumptionUnit(unit);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 4;
    final String _tmp_2 = __converters.fromResolution(resolution);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_2);
    }
    // Room re-runs the callable whenever the forecast table changes, emitting a new list each
    // time.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"forecast"}, new Callable<List<Forecast>>() {
      @Override
      public List<Forecast> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Because the query uses SELECT *, column positions are looked up by name once per run,
          // and the lookup throws if a column is absent.
          final int _cursorIndexOfForecast = CursorUtil.getColumnIndexOrThrow(_cursor, "forecast");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfFuel = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel");
          final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
          // The list is pre-sized to the row count; with no matching rows it stays empty and is
          // still emitted.
          final List<Forecast> _result = new ArrayList<Forecast>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Double _tmpForecast;
            if (_cursor.isNull(_cursorIndexOfForecast)) {
              _tmpForecast = null;
            } else {
              _tmpForecast = _cursor.getDouble(_cursorIndexOfForecast);
            }
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfDate);
            final Date _tmpDate;
            _tmpDate = __converters.fromTimestamp(_tmp);
            final int _tmpLocationId;
            _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUnit);
            }
            final ConsumptionUnit _tmpUnit;
            _tmpUnit = __converters.toConsumptionUnit(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFuel)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfFuel);
            }
            final FuelType _tmpFuel;
            _tmpFuel = __converters.toFuelType(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfResolution)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfResolution);
            }
            final Resolution _tmpResolution;
            _tmpResolution = __converters.toResolution(_tmp_3);
            _result.add(new Forecast(_tmpForecast,_tmpDate,_tmpLocationId,_tmpUnit,_tmpFuel,_tmpResolution));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared query is released only when this callable is finalized, because each emission
      // re-executes it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Forecast>> getForecastDistinct(final int locationId, final FuelType fuelType,
      final ConsumptionUnit unit, final Resolution resolution) {
    // Delegates to the interface's default body and passes this DAO and the four filters
    // unchanged, so the result builds on the methods here.
    return ForecastDAO.DefaultImpls.getForecastDistinct(ForecastDAO_Impl.this, locationId, fuelType, unit, resolution);
  }

  // No converter has to be supplied from outside; the Converters instance is created in this
  // class's field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
