package io.jalvolia.eliqmodels.location

import java.io.Serializable

/**
 * Models an address response
 *
 * @property city City name
 * @property country_code Country code
 * @property lat Latitude
 * @property lon Longitude
 * @property postal_code Postal code
 * @property street_address Street address
 */
data class Address(
    val city: String,
    val country_code: String,
    val lat: Double,
    val lon: Double,
    val postal_code: String,
    val street_address: String
) : Serializable
