/*
 * Callback handing back a list of profile patches and a save choice.
 */
package io.jalvolia.core.main_menu.home_profile_setup

import io.jalvolia.eliqmodels.home_profile.PatchHomeProfile

interface HomeProfileSaveListener {
    fun onClick(item: List<PatchHomeProfile>, save: Boolean)
}
