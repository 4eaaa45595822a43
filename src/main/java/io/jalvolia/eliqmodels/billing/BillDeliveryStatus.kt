/*
 * Bill delivery type together with an optional email and an optional suggested email.
 */
package io.jalvolia.eliqmodels.billing

data class BillDeliveryStatus(
    val billingType: BillDeliveryType,
    val email: String?,
    val suggestedEmail: String?
)
