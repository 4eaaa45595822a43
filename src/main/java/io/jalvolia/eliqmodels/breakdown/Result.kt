/*
 * Holds a period's total, unit and category list, and costToEnergyRatio defaults to 1.0 when
 * omitted.
 */
package io.jalvolia.eliqmodels.breakdown

data class Result (
        val accuracy: String,
        var breakdown: List<Breakdown>,
        val from: String,
        val to: String,
        val total_value: Double,
        var unit: String,
        var costToEnergyRatio: Double = 1.0
)
