/*
 * Holds one vehicle's smart charge settings as a single record, with separate weekday and weekend
 * deadline hours and minutes.
 */
package io.jalvolia.core.ev.domain

import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

data class SmartChargeCombinedConfig(
    val safetyLevel: Int,
    val maxLevel: Int,
    val weekDayHour: Int,
    val weekDayMinute: Int,
    val weekEndHour: Int,
    val weekEndMinute: Int,
    val smartChargeEnabled: Boolean,
    val chargeOptimizedBy: ConsumptionUnit
)
