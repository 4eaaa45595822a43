/*
 * Groups a fuel name with its list of Detail entries and its devices.
 */
package io.jalvolia.eliqmodels.tariff

data class Fuel(
    val details: List<Detail>,
    val devices: List<Device>,
    val fuel: String
)
