/*
 * Tests the app's database holder on a real SQLite file under Robolectric. One test writes a
 * version-7 schema and row by hand, then opens the database through EliqDatabase so its migrations
 * run up to version 15. The other inserts locations and a user, moves the current location, reads
 * them back, and clears everything. Both tests get the database from
 * EliqDatabase.INSTANCE.getInstance and close it at the end.
 */
package io.jalvolia.core.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import io.jalvolia.core.R;
import io.jalvolia.eliqmodels.location.Address;
import io.jalvolia.eliqmodels.location.Location;
import io.jalvolia.eliqmodels.login.UserModel;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EliqDatabaseTest {
  private final Context context = RuntimeEnvironment.getApplication();
  /**
   * The same address is written into the old row and expected back after migration, so the
   * converter's round trip is checked too.
   */
  private final Address address = new Address("Lund", "SE", 55.7, 13.2, "22100", "Storgatan 1");

  /**
   * The name follows from the id, so location(2) gives "Home 2" and the name can be compared
   * without keeping the object.
   */
  private Location location(int id) {
    return new Location(false, address, id, "Home " + id, "Europe/Stockholm", "SEK", null, null);
  }

  @Test
  public void migratesVersion7FileTo15() {
    // The file is named by the app_name string, the path that getInstance must open for the
    // migration to run on this data.
    File file = context.getDatabasePath(context.getString(R.string.app_name));
    file.getParentFile().mkdirs();
    SQLiteDatabase v7 = SQLiteDatabase.openOrCreateDatabase(file, null);
    v7.execSQL("CREATE TABLE `UserModel` (`client_id` INTEGER NOT NULL, `created_date` TEXT, `email` TEXT, `ext_ref` TEXT, `forname` TEXT, `id` INTEGER NOT NULL, `language_code` TEXT, `phone` TEXT, `surname` TEXT, `terms_accepted` TEXT, PRIMARY KEY(`id`))");
    v7.execSQL("CREATE TABLE `Location` (`address` TEXT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `timezone` TEXT NOT NULL, PRIMARY KEY(`id`))");
    v7.execSQL("CREATE TABLE `LocationDevice` (`created_date` TEXT NOT NULL, `ext_ref` TEXT NOT NULL, `freq_log` INTEGER NOT NULL, `freq_send` INTEGER NOT NULL, `fuel` TEXT NOT NULL, `id` TEXT NOT NULL, `model` TEXT, `name` TEXT, PRIMARY KEY(`id`))");
    v7.execSQL("CREATE TABLE `BillingAccount` (`ext_ref` TEXT NOT NULL, `id` TEXT NOT NULL, `user_ref` TEXT NOT NULL, PRIMARY KEY(`id`))");
    // The address goes in as the Converters string form, since the old Location table keeps it as
    // TEXT.
    v7.execSQL("INSERT INTO Location (address, id, name, timezone) VALUES (?, ?, ?, ?)",
        new Object[] {new Converters().toString(address), 7, "Old home", "Europe/Stockholm"});
    // user_version 7 makes the opening code start its migrations from version 7.
    v7.setVersion(7);
    v7.close();

    EliqDB db = EliqDatabase.INSTANCE.getInstance(context);
    Location migrated = db.locationDAO().getLocationFromId(7);
    assertEquals("Old home", migrated.getName());
    // The version-7 table has no column for this flag, so after migration it reads false.
    assertFalse(migrated.getCurrent());
    assertEquals(address, migrated.getAddress());
    // The version read after opening shows the migrations reached 15.
    assertEquals(15, db.getOpenHelper().getReadableDatabase().getVersion());
    db.close();
  }

  @Test
  public void locationsAndUserRoundTrip() {
    EliqDB db = EliqDatabase.INSTANCE.getInstance(context);
    db.locationDAO().insertLocations(new Location[] {location(1), location(2)});
    // With two locations stored, making id 2 current must move the flag to that row, which the
    // next three asserts read from different queries.
    db.locationDAO().setCurrentLocation(2);
    assertEquals(Integer.valueOf(2), db.locationDAO().getCurrentLocationId());
    assertEquals(location(2).getName(), db.locationDAO().getCurrentLocation().getName());
    assertTrue(db.locationDAO().getCurrentLocation().getCurrent());
    assertEquals(2, db.locationDAO().getLocations().length);

    UserModel user = new UserModel(3L, null, "a@b.se", null, "Ada", 11, "sv", null, "Lind", null, "Ada Lind");
    db.userDao().insertUser(user);
    assertEquals(user, db.userDao().getUser());
    // clearAllData must leave no locations behind.
    db.clearAllData();
    assertEquals(0, db.locationDAO().getLocations().length);
    db.close();
  }
}
