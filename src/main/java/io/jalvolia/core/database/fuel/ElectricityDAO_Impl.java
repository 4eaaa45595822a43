/*
 * Stores Electricity records in a SQLite table via Room and serves them back either as a live Flow
 * or as a single latest date. The constructor builds three reusable writers once: an
 * insert-or-replace adapter binding six columns, a delete adapter matching five identifying
 * columns, and a shared statement that clears the table. Each write method opens its own
 * transaction, so a batch commits or rolls back as a unit. Both reads filter on location, unit and
 * resolution after converting them with the shared Converters instance. The Flow read re-queries
 * whenever the table changes, while getToDate runs once, blocking, and returns the newest date
 * that holds a reading.
 */
package io.jalvolia.core.database.fuel;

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

import io.jalvolia.core.consumption.model.EntityType;
import io.jalvolia.core.database.Converters;
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit;
import io.jalvolia.eliqmodels.insights.Resolution;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class ElectricityDAO_Impl implements ElectricityDAO {
  private final RoomDatabase __db;

  /**
   * Binds an Electricity into the six-column insert; created once and reused by both insert
   * methods.
   */
  private final EntityInsertionAdapter<Electricity> __insertionAdapterOfElectricity;

  /**
   * Deletes by the five identifying columns; dataPoint takes no part in matching.
   */
  private final EntityDeletionOrUpdateAdapter<Electricity> __deletionAdapterOfElectricity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final Converters __converters = new Converters();

  public ElectricityDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfElectricity = new EntityInsertionAdapter<Electricity>(__db) {
      @Override
      public String createQuery() {
        // A row that conflicts with a stored one on a uniqueness constraint replaces it, so
        // writing an existing record again updates it instead of raising a constraint error.
        return "INSERT OR REPLACE INTO `Electricity` (`dataPoint`,`date`,`locationId`,`entityType`,`unit`,`resolution`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Electricity value) {
        if (value.getDataPoint() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindDouble(1, value.getDataPoint());
        }
        // The Date is stored as a long timestamp, the same form that getToDate and the Flow read
        // turn back into a Date with fromTimestamp.
        stmt.bindLong(2, __converters.dateToTimestamp(value.getDate()));
        stmt.bindLong(3, value.getLocationId());
        // A null entity type is stored as NULL; any other value is stored as its name from
        // entityTypeToString.
        if (value.getEntityType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entityTypeToString(value.getEntityType()));
        }
        final String _tmp_1 = __converters.fromConsumptionUnit(value.getUnit());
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
    this.__deletionAdapterOfElectricity = new EntityDeletionOrUpdateAdapter<Electricity>(__db) {
      @Override
      public String createQuery() {
        // Index order here is locationId, entityType, date, unit, resolution, unlike the insert,
        // so the bind method below numbers them differently.
        return "DELETE FROM `Electricity` WHERE `locationId` = ? AND `entityType` = ? AND `date` = ? AND `unit` = ? AND `resolution` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Electricity value) {
        stmt.bindLong(1, value.getLocationId());
        if (value.getEntityType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entityTypeToString(value.getEntityType()));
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
    // The compiled clear statement is cached here and lent to deleteAll on each call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM electricity";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Electricity... electricity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole varargs array: a failure on any element leaves
      // setTransactionSuccessful unreached, and endTransaction rolls all of them back.
      __insertionAdapterOfElectricity.insert(electricity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Electricity> electricity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing rule as insert, applied to a list.
      __insertionAdapterOfElectricity.insert(electricity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Electricity... dataPoint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element runs the bound delete once inside the shared transaction; a record with no
      // stored match deletes nothing and raises no error.
      __deletionAdapterOfElectricity.handleMultiple(dataPoint);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts and released in finally after it ends, so the cached
    // statement is handed back even when the delete throws.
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
  public Flow<List<Electricity>> getElectricity(final int locationId, final ConsumptionUnit unit,
      final Resolution resolution) {
    // Placeholders are matched with LIKE; without % or _ this compares whole values, and a NULL
    // bound for unit or resolution matches no row at all.
    final String _sql = "SELECT * FROM electricity WHERE locationId LIKE ? and unit LIKE ? and resolution LIKE ? ORDER by date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, locationId);
    _argIndex = 2;
    final String _tmp = __converters.fromConsumptionUnit(unit);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1 = __converters.fromResolution(resolution);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // Room re-runs the Callable each time a write invalidates the electricity table, so collectors
    // receive the full sorted list again after every change.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"electricity"}, new Callable<List<Electricity>>() {
      @Override
      public List<Electricity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDataPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "dataPoint");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
          final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
          // Rows arrive sorted by ascending date and are appended in that order.
          final List<Electricity> _result = new ArrayList<Electricity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Electricity _item;
            final Double _tmpDataPoint;
            if (_cursor.isNull(_cursorIndexOfDataPoint)) {
              _tmpDataPoint = null;
            } else {
              _tmpDataPoint = _cursor.getDouble(_cursorIndexOfDataPoint);
            }
            final Date _tmpDate;
            final long _tmp_2;
            _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
            _tmpDate = __converters.fromTimestamp(_tmp_2);
            final int _tmpLocationId;
            _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
            final EntityType _tmpEntityType;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfEntityType)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfEntityType);
            }
            // Any stored text outside the six known names throws here and fails this emission.
            _tmpEntityType = stringToEntityType(_tmp_4);
            final ConsumptionUnit _tmpUnit;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfUnit);
            }
            _tmpUnit = __converters.toConsumptionUnit(_tmp_5);
            final Resolution _tmpResolution;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfResolution)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfResolution);
            }
            _tmpResolution = __converters.toResolution(_tmp_7);
            _item = new Electricity(_tmpDataPoint,_tmpDate,_tmpLocationId,_tmpEntityType,_tmpUnit,_tmpResolution);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement must outlive any single run of the Callable, so it is freed only when the
      // Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Date getToDate(final int locationId, final ConsumptionUnit unit,
      final Resolution resolution) {
    // Picks the newest date whose dataPoint is not NULL: with rows at timestamp 100 holding 2.5
    // and timestamp 200 holding NULL, the result is the Date for 100.
    final String _sql = "SELECT date FROM electricity WHERE locationId LIKE ? and unit LIKE ? and resolution LIKE ? and dataPoint IS NOT NULL ORDER by date DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, locationId);
    _argIndex = 2;
    final String _tmp = __converters.fromConsumptionUnit(unit);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1 = __converters.fromResolution(resolution);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // Checked just before the query, since this method blocks the caller until the cursor is read.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Date _result;
      // No matching row leaves the cursor empty and the method returns null, so callers must
      // handle a missing date.
      if(_cursor.moveToFirst()) {
        final long _tmp_2;
        // Column 0 is the only one, because the query selects just date.
        _tmp_2 = _cursor.getLong(0);
        _result = __converters.fromTimestamp(_tmp_2);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released straight after one use, unlike the Flow query, whose statement is reused on every
      // emission.
      _statement.release();
    }
  }

  @Override
  public Flow<List<Electricity>> getElectricityDistinct(final int locationId,
      final ConsumptionUnit unit, final Resolution resolution) {
    // Delegates to the interface's default body, passing this DAO as the receiver it works on.
    return ElectricityDAO.DefaultImpls.getElectricityDistinct(this, locationId, unit, resolution);
  }

  public static List<Class<?>> getRequiredConverters() {
    // No converter classes are declared for injection; Converters is built directly as a field.
    return Collections.emptyList();
  }

  /**
   * Each of the six constants maps to its exact name; any other constant reaches the default
   * branch and throws.
   */
  private String entityTypeToString(final EntityType __value) {
    if (__value == null) {
      return null;
    }
    switch (__value) {
      case CONSUMPTION: {
        return "CONSUMPTION";
      }
      case PRODUCTION: {
        return "PRODUCTION";
      }
      case IMPORT: {
        return "IMPORT";
      }
      case EXPORT: {
        return "EXPORT";
      }
      case IMPORT_PRICE: {
        return "IMPORT_PRICE";
      }
      case TEMPERATURE: {
        return "TEMPERATURE";
      }
      default: {
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + __value);
      }
    }
  }

  /**
   * Must mirror entityTypeToString exactly; a stored name with different case or spelling throws
   * instead of mapping.
   */
  private EntityType stringToEntityType(final String __value) {
    if (__value == null) {
      return null;
    }
    switch (__value) {
      case "CONSUMPTION": {
        return EntityType.CONSUMPTION;
      }
      case "PRODUCTION": {
        return EntityType.PRODUCTION;
      }
      case "IMPORT": {
        return EntityType.IMPORT;
      }
      case "EXPORT": {
        return EntityType.EXPORT;
      }
      case "IMPORT_PRICE": {
        return EntityType.IMPORT_PRICE;
      }
      case "TEMPERATURE": {
        return EntityType.TEMPERATURE;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + __value);
      }
    }
  }
}
