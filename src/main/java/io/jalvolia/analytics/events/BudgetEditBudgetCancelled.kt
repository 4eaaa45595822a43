/*
 * Event sending the period's remoteName under key "period", besides the version entry.
 */
package io.jalvolia.analytics.events

import androidx.core.os.bundleOf

class BudgetEditBudgetCancelled(val period: EventFrom) : AnalyticsEvent(
    name = "budget_edit_budget_cancelled"
) {
    override val customParameters = bundleOf("period" to period.remoteName)
}
