/*
 * Pairs a URL with the id kept in tickedId.
 */
package io.jalvolia.core.ev.domain

data class VendorAuthUrl(
    val url: String,
    val tickedId: String
)
