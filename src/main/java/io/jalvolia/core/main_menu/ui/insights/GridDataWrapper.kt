/*
 * Derives solar figures from one set of readings: net production, production as a percent of
 * consumption, and the share of consumption covered by production.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

data class GridDataWrapper(
    val production: Double,
    val consumption: Double,
    val toGrid: Double,
    val fromGrid: Double,
    val unit: ConsumptionUnit,
    val hasValidData: Boolean
) {

    val netProduction = production - consumption

    private val netProductionChange = ((netProduction / consumption) * 100)

    /**
     * For example, production 150 and consumption 100 give 150. Zero consumption makes the ratio
     * infinite or NaN, which falls back to 100.
     */
    val netProductionPercent: Double
        get() = 100 + (if (netProductionChange.isInfinite() || netProductionChange.isNaN()) {
            0.0
        } else {
            netProductionChange
        })

    /**
     * Capped at 100 once production reaches consumption.
     */
    val poweredBySolar = if (production == 0.0) 0.0 else (minOf(production / consumption, 1.0) * 100)

}
