/*
 * Lists the three item types a navigation bar slot can hold, including none.
 */
package io.jalvolia.eliqmodels.dep

enum class NavigationBarType {
    NAVIGATION_ITEM_NONE,
    NOTIFICATION_ITEM,
    CONTACT_ITEM
}
