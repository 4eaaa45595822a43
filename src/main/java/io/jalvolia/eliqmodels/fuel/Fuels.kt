package io.jalvolia.eliqmodels.fuel

import com.google.gson.annotations.SerializedName

/**
 *
 * Data class describing the fuels and assigning the fuel class to electricity, gas and district heating respectively
 *
 */

data class Fuels(
    @SerializedName("elec")
    val electricity: Fuel?,
    @SerializedName("gas")
    val gas: Fuel?,
    @SerializedName("district_heating")
    val districtHeating: Fuel?
)
