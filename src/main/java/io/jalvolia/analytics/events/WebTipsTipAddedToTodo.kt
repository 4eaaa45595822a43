/*
 * Builds the web_tips_tip_added_to_todo event, storing the given string as is under the "from"
 * key.
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

class WebTipsTipAddedToTodo(val from: String) : AnalyticsEvent("web_tips_tip_added_to_todo", 1) {

    override val customParameters: Bundle = bundleOf(
        "from" to from,
    )
}
