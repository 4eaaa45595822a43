/*
 * Builds the top_up analytics event, storing the source screen's remoteName under the "from" key.
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

class TopUp(val from: Screen) : AnalyticsEvent("top_up", 1) {

    override val customParameters: Bundle = bundleOf(
        "from" to from.remoteName,
    )
}
