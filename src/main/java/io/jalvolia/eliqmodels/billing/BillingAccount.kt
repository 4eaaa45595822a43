/*
 * Billing account with three string references and optional billing details.
 */
package io.jalvolia.eliqmodels.billing

data class BillingAccount(
    val ext_ref: String,
    val id: String,
    val user_ref: String,
    val billing_details: BillingDetails?
)
