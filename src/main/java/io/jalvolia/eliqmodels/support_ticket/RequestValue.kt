/*
 * Holds the chosen value as a data class; every property is var, so it can be reassigned.
 */
package io.jalvolia.eliqmodels.support_ticket

data class RequestValue(
    var category: String,
    var code: String,
    var description: String,
    var is_charge: Boolean,
    var name: String,
    var type: String
)
