/*
 * Describes the high_res_learn_more_clicked event, which carries only a free-text source string.
 */
package io.jalvolia.analytics.events

import androidx.core.os.bundleOf

class HighResLearnMoreClicked(
    val from: String,
) : AnalyticsEvent(name = "high_res_learn_more_clicked", 1) {

    override val customParameters = bundleOf(
        "from" to from,
    )
}
