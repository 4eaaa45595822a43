package io.jalvolia.core.main_menu.ui.settings.home_profile

import io.jalvolia.eliqmodels.home_profile.Property

/**
 * Callback that receives the Property the user interacted with in the list.
 */
interface OnListActivityInteractionListener {
    /**
     * Activate when the user interacts with a data entity in the view
     * @param item: the data entity the user interacted with
     */
    fun onListActivityInteraction(item: Property)
}
