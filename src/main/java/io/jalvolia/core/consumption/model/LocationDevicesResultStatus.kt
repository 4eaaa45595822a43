/*
 * Reports whether a location-devices lookup succeeded or found no locations.
 */
package io.jalvolia.core.consumption.model

enum class LocationDevicesResultStatus {
    SUCCESS,
    NO_LOCATIONS
}
