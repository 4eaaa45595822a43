/*
 * Holds one day's price summary for the card: average, cheapest and dearest hour, average band,
 * and visibility.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.daily.cards.price

import io.jalvolia.core.main_menu.ui.home.cards.price.DailyEnergyPriceDataLimit

data class DailyPriceDataWrapper(
    val avgPrice: Double?,
    val lowPrice: PriceData?,
    val highPrice: PriceData?,
    val avgPriceLimit: DailyEnergyPriceDataLimit,
    val showCard: Boolean
)
