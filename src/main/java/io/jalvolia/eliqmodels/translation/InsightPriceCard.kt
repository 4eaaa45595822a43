/*
 * Groups price card strings (period headers, extremes, averages and a no-data text), all
 * defaulting to empty.
 */
package io.jalvolia.eliqmodels.translation

data class InsightPriceCard(
    val average_high: String = "",
    val average_low: String = "",
    val average_medium: String = "",
    val daily_header: String = "",
    val highest: String = "",
    val lowest: String = "",
    val monthly_header: String = "",
    val no_data: String = "",
    val yearly_header: String = ""
)
