/*
 * Pairs two emission doubles; being a plain class, its instances compare by reference.
 */
package io.jalvolia.eliqmodels.consumption

class CO2Emission(
    val co2_in_kg: Double,
    val car_gas_emission_in_km: Double
)
