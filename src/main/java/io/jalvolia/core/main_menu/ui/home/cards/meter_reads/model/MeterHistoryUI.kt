/*
 * Represents history for display, as either a list of entries or a no-data state.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model

sealed class MeterHistoryUI {
    data class Data(val data: List<MeterHistoryData>) : MeterHistoryUI()
    object NoData : MeterHistoryUI()
}
