/*
 * Postal address used by BillingAccount, made of four non-null strings.
 */
package io.jalvolia.eliqmodels.billing

data class BillingDetails(
    val city: String,
    val country: String,
    val postcode: String,
    val street: String
)
