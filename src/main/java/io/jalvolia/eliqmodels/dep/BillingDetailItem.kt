/*
 * Holds two flags, one for billingAddress and one for paymentMethod.
 */
package io.jalvolia.eliqmodels.dep

data class BillingDetailItem(
    val billingAddress: Boolean,
    val paymentMethod: Boolean
)
