/*
 * Event whose bundle holds the version plus the period's remoteName under "period".
 */
package io.jalvolia.analytics.events

import androidx.core.os.bundleOf

class BudgetLeftArrowClicked(val period: EventFrom) : AnalyticsEvent(
    name = "budget_left_arrow_clicked"
) {
    override val customParameters = bundleOf("period" to period.remoteName)
}
