/*
 * Enumerates the PV cards that the PV card mapper can enable.
 */
package io.jalvolia.appstructure.domain.model

enum class PVCard {
    USAGE,
    SAVINGS,
    TEMPERATURE,
    WEATHER_ICONS
}
