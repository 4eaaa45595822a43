/*
 * Immutable invoice record whose nested Data holds the amount, due date, key and status.
 */
package io.jalvolia.eliqmodels.billing

data class BillingInvoice(
    val created_date: String,
    val data: Data,
    val id: String,
    val is_downloadable: Boolean,
    val transaction_number: String,
    val type: String
)
