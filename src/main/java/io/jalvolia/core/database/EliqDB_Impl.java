/*
 * Room database with eight tables at schema version 15. Its open helper creates, drops and
 * validates those tables against the schema the entities declare, and the invalidation tracker
 * watches the same eight tables. Each DAO accessor builds its implementation once and then reuses
 * it. clearAllTables empties every table in one transaction, then checkpoints the log and compacts
 * the file.
 */
package io.jalvolia.core.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import io.jalvolia.core.database.accounts.BillingAccountsDAO;
import io.jalvolia.core.database.accounts.BillingAccountsDAO_Impl;
import io.jalvolia.core.database.forecast.ForecastDAO;
import io.jalvolia.core.database.forecast.ForecastDAO_Impl;
import io.jalvolia.core.database.fuel.DistrictHeatingDAO;
import io.jalvolia.core.database.fuel.DistrictHeatingDAO_Impl;
import io.jalvolia.core.database.fuel.ElectricityDAO;
import io.jalvolia.core.database.fuel.ElectricityDAO_Impl;
import io.jalvolia.core.database.fuel.GasDAO;
import io.jalvolia.core.database.fuel.GasDAO_Impl;
import io.jalvolia.core.database.location.LocationDAO;
import io.jalvolia.core.database.location.LocationDAO_Impl;
import io.jalvolia.core.database.location.LocationDeviceDAO;
import io.jalvolia.core.database.location.LocationDeviceDAO_Impl;
import io.jalvolia.core.database.user.UserDAO;
import io.jalvolia.core.database.user.UserDAO_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EliqDB_Impl extends EliqDB {
  // Each DAO field starts null and is filled on the first call to its accessor; volatile lets the
  // unlocked fast path see a fully built instance.
  private volatile UserDAO _userDAO;

  private volatile LocationDAO _locationDAO;

  private volatile LocationDeviceDAO _locationDeviceDAO;

  private volatile BillingAccountsDAO _billingAccountsDAO;

  private volatile ForecastDAO _forecastDAO;

  private volatile ElectricityDAO _electricityDAO;

  private volatile GasDAO _gasDAO;

  private volatile DistrictHeatingDAO _districtHeatingDAO;

  // Builds the SQLite open helper. Its RoomOpenHelper callback creates tables in a new file, runs
  // the migration hooks, and checks the schema and identity hash each time the database opens.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 15 is the schema version this code expects. The two strings after the delegate are
    // the identity hash written into room_master_table and a second hash that RoomOpenHelper also
    // accepts. A stored hash that matches neither makes the open fail.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(15) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // UserModel is keyed on id alone. client_id and id are its only NOT NULL columns, and the
        // other nine text columns accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserModel` (`client_id` INTEGER NOT NULL, `created_date` TEXT, `email` TEXT, `ext_ref` TEXT, `forname` TEXT, `id` INTEGER NOT NULL, `language_code` TEXT, `phone` TEXT, `surname` TEXT, `terms_accepted` TEXT, `name` TEXT, PRIMARY KEY(`id`))");
        // Location requires current, address, id, name and timezone; current is stored as INTEGER,
        // and currency_code, fuels and pv_systems may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Location` (`current` INTEGER NOT NULL, `address` TEXT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `timezone` TEXT NOT NULL, `currency_code` TEXT, `fuels` TEXT, `pv_systems` TEXT, PRIMARY KEY(`id`))");
        // LocationDevice uses a TEXT id as its key, unlike the INTEGER ids of UserModel and
        // Location; only model and name may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocationDevice` (`location_id` INTEGER NOT NULL, `created_date` TEXT NOT NULL, `ext_ref` TEXT NOT NULL, `freq_log` INTEGER NOT NULL, `freq_send` INTEGER NOT NULL, `fuel` TEXT NOT NULL, `id` TEXT NOT NULL, `model` TEXT, `name` TEXT, PRIMARY KEY(`id`))");
        // BillingAccount keys on a TEXT id, and billing_details is its one nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BillingAccount` (`ext_ref` TEXT NOT NULL, `id` TEXT NOT NULL, `user_ref` TEXT NOT NULL, `billing_details` TEXT, PRIMARY KEY(`id`))");
        // forecast has a composite key over locationId, fuel, date, unit and resolution. A
        // location therefore holds one row per fuel, time, unit and resolution, and the forecast
        // value itself may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `forecast` (`forecast` REAL, `date` INTEGER NOT NULL, `locationId` INTEGER NOT NULL, `unit` TEXT NOT NULL, `fuel` TEXT NOT NULL, `resolution` TEXT NOT NULL, PRIMARY KEY(`locationId`, `fuel`, `date`, `unit`, `resolution`))");
        // The three fuel tables share one shape: a nullable dataPoint keyed by locationId,
        // entityType, date, unit and resolution, so several entity types can hold values for the
        // same time.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `electricity` (`dataPoint` REAL, `date` INTEGER NOT NULL, `locationId` INTEGER NOT NULL, `entityType` TEXT NOT NULL, `unit` TEXT NOT NULL, `resolution` TEXT NOT NULL, PRIMARY KEY(`locationId`, `entityType`, `date`, `unit`, `resolution`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gas` (`dataPoint` REAL, `date` INTEGER NOT NULL, `locationId` INTEGER NOT NULL, `entityType` TEXT NOT NULL, `unit` TEXT NOT NULL, `resolution` TEXT NOT NULL, PRIMARY KEY(`locationId`, `entityType`, `date`, `unit`, `resolution`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DistrictHeating` (`dataPoint` REAL, `date` INTEGER NOT NULL, `locationId` INTEGER NOT NULL, `entityType` TEXT NOT NULL, `unit` TEXT NOT NULL, `resolution` TEXT NOT NULL, PRIMARY KEY(`locationId`, `entityType`, `date`, `unit`, `resolution`))");
        // Room's bookkeeping table. The inserted row stores the identity hash that later opens
        // compare against, and INSERT OR REPLACE keeps a single row even if this runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c29e88bcef719bb0ab320a2e50008810')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops every entity table but leaves room_master_table. Room calls this when it falls
        // back to a destructive migration and then recreates the tables.
        _db.execSQL("DROP TABLE IF EXISTS `UserModel`");
        _db.execSQL("DROP TABLE IF EXISTS `Location`");
        _db.execSQL("DROP TABLE IF EXISTS `LocationDevice`");
        _db.execSQL("DROP TABLE IF EXISTS `BillingAccount`");
        _db.execSQL("DROP TABLE IF EXISTS `forecast`");
        _db.execSQL("DROP TABLE IF EXISTS `electricity`");
        _db.execSQL("DROP TABLE IF EXISTS `gas`");
        _db.execSQL("DROP TABLE IF EXISTS `DistrictHeating`");
        // mCallbacks holds the RoomDatabase.Callback objects given to the builder; each one hears
        // of the destructive migration after the drops.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs after the tables exist in a new file, letting each registered callback seed or
        // adjust it.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the opened database and sets up invalidation tracking before any callback sees
        // it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears the triggers Room uses to keep FTS tables in sync before migrations run; this
        // schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Has nothing to restore after migration, because no FTS triggers exist here.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Checks each table in turn against the declared schema and stops at the first mismatch.
        // Each TableInfo.Column gives the name, the SQL type, NOT NULL, the position in the
        // primary key (0 when the column is not part of it) and the default value.
        final HashMap<String, TableInfo.Column> _columnsUserModel = new HashMap<String, TableInfo.Column>(11);
        _columnsUserModel.put("client_id", new TableInfo.Column("client_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserModel.put("created_date", new TableInfo.Column("created_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserModel.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserModel.put("ext_ref", new TableInfo.Column("ext_ref", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserModel.put("forname", new TableInfo.Column("forname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 1 marks id as the whole primary key of UserModel.
        _columnsUserModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserModel.put("language_code", new TableInfo.Column("language_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserModel.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserModel.put("surname", new TableInfo.Column("surname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserModel.put("terms_accepted", new TableInfo.Column("terms_accepted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserModel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserModel = new TableInfo("UserModel", _columnsUserModel, _foreignKeysUserModel, _indicesUserModel);
        final TableInfo _existingUserModel = TableInfo.read(_db, "UserModel");
        // TableInfo.read describes the table as it is in the file. Any difference in columns,
        // foreign keys or indices fails the check, and the message lists expected and found side
        // by side.
        if (! _infoUserModel.equals(_existingUserModel)) {
          // The text in parentheses names the entity class mapped to the table, so a mismatch
          // report points at the class to compare.
          return new RoomOpenHelper.ValidationResult(false, "UserModel(io.jalvolia.eliqmodels.login.UserModel).\n"
                  + " Expected:\n" + _infoUserModel + "\n"
                  + " Found:\n" + _existingUserModel);
        }
        // Capacity 8 is the number of Location columns; every table's map is sized to its own
        // column count in the same way.
        final HashMap<String, TableInfo.Column> _columnsLocation = new HashMap<String, TableInfo.Column>(8);
        _columnsLocation.put("current", new TableInfo.Column("current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("timezone", new TableInfo.Column("timezone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("currency_code", new TableInfo.Column("currency_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("fuels", new TableInfo.Column("fuels", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("pv_systems", new TableInfo.Column("pv_systems", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocation = new TableInfo("Location", _columnsLocation, _foreignKeysLocation, _indicesLocation);
        final TableInfo _existingLocation = TableInfo.read(_db, "Location");
        if (! _infoLocation.equals(_existingLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "Location(io.jalvolia.eliqmodels.location.Location).\n"
                  + " Expected:\n" + _infoLocation + "\n"
                  + " Found:\n" + _existingLocation);
        }
        // LocationDevice's key is its TEXT id at position 1, and all nine columns must match
        // exactly, NOT NULL flags included.
        final HashMap<String, TableInfo.Column> _columnsLocationDevice = new HashMap<String, TableInfo.Column>(9);
        _columnsLocationDevice.put("location_id", new TableInfo.Column("location_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationDevice.put("created_date", new TableInfo.Column("created_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationDevice.put("ext_ref", new TableInfo.Column("ext_ref", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationDevice.put("freq_log", new TableInfo.Column("freq_log", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationDevice.put("freq_send", new TableInfo.Column("freq_send", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationDevice.put("fuel", new TableInfo.Column("fuel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationDevice.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationDevice.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationDevice.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocationDevice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocationDevice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocationDevice = new TableInfo("LocationDevice", _columnsLocationDevice, _foreignKeysLocationDevice, _indicesLocationDevice);
        final TableInfo _existingLocationDevice = TableInfo.read(_db, "LocationDevice");
        if (! _infoLocationDevice.equals(_existingLocationDevice)) {
          return new RoomOpenHelper.ValidationResult(false, "LocationDevice(io.jalvolia.eliqmodels.location.LocationDevice).\n"
                  + " Expected:\n" + _infoLocationDevice + "\n"
                  + " Found:\n" + _existingLocationDevice);
        }
        // BillingAccount must keep exactly these four columns, with only billing_details nullable.
        final HashMap<String, TableInfo.Column> _columnsBillingAccount = new HashMap<String, TableInfo.Column>(4);
        _columnsBillingAccount.put("ext_ref", new TableInfo.Column("ext_ref", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillingAccount.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillingAccount.put("user_ref", new TableInfo.Column("user_ref", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillingAccount.put("billing_details", new TableInfo.Column("billing_details", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBillingAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBillingAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBillingAccount = new TableInfo("BillingAccount", _columnsBillingAccount, _foreignKeysBillingAccount, _indicesBillingAccount);
        final TableInfo _existingBillingAccount = TableInfo.read(_db, "BillingAccount");
        if (! _infoBillingAccount.equals(_existingBillingAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "BillingAccount(io.jalvolia.eliqmodels.billing.BillingAccount).\n"
                  + " Expected:\n" + _infoBillingAccount + "\n"
                  + " Found:\n" + _existingBillingAccount);
        }
        // Positions 1 to 5 follow the PRIMARY KEY order in createAllTables: locationId, fuel,
        // date, unit, resolution. Changing the key order in the table but not here fails the
        // check.
        final HashMap<String, TableInfo.Column> _columnsForecast = new HashMap<String, TableInfo.Column>(6);
        _columnsForecast.put("forecast", new TableInfo.Column("forecast", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForecast.put("date", new TableInfo.Column("date", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForecast.put("locationId", new TableInfo.Column("locationId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForecast.put("unit", new TableInfo.Column("unit", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForecast.put("fuel", new TableInfo.Column("fuel", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForecast.put("resolution", new TableInfo.Column("resolution", "TEXT", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysForecast = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesForecast = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoForecast = new TableInfo("forecast", _columnsForecast, _foreignKeysForecast, _indicesForecast);
        final TableInfo _existingForecast = TableInfo.read(_db, "forecast");
        if (! _infoForecast.equals(_existingForecast)) {
          return new RoomOpenHelper.ValidationResult(false, "forecast(io.jalvolia.core.database.forecast.Forecast).\n"
                  + " Expected:\n" + _infoForecast + "\n"
                  + " Found:\n" + _existingForecast);
        }
        // The fuel tables use entityType at key position 2, where forecast uses fuel.
        final HashMap<String, TableInfo.Column> _columnsElectricity = new HashMap<String, TableInfo.Column>(6);
        _columnsElectricity.put("dataPoint", new TableInfo.Column("dataPoint", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElectricity.put("date", new TableInfo.Column("date", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElectricity.put("locationId", new TableInfo.Column("locationId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElectricity.put("entityType", new TableInfo.Column("entityType", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElectricity.put("unit", new TableInfo.Column("unit", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElectricity.put("resolution", new TableInfo.Column("resolution", "TEXT", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysElectricity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesElectricity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoElectricity = new TableInfo("electricity", _columnsElectricity, _foreignKeysElectricity, _indicesElectricity);
        final TableInfo _existingElectricity = TableInfo.read(_db, "electricity");
        if (! _infoElectricity.equals(_existingElectricity)) {
          return new RoomOpenHelper.ValidationResult(false, "electricity(io.jalvolia.core.database.fuel.Electricity).\n"
                  + " Expected:\n" + _infoElectricity + "\n"
                  + " Found:\n" + _existingElectricity);
        }
        // gas must match electricity column for column; only the table name and the entity class
        // differ.
        final HashMap<String, TableInfo.Column> _columnsGas = new HashMap<String, TableInfo.Column>(6);
        _columnsGas.put("dataPoint", new TableInfo.Column("dataPoint", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGas.put("date", new TableInfo.Column("date", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGas.put("locationId", new TableInfo.Column("locationId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGas.put("entityType", new TableInfo.Column("entityType", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGas.put("unit", new TableInfo.Column("unit", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGas.put("resolution", new TableInfo.Column("resolution", "TEXT", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGas = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGas = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGas = new TableInfo("gas", _columnsGas, _foreignKeysGas, _indicesGas);
        final TableInfo _existingGas = TableInfo.read(_db, "gas");
        if (! _infoGas.equals(_existingGas)) {
          return new RoomOpenHelper.ValidationResult(false, "gas(io.jalvolia.core.database.fuel.Gas).\n"
                  + " Expected:\n" + _infoGas + "\n"
                  + " Found:\n" + _existingGas);
        }
        // DistrictHeating is checked last and keeps the same columns and key order as the other
        // fuel tables.
        final HashMap<String, TableInfo.Column> _columnsDistrictHeating = new HashMap<String, TableInfo.Column>(6);
        _columnsDistrictHeating.put("dataPoint", new TableInfo.Column("dataPoint", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistrictHeating.put("date", new TableInfo.Column("date", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistrictHeating.put("locationId", new TableInfo.Column("locationId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistrictHeating.put("entityType", new TableInfo.Column("entityType", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistrictHeating.put("unit", new TableInfo.Column("unit", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistrictHeating.put("resolution", new TableInfo.Column("resolution", "TEXT", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDistrictHeating = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDistrictHeating = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDistrictHeating = new TableInfo("DistrictHeating", _columnsDistrictHeating, _foreignKeysDistrictHeating, _indicesDistrictHeating);
        final TableInfo _existingDistrictHeating = TableInfo.read(_db, "DistrictHeating");
        if (! _infoDistrictHeating.equals(_existingDistrictHeating)) {
          return new RoomOpenHelper.ValidationResult(false, "DistrictHeating(io.jalvolia.core.database.fuel.DistrictHeating).\n"
                  + " Expected:\n" + _infoDistrictHeating + "\n"
                  + " Found:\n" + _existingDistrictHeating);
        }
        // Reached only when all eight tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c29e88bcef719bb0ab320a2e50008810", "d759642d42e03c45984a127a87f38d5a");
    // Names the file from the builder's configuration and attaches the RoomOpenHelper callback so
    // its hooks run.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper factory comes from the database builder's configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and only the eight
    // entity tables are tracked for change notifications.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserModel","Location","LocationDevice","BillingAccount","forecast","electricity","gas","DistrictHeating");
  }

  // Deletes every row from the eight entity tables but drops nothing, so the schema and
  // room_master_table stay as they are.
  @Override
  public void clearAllTables() {
    // Room throws here on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // All deletes run in one transaction, so either every table empties or, if a delete throws,
    // none does.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `UserModel`");
      _db.execSQL("DELETE FROM `Location`");
      _db.execSQL("DELETE FROM `LocationDevice`");
      _db.execSQL("DELETE FROM `BillingAccount`");
      _db.execSQL("DELETE FROM `forecast`");
      _db.execSQL("DELETE FROM `electricity`");
      _db.execSQL("DELETE FROM `gas`");
      _db.execSQL("DELETE FROM `DistrictHeating`");
      // Without this mark, endTransaction rolls back the deletes.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, whether or not it succeeded: a full WAL checkpoint writes
      // pending pages into the main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
      // transaction is still open; otherwise it shrinks the file after the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converters its implementation needs, so Room can check
    // when the database is built that those converters were supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDAO.class, UserDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocationDAO.class, LocationDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocationDeviceDAO.class, LocationDeviceDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(BillingAccountsDAO.class, BillingAccountsDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ForecastDAO.class, ForecastDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ElectricityDAO.class, ElectricityDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(GasDAO.class, GasDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(DistrictHeatingDAO.class, DistrictHeatingDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so the set is empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Returns no auto-migrations, whatever spec map is passed in.
    return new ArrayList<Migration>();
  }

  @Override
  public UserDAO userDao() {
    // Double-checked creation: the unlocked read returns a built DAO at once, and the lock on this
    // database ensures only one UserDAO_Impl is made even when threads race. The other DAO
    // accessors below follow the same pattern.
    if (_userDAO != null) {
      return _userDAO;
    } else {
      synchronized(this) {
        if(_userDAO == null) {
          _userDAO = new UserDAO_Impl(this);
        }
        return _userDAO;
      }
    }
  }

  @Override
  public LocationDAO locationDAO() {
    if (_locationDAO != null) {
      return _locationDAO;
    } else {
      synchronized(this) {
        if(_locationDAO == null) {
          _locationDAO = new LocationDAO_Impl(this);
        }
        return _locationDAO;
      }
    }
  }

  @Override
  public LocationDeviceDAO locationDeviceDAO() {
    if (_locationDeviceDAO != null) {
      return _locationDeviceDAO;
    } else {
      synchronized(this) {
        if(_locationDeviceDAO == null) {
          _locationDeviceDAO = new LocationDeviceDAO_Impl(this);
        }
        return _locationDeviceDAO;
      }
    }
  }

  @Override
  public BillingAccountsDAO billingAccountsDAO() {
    if (_billingAccountsDAO != null) {
      return _billingAccountsDAO;
    } else {
      synchronized(this) {
        if(_billingAccountsDAO == null) {
          _billingAccountsDAO = new BillingAccountsDAO_Impl(this);
        }
        return _billingAccountsDAO;
      }
    }
  }

  @Override
  public ForecastDAO forecastDAO() {
    if (_forecastDAO != null) {
      return _forecastDAO;
    } else {
      synchronized(this) {
        if(_forecastDAO == null) {
          _forecastDAO = new ForecastDAO_Impl(this);
        }
        return _forecastDAO;
      }
    }
  }

  @Override
  public ElectricityDAO electricityDAO() {
    if (_electricityDAO != null) {
      return _electricityDAO;
    } else {
      synchronized(this) {
        if(_electricityDAO == null) {
          _electricityDAO = new ElectricityDAO_Impl(this);
        }
        return _electricityDAO;
      }
    }
  }

  @Override
  public GasDAO gasDAO() {
    if (_gasDAO != null) {
      return _gasDAO;
    } else {
      synchronized(this) {
        if(_gasDAO == null) {
          _gasDAO = new GasDAO_Impl(this);
        }
        return _gasDAO;
      }
    }
  }

  @Override
  public DistrictHeatingDAO districtHeatingDAO() {
    // Like the other accessors, it binds the DAO to this database instance, so each EliqDB_Impl
    // has its own DistrictHeatingDAO_Impl.
    if (_districtHeatingDAO != null) {
      return _districtHeatingDAO;
    } else {
      synchronized(this) {
        if(_districtHeatingDAO == null) {
          _districtHeatingDAO = new DistrictHeatingDAO_Impl(this);
        }
        return _districtHeatingDAO;
      }
    }
  }
}
