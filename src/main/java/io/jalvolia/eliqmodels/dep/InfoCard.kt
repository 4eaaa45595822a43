/*
 * Groups gradient colors, link, image and text strings for a card.
 */
package io.jalvolia.eliqmodels.dep

/**
 * Title and description are booleans here, not text.
 */
data class InfoCard(
    val gradientStartColor: String,
    val gradientEndColor: String,
    val title: Boolean,
    val description: Boolean,
    val url: String,
    val imageResource: String,
    val linkColor: String,
    val infoText: String
) {}
