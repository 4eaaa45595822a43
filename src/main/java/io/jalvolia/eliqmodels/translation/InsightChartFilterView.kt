/*
 * Carries two labels, both defaulting to an empty string.
 */
package io.jalvolia.eliqmodels.translation

data class InsightChartFilterView(
    val temperature: String = "",
    val electricity_price: String = ""
)
