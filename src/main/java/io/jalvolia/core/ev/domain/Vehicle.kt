/*
 * Vehicle record, plus a title built from vendor and model.
 */
package io.jalvolia.core.ev.domain

data class Vehicle(
    val id: Int,
    val extRef: String,
    val displayName: String,
    val model: String,
    val vendor: String,
    val vendorConnectionId: Int,
    val addedDate: String
)

/**
 * Vendor then model, separated by one space.
 */
fun Vehicle.toTitle(): String {
    return "$vendor $model"
}
