/*
 * Holds the optional url found under a consent's data key.
 */
package io.jalvolia.network.service.remote.consent

import com.google.gson.annotations.SerializedName

data class ConsentData(
    @SerializedName("url")
    val url: String?
)
