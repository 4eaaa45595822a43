/*
 * Holds one dated history entry with its optional source and its readings.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model

data class MeterHistoryData(
    val date: String,
    val source: MeterSource?,
    val invalidSourceKey: String,
    val meterValues: List<MeterValues>
)
