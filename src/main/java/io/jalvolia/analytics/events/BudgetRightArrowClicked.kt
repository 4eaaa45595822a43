/*
 * Event sending the period's remoteName under key "period", after the version entry.
 */
package io.jalvolia.analytics.events

import androidx.core.os.bundleOf

class BudgetRightArrowClicked(val period: EventFrom) : AnalyticsEvent(
    name = "budget_right_arrow_clicked"
) {
    override val customParameters = bundleOf("period" to period.remoteName)
}
