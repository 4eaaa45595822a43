/*
 * Creates MyHomesViewModel with the given use case for a ViewModelProvider and rejects any other
 * class with IllegalArgumentException.
 */
package io.jalvolia.core.main_menu.ui.settings.my_homes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase

@Suppress("UNCHECKED_CAST")
class MyHomesViewModelFactory(private val getLocationUseCase: GetLocationUseCase) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This is also true when T is a supertype of MyHomesViewModel, which keeps the unchecked
        // cast below valid.
        if (modelClass.isAssignableFrom(MyHomesViewModel::class.java)) {
            return MyHomesViewModel(getLocationUseCase) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
