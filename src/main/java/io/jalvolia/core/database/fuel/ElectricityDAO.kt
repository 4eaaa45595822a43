/*
 * Stores and observes electricity rows the same way as the other fuel tables. It also returns the
 * newest stored date of a series with a single blocking query.
 */
package io.jalvolia.core.database.fuel

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import java.util.Date

@Dao
interface ElectricityDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg electricity: Electricity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(electricity: List<Electricity>)

    /**
     * There is no entityType filter, so rows of every entity type for this location, unit and
     * resolution come back together.
     */
    @Query("SELECT * FROM electricity WHERE locationId = :locationId AND unit = :unit AND resolution = :resolution")
    fun getElectricity(
        locationId: Int,
        unit: ConsumptionUnit,
        resolution: Resolution
    ): Flow<List<Electricity>>

    /**
     * Suppresses lists equal to the previous one, because any write to the electricity table makes
     * Room emit again.
     */
    fun getElectricityDistinct(
        locationId: Int,
        unit: ConsumptionUnit,
        resolution: Resolution
    ): Flow<List<Electricity>> {
        return getElectricity(locationId, unit, resolution).distinctUntilChanged()
    }

    /**
     * Newest date among the series' rows across all entity types, or null when no row matches;
     * this is a blocking call, not a flow.
     */
    @Query("SELECT DISTINCT date as electricity FROM electricity WHERE locationId = :locationId AND resolution = :resolution AND unit = :unit ORDER BY date DESC LIMIT 1")
    fun getToDate(
        locationId: Int,
        unit: ConsumptionUnit,
        resolution: Resolution
    ): Date?

    @Query("DELETE FROM electricity")
    fun deleteAll()

    @Delete(entity = Electricity::class)
    fun delete(vararg dataPoint: Electricity)
}
