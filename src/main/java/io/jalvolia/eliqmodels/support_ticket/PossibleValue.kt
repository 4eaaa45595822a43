/*
 * Mutable code and name string pair; data class equality compares both fields.
 */
package io.jalvolia.eliqmodels.support_ticket

data class PossibleValue(
    var code: String,
    var name: String
)
