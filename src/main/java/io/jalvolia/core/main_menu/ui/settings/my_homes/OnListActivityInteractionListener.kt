/*
 * Callback that receives a location when a list item is used.
 */
package io.jalvolia.core.main_menu.ui.settings.my_homes

import io.jalvolia.eliqmodels.location.Location

interface OnListActivityInteractionListener {
    fun onListActivityInteraction(item: Location)
}
