/*
 * Reads and writes forecast rows through Room. Inserts overwrite rows that share a primary key,
 * reads come back as flows that re-emit after table changes, and deletes clear given rows, one
 * series or the whole table.
 */
package io.jalvolia.core.database.forecast

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.fuel.FuelType
import io.jalvolia.eliqmodels.insights.Resolution
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Dao
interface ForecastDAO {
    /**
     * REPLACE means a new row with the same location, fuel, date, unit and resolution overwrites
     * the stored one, so saving a forecast again updates its value instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg forecastValue: Forecast)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(forecastValues: List<Forecast>)

    @Query("SELECT * FROM forecast WHERE locationId = :locationId AND unit = :unit AND resolution = :resolution AND fuel = :fuelType")
    fun getForecast(
        locationId: Int,
        fuelType: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution
    ): Flow<List<Forecast>>

    /**
     * Room re-runs the query after any write to the forecast table, even one to another series;
     * distinctUntilChanged drops a list equal to the previous one.
     */
    fun getForecastDistinct(
        locationId: Int,
        fuelType: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution
    ): Flow<List<Forecast>> {
        return getForecast(locationId, fuelType, unit, resolution).distinctUntilChanged()
    }

    /**
     * Blocking read of every row across all series, unlike the flow queries.
     */
    @get:Query("SELECT * FROM forecast")
    val allForecasts: List<Forecast>

    /**
     * Clears one series; the date is not filtered, so every date in it goes.
     */
    @Query("DELETE FROM forecast WHERE locationId = :locationId AND unit = :unit AND resolution = :resolution AND fuel = :fuelType")
    fun deleteForecasts(
        locationId: Int,
        fuelType: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution
    )

    @Query("DELETE FROM forecast")
    fun deleteAll()

    /**
     * Rows are matched by the primary key of each given object.
     */
    @Delete(entity = Forecast::class)
    fun delete(vararg forecast: Forecast)
}
