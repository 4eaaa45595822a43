/*
 * Pairs the current and previous period's consumption, and either one may be absent.
 */
package io.jalvolia.core.main_menu.ui.home.cards.consumption

data class HomeConsumptionData(
        val current: ConsumptionData?,
        val previous: ConsumptionData?,
)
