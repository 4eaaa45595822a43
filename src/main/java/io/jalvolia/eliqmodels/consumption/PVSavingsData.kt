/*
 * Holds a monetary value for the period between the from and to strings.
 */
package io.jalvolia.eliqmodels.consumption

data class PVSavingsData(
    val from: String,
    val monetary_value: Double,
    val to: String
)
