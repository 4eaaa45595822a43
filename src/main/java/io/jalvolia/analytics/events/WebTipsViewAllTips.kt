/*
 * Builds the web_tips_view_all_tips event, which carries an empty parameter bundle.
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

class WebTipsViewAllTips : AnalyticsEvent("web_tips_view_all_tips", 1) {

    override val customParameters: Bundle = bundleOf(
    )
}
