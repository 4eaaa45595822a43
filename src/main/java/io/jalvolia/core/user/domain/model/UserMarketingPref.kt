/*
 * One marketing consent: its key, the user's choice, and whether it can be edited.
 */
package io.jalvolia.core.user.domain.model

data class UserMarketingPref (
    val consentKey: String,
    val userOptedIn: Boolean,
    val updatable: Boolean,
)
