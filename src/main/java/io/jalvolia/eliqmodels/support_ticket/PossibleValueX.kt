/*
 * Immutable record for one selectable value; every property is read-only after construction.
 */
package io.jalvolia.eliqmodels.support_ticket

data class PossibleValueX(
    val category: String,
    val code: String,
    val description: Boolean,
    val is_charge: Boolean,
    val name: String,
    val type: String
)
