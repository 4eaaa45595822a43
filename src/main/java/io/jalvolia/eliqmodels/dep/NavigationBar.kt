/*
 * Pairs the item types for the navigation bar's left and right slots.
 */
package io.jalvolia.eliqmodels.dep

data class NavigationBar(
    val leftItem: NavigationBarType,
    val rightItem: NavigationBarType
)
