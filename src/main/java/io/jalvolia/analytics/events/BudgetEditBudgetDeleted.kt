/*
 * Event whose bundle holds the version plus the period's remoteName under "period".
 */
package io.jalvolia.analytics.events

import androidx.core.os.bundleOf

class BudgetEditBudgetDeleted(val period: EventFrom) : AnalyticsEvent(
    name = "budget_edit_budget_deleted"
) {
    override val customParameters = bundleOf("period" to period.remoteName)
}
