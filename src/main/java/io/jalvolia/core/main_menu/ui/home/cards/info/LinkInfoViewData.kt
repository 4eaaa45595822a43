/*
 * Holds one link-info card's display content, where imageRes 0 means no icon.
 */
package io.jalvolia.core.main_menu.ui.home.cards.info

data class LinkInfoViewData(
    val url: String,
    val linkText: String,
    val description: String,
    val imageRes: Int,
    val title: String
)
