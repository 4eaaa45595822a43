/*
 * Pairs a hide-card flag with a breakdown response that may be null.
 */
package io.jalvolia.core.main_menu.ui.insights

data class BreakDownDataWrapper(
    val hideCard: Boolean,
    val breakdownResponse: BreakdownResponse?
)
