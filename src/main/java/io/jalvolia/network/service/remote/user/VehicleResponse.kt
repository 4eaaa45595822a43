/*
 * Gson maps a vehicle summary from snake_case JSON keys; unlike the detail response, it carries a
 * display name and vendor connection id.
 */
package io.jalvolia.network.service.remote.user

import com.google.gson.annotations.SerializedName

data class VehicleResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("ext_ref") val extRef: String,
    @SerializedName("display_name") val displayName: String,
    @SerializedName("model") val model: String,
    @SerializedName("vendor") val vendor: String,
    @SerializedName("vendor_connection_id") val vendorConnectionId: Int,
    @SerializedName("added_date") val addedDate: String,
)
