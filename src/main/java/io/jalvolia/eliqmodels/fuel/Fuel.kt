package io.jalvolia.eliqmodels.fuel

import com.google.gson.annotations.SerializedName

/**
 *
 * Data class assigning the fuel metadata class to consumption, export, import and production respectively
 *
 */

data class Fuel(
    @SerializedName("consumption")
    val consumption: FuelMetaData?,
    @SerializedName("export")
    val exported: FuelMetaData?,
    @SerializedName("import")
    val imported: FuelMetaData?,
    @SerializedName("production")
    val production: FuelMetaData?
)
