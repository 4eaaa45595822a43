/*
 * Models the meter read card's states: no data, loading, or devices with a history-link flag.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model

sealed class MeterReadCardData {
    object NoData : MeterReadCardData()
    object Loading : MeterReadCardData()
    data class Data(
        val devices: List<SMRDeviceUI>,
        val hasHistoryLink: Boolean
    ) : MeterReadCardData()
}
