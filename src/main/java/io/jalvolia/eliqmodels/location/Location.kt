package io.jalvolia.eliqmodels.location

import io.jalvolia.eliqmodels.fuel.Fuels

/**
 * Models a location response
 *
 * @property current Boolean indicating if this location is currently active
 * @property address Address for location
 * @property currency_code Currency code
 * @property fuels Fuels at the location
 * @property id Id of this location
 * @property name Name of this location
 * @property timezone Timezone of this location
 * @property pv_systems PV systems at this location
 */
data class Location(
    var current: Boolean = false,
    var address: Address,
    val id: Int,
    val name: String,
    val timezone: String,
    val currency_code: String?,
    val fuels: Fuels?,
    val pv_systems: List<PVSystem>?
)
