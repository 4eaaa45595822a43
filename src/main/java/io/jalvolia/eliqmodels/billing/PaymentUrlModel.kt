/*
 * Couples a common Ticket with a URL string, and data-class equality compares both fields.
 */
package io.jalvolia.eliqmodels.billing

import io.jalvolia.eliqmodels.common.Ticket

data class PaymentUrlModel(
    val ticket: Ticket,
    val url: String
)
