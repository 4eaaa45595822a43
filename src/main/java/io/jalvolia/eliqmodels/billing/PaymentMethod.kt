/*
 * Payment method with enabled, editable and deletable flags plus a Property list, where id and
 * issuer may be null.
 */
package io.jalvolia.eliqmodels.billing

data class PaymentMethod(
    val id: String?,
    val is_deletable: Boolean,
    val is_editable: Boolean,
    val is_enabled: Boolean,
    val issuer: String?,
    val properties: List<Property>,
    val type: String
)
