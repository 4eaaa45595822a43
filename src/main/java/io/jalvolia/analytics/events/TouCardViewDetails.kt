/*
 * Builds the tou_card_view_details event, storing the source screen's remoteName under the "from"
 * key.
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

class TouCardViewDetails(val from: Screen) : AnalyticsEvent("tou_card_view_details", 1) {

    override val customParameters: Bundle = bundleOf(
        "from" to from.remoteName,
    )
}
