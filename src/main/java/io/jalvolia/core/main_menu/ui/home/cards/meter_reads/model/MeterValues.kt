/*
 * One register reading, with its type, status, numeric value and optional icon id.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model

data class MeterValues(
    val type: MeterType,
    val status: MeterStatus,
    val value: Double,
    val icon: Int?
)
