/*
 * Builds the web_tips_view_new_tips_cancelled event, which carries an empty parameter bundle.
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

class WebTipsViewNewTipsCancelled : AnalyticsEvent("web_tips_view_new_tips_cancelled", 1) {

    override val customParameters: Bundle = bundleOf(
    )
}
