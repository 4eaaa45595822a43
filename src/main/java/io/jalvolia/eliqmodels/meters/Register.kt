package io.jalvolia.eliqmodels.meters

/**
 * Registers/Meter Readings.
 */
data class Register(val digits: Int?, val id: String, val previous_read: String?, val previous_read_date: String?, val type: String)
