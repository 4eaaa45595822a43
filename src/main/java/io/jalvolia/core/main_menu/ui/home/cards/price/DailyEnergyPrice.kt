/*
 * Home price card state: either no data, or today's hourly prices with the current-hour index, the
 * day's average, its price band and the day to navigate to.
 */
package io.jalvolia.core.main_menu.ui.home.cards.price

import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap

sealed class DailyEnergyPrice {
    object NoData : DailyEnergyPrice()
    data class Data(
        val graphData: List<ConsumptionDateMap>,
        val currentPriceIndex: Int,
        val avgPrice: Double,
        val avgPriceLimit: DailyEnergyPriceDataLimit,
        val navigateToDate: String,
    ) : DailyEnergyPrice()
}
