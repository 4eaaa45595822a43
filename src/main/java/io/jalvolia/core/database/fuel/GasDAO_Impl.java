/*
 * Stores Gas rows in the Room database's Gas table and reads them back. Inserts replace any
 * conflicting row, deletes match each row on five key-like columns, and a shared statement empties
 * the table. Every write runs in a database transaction that commits only if its work finishes
 * without throwing. getGas binds three filters and returns a coroutine Flow that re-runs the query
 * whenever the gas table changes. Each row is rebuilt into a Gas through the same Converters
 * instance and enum-name helpers used when writing.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class GasDAO_Impl implements GasDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Gas> __insertionAdapterOfGas;

  private final EntityDeletionOrUpdateAdapter<Gas> __deletionAdapterOfGas;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // One Converters instance serves both directions: Date to long, and unit and resolution to
  // strings and back. Rows written here are read back with the same mapping.
  private final Converters __converters = new Converters();

  public GasDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGas = new EntityInsertionAdapter<Gas>(__db) {
      @Override
      public String createQuery() {
        // On a unique-constraint conflict, OR REPLACE deletes the old row and inserts this one, so
        // saving the same data point again overwrites it. The six placeholders follow the column
        // order that bind fills.
        return "INSERT OR REPLACE INTO `Gas` (`dataPoint`,`date`,`locationId`,`entityType`,`unit`,`resolution`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Gas value) {
        // dataPoint is a nullable Double, so null is stored as SQL NULL. The reader checks isNull
        // to restore it as null rather than 0.0.
        if (value.getDataPoint() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindDouble(1, value.getDataPoint());
        }
        final long _tmp;
        // dateToTimestamp returns a primitive long, so this path always binds a number for date
        // and never NULL.
        _tmp = __converters.dateToTimestamp(value.getDate());
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getLocationId());
        if (value.getEntityType() == null) {
          stmt.bindNull(4);
        } else {
          // Entity types are stored by their constant name, so IMPORT_PRICE is written as
          // "IMPORT_PRICE". __EntityType_stringToEnum turns that name back into the constant.
          stmt.bindString(4, __EntityType_enumToString(value.getEntityType()));
        }
        final String _tmp_1;
        _tmp_1 = __converters.fromConsumptionUnit(value.getUnit());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __converters.fromResolution(value.getResolution());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfGas = new EntityDeletionOrUpdateAdapter<Gas>(__db) {
      @Override
      public String createQuery() {
        // dataPoint is not in the WHERE clause, so a Gas whose value differs from the stored one
        // still deletes the stored row.
        return "DELETE FROM `Gas` WHERE `locationId` = ? AND `entityType` = ? AND `date` = ? AND `unit` = ? AND `resolution` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Gas value) {
        // Parameter indices here follow the WHERE clause: locationId, entityType, date, unit,
        // resolution. That order differs from the insert statement's.
        stmt.bindLong(1, value.getLocationId());
        if (value.getEntityType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, __EntityType_enumToString(value.getEntityType()));
        }
        final long _tmp;
        _tmp = __converters.dateToTimestamp(value.getDate());
        stmt.bindLong(3, _tmp);
        final String _tmp_1;
        _tmp_1 = __converters.fromConsumptionUnit(value.getUnit());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __converters.fromResolution(value.getResolution());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so "gas" names the same table as `Gas`. Every
        // row is removed.
        String _query = "DELETE FROM gas";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Gas... gas) {
    // begin, setTransactionSuccessful, end: endTransaction in finally commits only if
    // setTransactionSuccessful ran. If one entity fails mid-batch, all rows of the call are rolled
    // back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGas.insert(gas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Gas> gas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The List overload uses the same all-or-nothing transaction as the varargs one.
      __insertionAdapterOfGas.insert(gas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Gas... dataPoint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per element inside the single transaction, so the
      // deletes succeed or fail together.
      __deletionAdapterOfGas.handleMultiple(dataPoint);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after it
    // ends. It goes back for reuse even when the delete throws.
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
  public Flow<List<Gas>> getGas(final int locationId, final ConsumptionUnit unit,
      final Resolution resolution) {
    // Results are ordered by the stored timestamp ascending. locationId is bound as a long, so a
    // call with 7 compares the column against 7.
    final String _sql = "SELECT * FROM gas WHERE locationId LIKE ? and unit LIKE ? and resolution LIKE ? ORDER by date";
    // The argument count of 3 matches the three placeholders, and indices 1 to 3 are bound below
    // in that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, locationId);
    _argIndex = 2;
    final String _tmp;
    _tmp = __converters.fromConsumptionUnit(unit);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1;
    _tmp_1 = __converters.fromResolution(resolution);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // Room watches the "gas" table. After any insert or delete through this DAO, call() runs again
    // and the Flow emits a fresh list. The query runs only while the Flow is collected.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"gas"}, new Callable<List<Gas>>() {
      @Override
      public List<Gas> call() throws Exception {
        // The cursor is closed in finally on every run, including runs where a row fails to
        // convert.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are resolved once per run, before the loop. A missing column throws
          // here instead of returning partial rows.
          final int _cursorIndexOfDataPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "dataPoint");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
          final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
          // The list is pre-sized to the cursor's row count, so adding rows never grows it.
          final List<Gas> _result = new ArrayList<Gas>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Gas _item;
            final Double _tmpDataPoint;
            if (_cursor.isNull(_cursorIndexOfDataPoint)) {
              _tmpDataPoint = null;
            } else {
              _tmpDataPoint = _cursor.getDouble(_cursorIndexOfDataPoint);
            }
            final Date _tmpDate;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfDate);
            // fromTimestamp reverses the dateToTimestamp used when writing, so the Date
            // round-trips through the long column.
            _tmpDate = __converters.fromTimestamp(_tmp);
            final int _tmpLocationId;
            _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
            final io.jalvolia.core.consumption.model.EntityType _tmpEntityType;
            // There is no isNull check here. A null from getString passes straight through the
            // helper as a null entity type.
            _tmpEntityType = __EntityType_stringToEnum(_cursor.getString(_cursorIndexOfEntityType));
            final ConsumptionUnit _tmpUnit;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUnit);
            }
            // A NULL unit column reaches the converter as null, and the converter decides what
            // ConsumptionUnit that becomes.
            _tmpUnit = __converters.toConsumptionUnit(_tmp_1);
            final Resolution _tmpResolution;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfResolution)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfResolution);
            }
            _tmpResolution = __converters.toResolution(_tmp_2);
            _item = new Gas(_tmpDataPoint,_tmpDate,_tmpLocationId,_tmpEntityType,_tmpUnit,_tmpResolution);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is reused on every re-run of the Flow, so it cannot be released after
        // one run. It is released only when this callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Gas>> getGasDistinct(final int locationId, final ConsumptionUnit unit,
      final Resolution resolution) {
    // Delegates to the interface's default implementation and passes this DAO as the receiver.
    return GasDAO.DefaultImpls.getGasDistinct(this, locationId, unit, resolution);
  }

  // This DAO asks the database for no converter classes because it constructs its own Converters
  // instance.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each of the six EntityType constants to its name. A constant not listed here reaches
  // default and throws instead of writing an unreadable value.
  private String __EntityType_enumToString(final EntityType _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
      case CONSUMPTION: return "CONSUMPTION";
      case PRODUCTION: return "PRODUCTION";
      case IMPORT: return "IMPORT";
      case EXPORT: return "EXPORT";
      case IMPORT_PRICE: return "IMPORT_PRICE";
      case TEMPERATURE: return "TEMPERATURE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }}
  }

  // Any stored string other than the six names throws IllegalArgumentException. That aborts the
  // whole list being built in getGas, not just one row.
  private EntityType __EntityType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
      case "CONSUMPTION": return EntityType.CONSUMPTION;
      case "PRODUCTION": return EntityType.PRODUCTION;
      case "IMPORT": return EntityType.IMPORT;
      case "EXPORT": return EntityType.EXPORT;
      case "IMPORT_PRICE": return EntityType.IMPORT_PRICE;
      case "TEMPERATURE": return EntityType.TEMPERATURE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }}
  }
}
