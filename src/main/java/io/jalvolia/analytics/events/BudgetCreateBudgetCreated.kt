/*
 * Event sending the period's remoteName under key "period", after the version entry.
 */
package io.jalvolia.analytics.events

import androidx.core.os.bundleOf

class BudgetCreateBudgetCreated(val period: EventFrom) : AnalyticsEvent(
    name = "budget_create_budget_created"
) {
    override val customParameters = bundleOf("period" to period.remoteName)
}
