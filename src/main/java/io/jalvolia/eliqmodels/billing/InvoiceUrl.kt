/*
 * Pairs an invoice id with a URL string, and neither value may be null.
 */
package io.jalvolia.eliqmodels.billing

data class InvoiceUrl(
    val invoice_id: String,
    val url: String
)
