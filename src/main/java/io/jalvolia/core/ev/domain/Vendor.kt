package io.jalvolia.core.ev.domain

/**
 * A vehicle vendor that a car can be connected through.
 */
data class Vendor(
    val id: Int,
    val name: String
)
