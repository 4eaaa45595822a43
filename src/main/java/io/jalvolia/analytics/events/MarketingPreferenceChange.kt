/*
 * Describes the marketing_preference_change event: which consent key changed, its new boolean
 * state and the source screen.
 */
package io.jalvolia.analytics.events

import androidx.core.os.bundleOf

class MarketingPreferenceChange(
    val consentKey: String,
    val newState: Boolean,
    val from: Screen,
) : AnalyticsEvent(name = "marketing_preference_change", 1) {

    override val customParameters = bundleOf(
        "consentKey" to consentKey,
        "newState" to newState,
        "from" to from.remoteName,
    )
}
