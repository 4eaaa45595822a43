/*
 * Reading statuses. fromRemote matches names exactly and falls back to UNKNOWN for anything
 * unrecognised.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model

enum class MeterStatus {
    ACCEPTED, PENDING, REMOVED, UNKNOWN, ERROR;

    companion object {
        fun fromRemote(name: String) = values().firstOrNull { it.name == name } ?: UNKNOWN
    }
}
