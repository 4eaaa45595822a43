package io.jalvolia.core.ev.domain

import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import java.time.LocalTime

/**
 * Single smart charge configuration.
 */
data class SmartChargeConfig(
    val userId: Int,
    val vehicleId: Int,
    val locationId: Int,
    val maxChargeLimit: Int,
    val minChargeLimit: Int,
    val weekdays: List<Weekday>,
    val chargeOptimizedBy: ConsumptionUnit,
    val deadline: LocalTime,
    val isEnabled: Boolean,
)
