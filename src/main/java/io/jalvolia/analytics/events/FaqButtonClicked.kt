/*
 * Describes the faq_button_clicked event, which has no custom parameters because bundleOf() with
 * no arguments gives an empty Bundle.
 */
package io.jalvolia.analytics.events

import androidx.core.os.bundleOf

class FaqButtonClicked : AnalyticsEvent(name = "faq_button_clicked", 1) {

    override val customParameters = bundleOf()
}
