/*
 * Room table row for one district heating data point, keyed by location, entity type, date, unit
 * and resolution; the value itself may be null.
 */
package io.jalvolia.core.database.fuel

import androidx.room.Entity
import io.jalvolia.core.consumption.model.EntityType
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import java.util.Date

@Entity(tableName = "district_heating", primaryKeys = ["locationId", "entityType", "date", "unit", "resolution"])
data class DistrictHeating(
    val dataPoint: Double?,
    val date: Date,
    val locationId: Int,
    val entityType: EntityType,
    val unit: ConsumptionUnit,
    val resolution: Resolution
)
