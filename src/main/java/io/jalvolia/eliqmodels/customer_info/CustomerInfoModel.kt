/*
 * Holds one keyed, possibly null value with editability and verification-need flags.
 */
package io.jalvolia.eliqmodels.customer_info

data class CustomerInfoModel(
    val is_editable: Boolean,
    val key: String,
    val need_verification: Boolean,
    val value: String?
)
