/*
 * Groups the lists of possible types and values with the currently chosen RequestValue.
 */
package io.jalvolia.eliqmodels.support_ticket

data class TicketInfo(
    var possible_types: List<PossibleType>,
    var possible_values: List<PossibleValueX>,
    var value: RequestValue
)
