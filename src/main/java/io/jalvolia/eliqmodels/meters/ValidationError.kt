package io.jalvolia.eliqmodels.meters

/**
 * Validation errors from posting a meter read.
 */
data class ValidationError(val detail: Detail, val meter_id: String, val register_id: String)
