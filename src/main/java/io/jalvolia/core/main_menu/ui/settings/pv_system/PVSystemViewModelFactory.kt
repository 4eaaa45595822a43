/*
 * Supplies PVSystemViewModel with its repository and translations, which the default no-argument
 * construction cannot provide.
 */
package io.jalvolia.core.main_menu.ui.settings.pv_system

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.eliqmodels.translation.Translation

class PVSystemViewModelFactory(
    private val locationRepository : LocationRepository,
    private val translation : Translation
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass : Class<T>) : T {
        // Returns a PVSystemViewModel whatever class is requested, so the cast holds only when
        // that class is asked for.
        return PVSystemViewModel(locationRepository, translation) as T
    }
}
