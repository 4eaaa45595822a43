/*
 * Without SerializedName, the property names themselves match the keys MarketingPreference reads.
 */
package io.jalvolia.network.service.remote.consent

data class UpdatePref(
    val consent_key: String,
    val is_optedin: Boolean
)
