/*
 * Lists the menu screens, pairing each with a numeric item id from 1 to 5 and an inactive-state
 * icon drawable.
 */
package io.jalvolia.core.main_menu

import io.jalvolia.core.R

/**
 * The menuItemId values are assigned by hand and are distinct, so a new screen needs an unused id.
 */
enum class MenuScreen(
    val menuItemId: Int,
    val menuItemIconId: Int
) {
    HOME(
        menuItemId = 1,
        menuItemIconId = R.drawable.tab_home_inactive
    ),
    INSIGHTS(
        menuItemId = 2,
        menuItemIconId = R.drawable.tab_insights_inactive
    ),
    BILLS(
        menuItemId = 3,
        menuItemIconId = R.drawable.tab_bills_inactive
    ),
    ACCOUNT(
        menuItemId = 4,
        menuItemIconId = R.drawable.tab_account_inactive
    ),
    PV(
        menuItemId = 5,
        menuItemIconId = R.drawable.tab_pv_inactive)
}
