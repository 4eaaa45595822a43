/*
 * Immutable data class of three strings, each empty by default.
 */
package io.jalvolia.eliqmodels.translation

data class HomeInfoCard(
    val title: String = "",
    val description: String = "",
    val link_text: String = ""
)
