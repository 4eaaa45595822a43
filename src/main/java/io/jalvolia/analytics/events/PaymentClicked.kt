/*
 * Describes the payment_clicked event, which sends no custom parameters, only an empty Bundle.
 */
package io.jalvolia.analytics.events

import androidx.core.os.bundleOf

class PaymentClicked : AnalyticsEvent(name = "payment_clicked", 1) {

    override val customParameters = bundleOf()
}
