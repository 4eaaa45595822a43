package io.jalvolia.eliqmodels.billing

/**
 * One key and value of a payment method.
 */
data class Property(
    val key: String,
    val value: String?
)
