/*
 * Gives why a location lookup failed: no user, or no location.
 */
package io.jalvolia.core.consumption.model

enum class UserLocationError {
    NO_USER,
    NO_LOCATION
}
