/*
 * Describes one consent record read from JSON, with SerializedName tying each snake_case key to a
 * Kotlin property.
 */
package io.jalvolia.network.service.remote.consent

import com.google.gson.annotations.SerializedName

/**
 * Only langCode and data are nullable, so only those keys may be null.
 */
data class Consent(
    @SerializedName("version_id")
    val versionId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("given_consent")
    val givenConsent: Boolean,
    @SerializedName("is_mandatory")
    val isMandatory: Boolean,
    @SerializedName("is_updated")
    val isUpdated: Boolean,
    @SerializedName("language_code")
    val langCode: String?,
    @SerializedName("data")
    val data: ConsentData?
)
