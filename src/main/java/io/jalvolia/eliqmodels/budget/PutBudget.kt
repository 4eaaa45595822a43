/*
 * Carries only the enabled flag and limit, a subset of BudgetsItem's fields.
 */
package io.jalvolia.eliqmodels.budget

class PutBudget (
        val enabled: Boolean,
        val limit: Double
)
