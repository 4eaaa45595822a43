/*
 * Lists the units a Weather temperature can be given in, including UNKNOWN.
 */
package io.jalvolia.core.weather.domain.model

enum class TemperatureUnit {
    CELSIUS, FAHRENHEIT, UNKNOWN
}
