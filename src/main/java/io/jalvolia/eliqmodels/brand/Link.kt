/*
 * Link with button text and type; text is Any, so callers check its runtime type.
 */
package io.jalvolia.eliqmodels.brand

data class Link(
    val button_text: String,
    val link: String,
    val text: Any,
    val type: String
)
