/*
 * Stores and observes gas rows. Inserts overwrite rows with the same primary key, reads are flows
 * for one location, unit and resolution, and deletes take the given rows or the whole table.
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
interface GasDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg gas: Gas)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(gas: List<Gas>)

    /**
     * Rows of all entity types are returned, since entityType is not filtered.
     */
    @Query("SELECT * FROM gas WHERE locationId = :locationId AND unit = :unit AND resolution = :resolution")
    fun getGas(
        locationId: Int,
        unit: ConsumptionUnit,
        resolution: Resolution
    ): Flow<List<Gas>>

    /**
     * Skips emissions equal to the last list, because any write to the gas table triggers one.
     */
    fun getGasDistinct(
        locationId: Int,
        unit: ConsumptionUnit,
        resolution: Resolution
    ): Flow<List<Gas>> {
        return getGas(locationId, unit, resolution).distinctUntilChanged()
    }

    @Query("DELETE FROM gas")
    fun deleteAll()

    @Delete(entity = Gas::class)
    fun delete(vararg dataPoint: Gas)
}
