/*
 * Gson-mapped limits for a from-to span at a resolution, as a nested list of Limit lists.
 */
package io.jalvolia.eliqmodels.tariff

import com.google.gson.annotations.SerializedName

data class PriceLimit(
    @SerializedName("resolution") val resolution: String,
    @SerializedName("from") val from: String,
    @SerializedName("to") val to: String,
    @SerializedName("limits") val limits: List<List<Limit>>
)
