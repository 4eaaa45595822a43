/*
 * Binds an AppCompatSpinner to the locations from GetLocationUseCase and reacts when the user
 * picks one. initData stores the hint and refresh settings, then collects the locations flow on
 * the main thread to fill and preselect the spinner. The manager registers itself as the spinner's
 * selection listener. On a real change it tracks a SwitchLocation event and may refresh data and
 * store the new current location. Every selection callback is then passed on to the optional
 * itemSelectedListener.
 */
package io.jalvolia.core.manager

import android.graphics.Color
import android.view.View
import android.widget.AdapterView

import androidx.appcompat.widget.AppCompatSpinner

import com.google.android.material.textview.MaterialTextView

import io.jalvolia.analytics.TrackEventUseCase
import io.jalvolia.analytics.events.SwitchLocation
import io.jalvolia.appstructure.domain.usecase.GetLocationIconFlagUseCase
import io.jalvolia.core.R
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.login.usecase.RefreshDataUseCase
import io.jalvolia.core.ui_components.EliqSpinnerAdapter
import io.jalvolia.core.ui_components.EliqSpinnerItem
import io.jalvolia.core.utilities.extensions.alignDropDownWidth
import io.jalvolia.core.utilities.extensions.isNotNullOrEmpty
import io.jalvolia.core.utilities.extensions.setSpinnerFocusable
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.core.utilities.extensions.supportedFuelTypes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

class LocationSpinnerManager(
    private val scope: CoroutineScope,
    private val trackEvent: TrackEventUseCase,
    private val getLocationUseCase: GetLocationUseCase,
    private val refreshDataUseCase: RefreshDataUseCase,
    private val getLocationIconFlagUseCase: GetLocationIconFlagUseCase,
    private val itemSelectedListener: AdapterView.OnItemSelectedListener? = null,
) : AdapterView.OnItemSelectedListener {

    /**
     * Set by initData. When true, spinner position 0 holds the hint and each location sits one
     * position later.
     */
    private var hintAvailable = false
    private var refreshDataOnChange = false

    fun initData(
        locationSpinner: AppCompatSpinner,
        refreshDataOnChange: Boolean,
        hint: String? = null,
        visibleTextAlignment: Int = View.TEXT_ALIGNMENT_TEXT_START,
    ) {
        hintAvailable = hint.isNotNullOrEmpty()
        this.refreshDataOnChange = refreshDataOnChange
        scope.launch(Dispatchers.Main) {
            getLocationUseCase.getAllLocationsFlow().collectLatest { locations ->
                if (locationSpinner.adapter == null && locations.isNotEmpty() && locations.size > 1) {
                    locationSpinner.setSpinnerFocusable()
                    locationSpinner.adapter = EliqSpinnerAdapter(
                        locationSpinner.context,
                        R.layout.simple_spinner_item,
                        locations.map { EliqSpinnerItem(it.name, getFuelIcon(it.supportedFuelTypes)) },
                        if (hint != null) EliqSpinnerItem(hint) else null,
                    )
                    locationSpinner.textAlignment = visibleTextAlignment
                    locationSpinner.onItemSelectedListener = this@LocationSpinnerManager
                }
                if (!hintAvailable) {
                    // Selecting the current location fires onItemSelected, but selectionChanged
                    // returns false there because the index already matches the current one, so
                    // nothing is tracked.
                    locations.indexOfFirst { it.current }.takeIf { it > -1 }?.let { locationSpinner.setSelection(it, true) }
                }
                locationSpinner.show()
                locationSpinner.alignDropDownWidth()
            }
        }
    }

    /**
     * An icon is returned only when the flag is on and exactly one fuel is supported: [GAS] gives
     * fuel_gas, while [GAS, ELECTRICITY] gives null.
     */
    private fun getFuelIcon(supportedFuels: List<FuelType>): Int? = if (getLocationIconFlagUseCase()) {
        if (supportedFuels.size == 1) {
            when (supportedFuels.firstOrNull()) {
                FuelType.ELECTRICITY -> R.drawable.fuel_elec
                FuelType.GAS -> R.drawable.fuel_gas
                FuelType.DISTRICT_HEATING -> R.drawable.fuel_district_heating
                else -> null
            }
        } else null
    } else null

    fun hasMultipleLocations(): Flow<Boolean> = getLocationUseCase.getAllLocationsFlow().map { it.size > 1 }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Workaround to change color of hint
        // Hint should always be first position in spinner
        if (hintAvailable && position == 0) {
            (view as? MaterialTextView)?.setTextColor(Color.LTGRAY)
        }
        // With a hint, position 2 maps to location index 1, and the hint at position 0 maps to -1,
        // which selectionChanged rejects.
        val cleanPosition = if (hintAvailable) position - 1 else position
        if (selectionChanged(cleanPosition)) {
            trackEvent(SwitchLocation())
            if (refreshDataOnChange) {
                // refreshDataUseCase completes before the new current location is stored on the IO
                // dispatcher.
                scope.launch(Dispatchers.Main) {
                    refreshDataUseCase()
                    withContext(Dispatchers.IO) { getLocationUseCase.setCurrentLocation(cleanPosition) }
                }
            }
        }
        // Forwarded with the raw spinner position, hint included, whether or not the selection
        // changed.
        itemSelectedListener?.onItemSelected(parent, view, position, id)
    }

    private fun selectionChanged(pos: Int): Boolean {
        return if (pos > -1) {
            // If no location is flagged current, indexOfFirst gives -1, so any valid pos counts as
            // a change.
            getLocationUseCase.getAllLocations().indexOfFirst { it.current } != pos
        } else false
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        itemSelectedListener?.onNothingSelected(parent)
    }
}
