/*
 * Builds the web_tips_category_discarded_clicked event; it takes no constructor values and sends
 * no parameters.
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

class WebTipsCategoryDiscardedClicked : AnalyticsEvent("web_tips_category_discarded_clicked", 1) {

    override val customParameters: Bundle = bundleOf(
    )
}
