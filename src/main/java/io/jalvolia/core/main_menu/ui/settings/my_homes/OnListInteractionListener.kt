/*
 * Callback that receives a settings item wrapper on a list interaction.
 */
package io.jalvolia.core.main_menu.ui.settings.my_homes

import io.jalvolia.core.main_menu.ui.settings.SettingsItemWrapper

interface OnListInteractionListener {
    fun onListInteraction(item: SettingsItemWrapper)
}
