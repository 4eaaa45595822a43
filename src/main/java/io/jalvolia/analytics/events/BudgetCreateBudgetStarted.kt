/*
 * Event sending the from screen's remoteName under key "from", after the version entry.
 */
package io.jalvolia.analytics.events

import androidx.core.os.bundleOf

class BudgetCreateBudgetStarted(val from: Screen) : AnalyticsEvent(
    name = "budget_create_budget_started"
) {
    override val customParameters = bundleOf("from" to from.remoteName)
}
