/*
 * Describes the group_transactions_clicked event, which carries the selected year as a string
 * parameter.
 */
package io.jalvolia.analytics.events

import androidx.core.os.bundleOf

class GroupTransactionsClicked(
    val selectedYear: String,
) : AnalyticsEvent(name = "group_transactions_clicked", 1) {

    override val customParameters = bundleOf(
        "selectedYear" to selectedYear,
    )
}
