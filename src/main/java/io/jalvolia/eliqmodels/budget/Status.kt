/*
 * Records a budget period's span, forecast and value; it is Serializable, so a BudgetsItem holding
 * it can serialize.
 */
package io.jalvolia.eliqmodels.budget

import java.io.Serializable

data class Status(
    val code: String,
    val action: Action?,
    val data_until: String,
    val forecast: Double,
    val period_start: String,
    val period_end: String,
    val result: String,
    val value: Double
): Serializable
