/*
 * Models the comparison card's state as either no comparison data (optionally with an error status
 * and forecast) or full figures, with both variants exposing the unit, card visibility and
 * forecast.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.consumption.model.SimilarHomesErrorStatus
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

sealed class ComparisonDataWrapper {
    abstract val unit: ConsumptionUnit
    abstract val hideCard: Boolean
    abstract val forecast: Double?

    data class NoData(
        override val unit: ConsumptionUnit,
        override val hideCard: Boolean = false,
        override val forecast: Double? = null,
        val errorStatus: SimilarHomesErrorStatus = SimilarHomesErrorStatus.NO_ERROR
    ) : ComparisonDataWrapper()

    /**
     * Variant with actual figures; unlike NoData, hideCard and forecast have no defaults and must
     * be supplied.
     */
    data class Data(
        override val unit: ConsumptionUnit,
        override val hideCard: Boolean,
        override val forecast: Double?,
        val comparisonConsumption: Double,
        val consumption: Double,
        val previousMonthYearConsumption: Double,
    ) : ComparisonDataWrapper()
}
