/*
 * Pairs a type string with Value entries from the support_ticket package.
 */
package io.jalvolia.eliqmodels.brand

import io.jalvolia.eliqmodels.support_ticket.Value

data class LoginData(
    val type: String,
    val values: List<Value>
)
