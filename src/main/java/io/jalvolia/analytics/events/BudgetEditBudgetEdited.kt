/*
 * Event sending the period's remoteName under key "period", after the version entry.
 */
package io.jalvolia.analytics.events

import androidx.core.os.bundleOf

class BudgetEditBudgetEdited(val period: EventFrom) : AnalyticsEvent(
    name = "budget_edit_budget_edited"
) {
    override val customParameters = bundleOf("period" to period.remoteName)
}
