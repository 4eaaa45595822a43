/*
 * Balance amount paired with an optional date string of its last update.
 */
package io.jalvolia.eliqmodels.billing

data class AccountBalance(
    val amount: Double,
    val updated_date: String?
)
