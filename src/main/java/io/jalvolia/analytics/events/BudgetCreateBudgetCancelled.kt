/*
 * Event with no custom parameters, so its bundle carries only the version.
 */
package io.jalvolia.analytics.events

import androidx.core.os.bundleOf

class BudgetCreateBudgetCancelled : AnalyticsEvent(
    name = "budget_create_budget_cancelled"
) {
    override val customParameters = bundleOf()
}
