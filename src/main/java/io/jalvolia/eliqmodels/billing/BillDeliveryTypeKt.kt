/*
 * Maps each BillDeliveryType to a fixed string, for example DIGITAL to "email"; the when has no
 * else branch, so each new constant needs its own branch here.
 */
@file:JvmName("BillDeliveryTypeKt")

package io.jalvolia.eliqmodels.billing

fun BillDeliveryType.toRemote() = when (this) {
    BillDeliveryType.DIGITAL -> "email"
    BillDeliveryType.PAPER -> "paper"
    BillDeliveryType.NONE -> ""
}
