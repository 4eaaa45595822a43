package io.jalvolia.eliqmodels.meters

/**
 * Detail of any validation errors from posting a meter read.
 */
data class Detail(val code: String, val description: String, val severity: String)
