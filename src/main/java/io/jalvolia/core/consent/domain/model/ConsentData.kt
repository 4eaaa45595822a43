/*
 * Holds one consent entry as the domain layer sees it: its kind, version, acceptance state, flags,
 * language and link.
 */
package io.jalvolia.core.consent.domain.model

data class ConsentData(
    val versionId: String,
    val name: ConsentName,
    val type: ConsentType,
    val givenConsent: Boolean,
    val isMandatory: Boolean,
    val isUpdated: Boolean,
    val langCode: String?,
    val url: String?,
)
