/*
 * Maps one marketing preference from JSON; lastUpdate is the only nullable field, the other three
 * are required.
 */
package io.jalvolia.network.service.remote.consent

import com.google.gson.annotations.SerializedName

data class MarketingPreference(
    @SerializedName("consent_key")
    val consentKey: String,
    @SerializedName("is_optedin")
    val optedIn: Boolean,
    @SerializedName("is_updatable")
    val updatable: Boolean,
    @SerializedName("last_update")
    val lastUpdate: String?
)
