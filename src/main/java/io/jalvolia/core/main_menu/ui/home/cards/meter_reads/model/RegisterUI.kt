/*
 * Holds one meter register: its optional digit count, previous read and its date, and register
 * type.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model

data class RegisterUI(
    val digits: Int?,
    val id: String,
    val previous_read: String?,
    val previous_read_date: String?,
    val registerType: String
)
