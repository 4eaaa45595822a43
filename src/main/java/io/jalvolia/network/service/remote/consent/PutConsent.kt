/*
 * Carries a consent choice as a subset of Consent's fields: version, name, given flag and optional
 * language code.
 */
package io.jalvolia.network.service.remote.consent

import com.google.gson.annotations.SerializedName

data class PutConsent(
    @SerializedName("version_id")
    val versionId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("given_consent")
    val givenConsent: Boolean,
    @SerializedName("language_code")
    val langCode: String?
)
