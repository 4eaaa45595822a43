/*
 * Describes a posting error for one register. input and type are mutable and default to empty and
 * null.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model

data class PostMeterReadErrorUI(
    val registerId: String,
    val description: String,
    val code: String,
    val severity: MeterErrorSeverity,
    var input: String = "",
    var type: String? = null
)
