/*
 * Holds one device entry that a fuel lists, keyed by id and two references.
 */
package io.jalvolia.eliqmodels.tariff

data class Device(
    val ext_ref: String,
    val id: String,
    val user_ref: String
)
