/*
 * Describes one budget's settings; it is Serializable, which relies on its nullable Status field
 * also being Serializable.
 */
package io.jalvolia.eliqmodels.budget

import java.io.Serializable

data class BudgetsItem(
    val enabled: Boolean,
    val fuel: String,
    val limit: Double,
    val suggested_limit: Double,
    val resolution: String,
    val status: Status?,
    val type: String,
    val unit: String
): Serializable
