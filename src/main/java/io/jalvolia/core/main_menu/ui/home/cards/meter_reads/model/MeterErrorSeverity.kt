/*
 * Converts error severity to and from remote strings. toRemote lowercases the name, so every value
 * round-trips through fromRemote.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model

enum class MeterErrorSeverity {
    ERROR, WARNING, OTHER;

    companion object {
        fun MeterErrorSeverity.toRemote() = this.name.lowercase()
        /**
         * Matching is exact and case-sensitive, so "ERROR" or any unknown text becomes OTHER.
         */
        fun fromRemote(severity: String) =
            when (severity) {
                "error" -> ERROR
                "warning" -> WARNING
                else -> OTHER
            }
    }
}
