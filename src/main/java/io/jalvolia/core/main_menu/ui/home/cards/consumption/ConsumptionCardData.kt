/*
 * Holds the consumption card's state: optional cost and energy figures, changes, forecasts and a
 * similar-homes comparison, plus a required loading flag.
 */
package io.jalvolia.core.main_menu.ui.home.cards.consumption

data class ConsumptionCardData(
    val costData: ConsumptionData? = null,
    val costChangePercent: Long? = null,
    val costForecast: Double? = null,
    val energyData: ConsumptionData? = null,
    val energyChangePercent: Long? = null,
    val energyForecast: Double? = null,
    val energySimilarHomesPercent: Long? = null,
    val loading: Boolean
)
