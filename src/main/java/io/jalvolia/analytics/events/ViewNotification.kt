/*
 * Builds the view_notification event with three parameters: the source screen's remoteName, plus
 * the header and eventType strings passed through unchanged.
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

class ViewNotification(val from: Screen, val header: String, val eventType: String) :
    AnalyticsEvent("view_notification", 2) {

    override val customParameters: Bundle = bundleOf(
        "from" to from.remoteName,
        "header" to header,
        "eventType" to eventType,
    )
}
