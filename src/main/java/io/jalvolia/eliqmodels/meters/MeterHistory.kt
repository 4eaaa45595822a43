package io.jalvolia.eliqmodels.meters

/**
 * Meter Readings.
 */
data class MeterHistory(val meter_id: String, val date: String, val source: String, val values: List<Values>)
