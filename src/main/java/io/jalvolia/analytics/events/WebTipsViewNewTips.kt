/*
 * Builds the web_tips_view_new_tips event, which carries an empty parameter bundle.
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

class WebTipsViewNewTips : AnalyticsEvent("web_tips_view_new_tips", 1) {

    override val customParameters: Bundle = bundleOf(
    )
}
