package io.jalvolia.eliqmodels.tariff

/**
 * One row of a tariff: the key of its label and its value.
 */
data class Detail(
    val name: String,
    val value: String
)
