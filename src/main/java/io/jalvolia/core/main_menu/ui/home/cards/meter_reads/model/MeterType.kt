/*
 * Register types. An unmatched remote name, such as lowercase "day", falls back to STANDARD.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model

enum class MeterType {
    DAY,
    NIGHT,
    STANDARD;

    companion object {
        fun fromRemote(name: String) = values().firstOrNull { it.name == name } ?: STANDARD
    }
}
