/*
 * Room DAO for the location table, offering one-shot reads, Flow and LiveData observers, bulk
 * inserts and updates to the isCurrentLocation flag. The "current" location is whichever row holds
 * isCurrentLocation = 1. setCurrentLocation rewrites that flag on every row in a single statement,
 * and disableAllLocation clears it everywhere.
 */
package io.jalvolia.core.database.location

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.TypeConverters
import io.jalvolia.eliqmodels.location.Location
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

@Dao
interface LocationDAO {

    @get:Query("SELECT * FROM location")
    val locations: Array<Location>?

    @get:Query("SELECT * FROM location")
    val locationsFlow: Flow<Array<Location>?>

    /**
     * This property has no query annotation, so it is a plain default getter over locationsFlow.
     * It drops any emission equal to the one before it, because Room re-emits after writes to the
     * table.
     */
    val locationsDistinct: Flow<Array<Location>?>
        get() = locationsFlow.distinctUntilChanged()

    // Marks only the given location as current
    @Query("UPDATE location SET isCurrentLocation = CASE WHEN locationId = :locationId THEN 1 ELSE 0 END")
    fun setCurrentLocation(locationId: Int)

    @Query("SELECT * FROM location WHERE locationId = :id")
    @TypeConverters(LocationDevicesConverter::class)
    fun getLocationFromId(id: Int): Location?

    @Query("UPDATE location SET isCurrentLocation = 0")
    fun disableAllLocation()

    /**
     * With REPLACE, a row with a conflicting key is replaced by the incoming object, so its
     * isCurrentLocation becomes whatever the new object carries.
     */
    @Insert(entity = Location::class, onConflict = OnConflictStrategy.REPLACE)
    fun insertLocations(location: Array<Location?>?)

    @Query("DELETE FROM location")
    fun deleteLocations()

    /**
     * Returns null when no row is flagged as current.
     */
    @Query("SELECT locationId from location where isCurrentLocation = 1")
    fun getCurrentLocationId(): Int?

    @get:Query("SELECT * FROM location where isCurrentLocation = 1")
    val currentLocation: Location?

    @get:Query("SELECT * FROM location where isCurrentLocation = 1")
    val currentLocationFlow: Flow<Location?>

    /**
     * filterNotNull holds back emissions while no row is flagged, so collectors only ever receive
     * a Location, and repeated equal values are suppressed.
     */
    val currentLocationFlowDistinct: Flow<Location>
        get() = currentLocationFlow.filterNotNull().distinctUntilChanged()

    @get:Query("SELECT * FROM location where isCurrentLocation = 1")
    val currentLocationLiveData: LiveData<Location>?

    @get:Query("SELECT * FROM location")
    val locationsLiveData: LiveData<Array<Location>?>?
}
