/*
 * Holds the single EliqDB handle for the app process and builds it on first use with Room's
 * builder, naming the file after the app_name string. The migrations chain version 7 up to 15 one
 * step at a time. Room runs whichever steps lie between the file's stored version and 15, in
 * order, then checks the tables against the entities.
 */
package io.jalvolia.core.database

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import io.jalvolia.core.R

object EliqDatabase {

    /**
     * These hold the cached handle and the application context it was built for, and both are read
     * or written only inside the synchronized getInstance.
     */
    private var instance: EliqDB? = null
    private var application: Context? = null

    /**
     * One EliqDB per application, so every flow hears of each write. The file name is the
     * app_name string, so a different value for that string opens a different, empty database.
     */
    @Synchronized
    fun getInstance(context: Context): EliqDB {
        // The cached handle is reused only when the stored context is the same object as this
        // caller's application context. Otherwise a new builder runs and replaces the cached
        // handle.
        instance?.takeIf { application === context.applicationContext }?.let { return it }
        application = context.applicationContext
        // allowMainThreadQueries lets DAO calls such as clearAllData run on the main thread
        // without Room's thread check throwing.
        return  Room.databaseBuilder(context.applicationContext,
            EliqDB::class.java, context.getString(R.string.app_name))
            .addMigrations(MIGRATION_7_8,
                MIGRATION_8_9,
                MIGRATION_9_10,
                MIGRATION_10_11,
                MIGRATION_11_12,
                MIGRATION_12_13,
                MIGRATION_13_14,
                MIGRATION_14_15)
            .allowMainThreadQueries().build().also { instance = it }
    }

    /**
     * The chain starts at version 7. A file at an earlier version has no path here, and with no
     * fallback configured, Room fails to open it.
     */
    private val MIGRATION_7_8: Migration = object : Migration(7, 8) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE UserModel ADD COLUMN name TEXT")
        }
    }

    private val MIGRATION_8_9: Migration = object : Migration(8, 9) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `Forecast` (`forecast` REAL, `date` INTEGER NOT NULL, `unit` TEXT NOT NULL, `resolution` TEXT NOT NULL, PRIMARY KEY(`date`, `unit`, `resolution`))"
            )
        }
    }

    private val MIGRATION_9_10: Migration = object : Migration(9, 10) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE Location ADD COLUMN currency_code TEXT")
            database.execSQL("ALTER TABLE Location ADD COLUMN fuels TEXT")
        }
    }

    private val MIGRATION_10_11: Migration = object : Migration(10, 11) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE Location ADD COLUMN pv_systems TEXT")
        }
    }

    private val MIGRATION_11_12: Migration = object : Migration(11, 12) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE BillingAccount ADD COLUMN billing_details TEXT")
        }
    }

    private val MIGRATION_12_13: Migration = object : Migration(12, 13) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // NOT NULL with DEFAULT 0 lets SQLite add the column to existing rows, which all get
            // 0.
            database.execSQL("ALTER TABLE Location ADD COLUMN current INTEGER NOT NULL DEFAULT 0")
        }
    }

    private val MIGRATION_13_14: Migration = object : Migration(13, 14) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE LocationDevice ADD COLUMN location_id INTEGER NOT NULL DEFAULT 0")
        }
    }

    private val MIGRATION_14_15: Migration = object : Migration(14, 15) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Column types, nullability and key order must match the Electricity entity exactly,
            // or Room's post-migration check rejects the schema. Gas and DistrictHeating below
            // share this layout.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Electricity` (`dataPoint` REAL, `date` INTEGER NOT NULL, `locationId` INTEGER NOT NULL, `entityType` TEXT NOT NULL, `unit` TEXT NOT NULL, `resolution` TEXT NOT NULL, PRIMARY KEY(`locationId`, `entityType`, `date`, `unit`, `resolution`))"
            )
            database.execSQL("CREATE TABLE IF NOT EXISTS `Gas` (`dataPoint` REAL, `date` INTEGER NOT NULL, `locationId` INTEGER NOT NULL, `entityType` TEXT NOT NULL, `unit` TEXT NOT NULL, `resolution` TEXT NOT NULL, PRIMARY KEY(`locationId`, `entityType`, `date`, `unit`, `resolution`))"
            )
            database.execSQL("CREATE TABLE IF NOT EXISTS `DistrictHeating` (`dataPoint` REAL, `date` INTEGER NOT NULL, `locationId` INTEGER NOT NULL, `entityType` TEXT NOT NULL, `unit` TEXT NOT NULL, `resolution` TEXT NOT NULL, PRIMARY KEY(`locationId`, `entityType`, `date`, `unit`, `resolution`))"
            )
            // Forecast is dropped rather than altered, so rows cached before version 15 are lost.
            // The new primary key adds locationId and fuel.
            database.execSQL("DROP TABLE `Forecast`")
            database.execSQL("CREATE TABLE IF NOT EXISTS `Forecast` (`forecast` REAL, `date` INTEGER NOT NULL, `locationId` INTEGER NOT NULL, `unit` TEXT NOT NULL, `fuel` TEXT NOT NULL, `resolution` TEXT NOT NULL, PRIMARY KEY(`locationId`, `fuel`, `date`, `unit`, `resolution`))"
            )
        }
    }

}
