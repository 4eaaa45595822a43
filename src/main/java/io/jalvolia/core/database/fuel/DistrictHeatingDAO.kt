/*
 * Stores and observes district heating rows. Inserts overwrite by primary key, the read returns a
 * flow for one location, unit and resolution, and deletes remove the given rows or the whole
 * table.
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

@Dao
interface DistrictHeatingDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg districtHeating: DistrictHeating)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(districtHeating: List<DistrictHeating>)

    /**
     * entityType is not filtered, so one date can appear once per entity type in the result.
     */
    @Query("SELECT * FROM district_heating WHERE locationId = :locationId AND unit = :unit AND resolution = :resolution")
    fun getDistrictHeating(
        locationId: Int,
        unit: ConsumptionUnit,
        resolution: Resolution
    ): Flow<List<DistrictHeating>>

    /**
     * Drops a re-emission whose list equals the last one, since Room re-runs the query after any
     * write to this table.
     */
    fun getDistrictHeatingDistinct(
        locationId: Int,
        unit: ConsumptionUnit,
        resolution: Resolution
    ): Flow<List<DistrictHeating>> {
        return getDistrictHeating(locationId, unit, resolution).distinctUntilChanged()
    }

    @Query("DELETE FROM district_heating")
    fun deleteAll()

    @Delete(entity = DistrictHeating::class)
    fun delete(vararg dataPoint: DistrictHeating)
}
