/*
 * Describes the high_res_consent_clicked event, with a free-text source string and whether consent
 * was given.
 */
package io.jalvolia.analytics.events

import androidx.core.os.bundleOf

class HighResConsentClicked(
    val from: String,
    val given: Boolean,
) : AnalyticsEvent(name = "high_res_consent_clicked", 1) {

    override val customParameters = bundleOf(
        "from" to from,
        "given" to given,
    )
}
