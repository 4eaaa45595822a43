/*
 * Callback through which the settings adapter reports the clicked row's item.
 */
package io.jalvolia.core.main_menu.ui.settings

interface OnListFragmentInteractionListener {
    fun onListFragmentInteraction(item: SettingsItemWrapper)
}
