/*
 * Callback for switching to a menu screen, with string extras that default to an empty map.
 */
package io.jalvolia.core.listener

import io.jalvolia.core.main_menu.MenuScreen

interface OnMoveTabListener {
    fun onTabMoved(menuScreen: MenuScreen, extraData : Map<String, String> = emptyMap())
}
