/*
 * Room table row holding one forecast value, keyed by location, fuel, date, unit and resolution,
 * so each combination stores at most one value, which may be null.
 */
package io.jalvolia.core.database.forecast

import androidx.room.Entity
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.fuel.FuelType
import io.jalvolia.eliqmodels.insights.Resolution
import java.util.Date

@Entity(tableName = "forecast", primaryKeys = ["locationId", "fuel", "date", "unit", "resolution"])
data class Forecast(
    val forecast: Double?,
    val date: Date,
    val locationId: Int,
    val unit: ConsumptionUnit,
    val fuel: FuelType,
    val resolution: Resolution
)
