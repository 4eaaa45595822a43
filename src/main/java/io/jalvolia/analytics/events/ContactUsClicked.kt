/*
 * Event with no custom parameters, so its bundle carries only the version.
 */
package io.jalvolia.analytics.events

import androidx.core.os.bundleOf

class ContactUsClicked : AnalyticsEvent(
    name = "contact_us_clicked"
) {
    override val customParameters = bundleOf()
}
