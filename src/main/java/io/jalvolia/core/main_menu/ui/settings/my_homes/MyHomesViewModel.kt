/*
 * Gives the My Homes screen the locations from the injected use case, returning its array
 * unchanged on each call.
 */
package io.jalvolia.core.main_menu.ui.settings.my_homes

import androidx.lifecycle.ViewModel
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.eliqmodels.location.Location

class MyHomesViewModel(private val getLocationUseCase: GetLocationUseCase) : ViewModel() {

    fun getAllLocations(): Array<Location>{
       return getLocationUseCase.getAllLocations()
    }

}
