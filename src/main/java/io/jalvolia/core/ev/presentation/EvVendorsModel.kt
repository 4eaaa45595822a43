/*
 * Loads the list of EV vendors into a state flow for the UI and, on request, fetches an
 * authorization URL for the vendor at a given list position. Positions are looked up in the
 * current state, so refreshVendors must have produced a Success before authorizeAtVendorAtPos can
 * find a vendor. Lookup and URL failures are written back into that same state as an Error.
 */
package io.jalvolia.core.ev.presentation

import androidx.lifecycle.ViewModel
import io.jalvolia.core.database.PreferenceManager
import io.jalvolia.core.ev.domain.GetAvailableVendorsUseCase
import io.jalvolia.core.ev.domain.GetEvVendorAuthUrlUseCase
import io.jalvolia.core.ev.domain.Vendor
import io.jalvolia.core.ui_components.Outcome
import io.jalvolia.core.utilities.extensions.onDefault
import io.jalvolia.core.utilities.extensions.onIO
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class EvVendorsModel @Inject constructor(
    private val getAvailableVendors: GetAvailableVendorsUseCase,
    private val getEvVendorAuthUrl: GetEvVendorAuthUrlUseCase,
    private val prefs: PreferenceManager
) : ViewModel() {

    /**
     * Starts as Loading, and every later list or error replaces the whole value, so the UI sees
     * one combined state.
     */
    private val _vendorsState = MutableStateFlow<Outcome<List<Vendor>>>(Outcome.Loading)

    val vendorsState: StateFlow<Outcome<List<Vendor>>> = _vendorsState

    /**
     * Skips repeats of the same value in a row, so "a", "a", "b" reaches collectors as "a", "b".
     */
    val ticketState: Flow<String?> = prefs.observeString("resolved_ticket_id")
        .distinctUntilChanged()

    fun refreshVendors() {
        onIO {
            // fold maps the use case result to Outcome.Success with the list or Outcome.Error with
            // the exception, and also emits it over the previous state.
            getAvailableVendors()
                .fold(
                    onSuccess = { Outcome.Success(it) },
                    onFailure = { Outcome.Error(it) })
                .also { _vendorsState.emit(it) }
        }
    }

    fun authorizeAtVendorAtPos(position: Int, listener: VendorAuthListener) {
        val vendor = vendorAtPos(position)
        if (vendor != null) {
            onIO {
                // A failure replaces the vendor list with an Error, so later position lookups
                // return null until refreshVendors succeeds again.
                getEvVendorAuthUrl(vendor.id).fold(onSuccess = {
                    listener.vendorAuthUrl(vendor.name, it.url, it.tickedId)
                }, onFailure = { ex ->
                    _vendorsState.emit(Outcome.Error(ex))
                })
            }
        } else {
            // Reached when the position finds no vendor, including whenever the state is Loading
            // or Error; the listener is not called.
            onDefault { _vendorsState.emit(Outcome.Error(IllegalArgumentException("Couldn't find vendorId"))) }
        }
    }

    /**
     * Null unless the current state is Success; the position then indexes straight into the list.
     */
    private fun vendorAtPos(position: Int): Vendor? =
        (_vendorsState.value as? Outcome.Success<List<Vendor>>)?.let { vendorsState ->
            vendorsState.data[position]
        }

    interface VendorAuthListener {
        fun vendorAuthUrl(vendor: String, url: String, tickedId: String)
    }
}
