/*
 * Bundles a non-null account balance with a non-null payment_url string.
 */
package io.jalvolia.eliqmodels.billing

data class AccountBalanceModel(
    val account_balance: AccountBalance,
    val payment_url: String
)
