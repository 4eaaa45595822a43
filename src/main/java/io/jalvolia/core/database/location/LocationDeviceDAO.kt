/*
 * Room DAO for location_device rows, tied to a location through locationId. Inserts replace
 * conflicting rows, and reads either list every device of a location or pick one by location and
 * fuel.
 */
package io.jalvolia.core.database.location

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.jalvolia.eliqmodels.location.LocationDevice

@Dao
interface LocationDeviceDAO {
    @get:Query("SELECT * FROM location_device")
    val locationDevices: Array<LocationDevice>?

    @Insert(entity = LocationDevice::class, onConflict = OnConflictStrategy.REPLACE)
    fun insertLocationDevices(location: Array<LocationDevice?>?)

    @Query("DELETE FROM location_device")
    fun deleteLocationDevices()

    /**
     * Returns all devices for the location, or an empty result when it has none.
     */
    @Query("SELECT * FROM location_device WHERE locationId = :locationId")
    fun getLocationDevices(locationId: Int): Array<LocationDevice?>?

    @Query("SELECT * FROM location_device WHERE locationId = :locationId AND fuel = :fuel")
    fun getLocationDevice(locationId: Int, fuel: String?): LocationDevice?
}
