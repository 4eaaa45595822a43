/*
 * One price and the start time of the hour it applies to.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.daily.cards.price

import java.util.Date

data class PriceData(
    val price: Double,
    val date: Date
)
