/*
 * Mutable code-and-name pair; as a data class, equality compares both fields.
 */
package io.jalvolia.eliqmodels.support_ticket

data class Value(
    var code: String,
    var name: String
)
