/*
 * Card state: day and month consumption and production entries and two percent changes, null when
 * absent, plus a loading flag that defaults to true.
 */
package io.jalvolia.core.main_menu.ui.home.cards.pv

import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap

data class HomePVCardData(
    val currentDayConsumption: ConsumptionDateMap? = null,
    val currentMonthConsumption: ConsumptionDateMap? = null,
    val currentDayProduction: ConsumptionDateMap? = null,
    val currentMonthProduction: ConsumptionDateMap? = null,
    val consumptionPercentChange: Long? = null,
    val productionPercentChange: Long? = null,
    val loading: Boolean = true
)
