/*
 * Invoice payment details where only amount is required and the other three fields may be null.
 */
package io.jalvolia.eliqmodels.billing

data class Data(
    val amount: Double,
    val due_date: String?,
    val key: String?,
    val status: String?
)
