/*
 * Lists reading sources. fromRemote needs an exact, case-sensitive name match and returns null,
 * not UNKNOWN, otherwise.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model

enum class MeterSource {
    SYSTEM,
    MMR,
    CUSTOMER,
    USER,
    AMR,
    SMR,
    EDMI,
    SECURE,
    INDUSTRY,
    UNKNOWN;

    companion object {
        fun fromRemote(name: String) = values().firstOrNull { it.name == name }
    }
}
