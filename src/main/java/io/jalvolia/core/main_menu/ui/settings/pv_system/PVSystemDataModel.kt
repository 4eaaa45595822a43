/*
 * A single row of the PV system screen: a translated label and its display text.
 */
package io.jalvolia.core.main_menu.ui.settings.pv_system

data class PVSystemDataModel(
    val title : String,
    val value : String
)
