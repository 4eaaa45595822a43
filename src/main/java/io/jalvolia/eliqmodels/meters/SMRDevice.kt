/*
 * Device whose Gson keys id and display_name fill extRef and displayName; Java Serializable as a
 * whole.
 */
package io.jalvolia.eliqmodels.meters

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SMRDevice(
        @SerializedName("id")
        val extRef: String,
        @SerializedName("display_name")
        val displayName: String?,
        @SerializedName("type")
        val type: String
) : Serializable
