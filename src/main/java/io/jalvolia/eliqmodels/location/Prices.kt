/*
 * Gson maps JSON price settings onto these fields.
 */
package io.jalvolia.eliqmodels.location

import com.google.gson.annotations.SerializedName

/**
 * priceUntil is read from either the prince_until or the price_until JSON key.
 */
data class Prices(

    @SerializedName("tariff_type")
    val tariffType: List<String>,

    @SerializedName(value = "prince_until", alternate = arrayOf("price_until"))
    val priceUntil: String,

    @SerializedName("resolution")
    val resolution: String
)
