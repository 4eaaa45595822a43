/*
 * Mutable record holding a list of PossibleValue entries alongside one Value.
 */
package io.jalvolia.eliqmodels.support_ticket

data class Commune(
    var possible_values: List<PossibleValue>,
    var value: Value
)
