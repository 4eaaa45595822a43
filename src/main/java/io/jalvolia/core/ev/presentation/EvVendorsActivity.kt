/*
 * Shows EV vendor names in a list, switching between loading, list and error views as each
 * vendorsState outcome arrives. Tapping a row passes its position, and this activity as listener,
 * to the view model. When the view model calls back with an auth URL, the screen starts watching
 * ticketState for that ticket and opens a web activity. When ticketState emits the same ticket id,
 * the screen closes.
 */
package io.jalvolia.core.ev.presentation

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.databinding.ActivityEvVehiclesBinding
import io.jalvolia.core.ev.domain.Vendor
import io.jalvolia.core.ui_components.Outcome
import io.jalvolia.core.utilities.extensions.visibleIf
import kotlinx.coroutines.launch

/**
 * Implements the view model's listener so authorization can hand back a URL and ticket id through
 * vendorAuthUrl.
 */
class EvVendorsActivity : BaseActivity(), AdapterView.OnItemClickListener, EvVendorsModel.VendorAuthListener {
    override val trackableScreen: Screen = Screen.METER_HISTORY
    private val viewModel: EvVendorsModel by viewModels()
    private lateinit var adapterVendor: ArrayAdapter<String>
    private lateinit var binding: ActivityEvVehiclesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityEvVehiclesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setTitle("EV Vendors")
        setBackArrow()
        hideNotificationIcon()

        adapterVendor = ArrayAdapter(this, android.R.layout.simple_list_item_1, mutableListOf())
        binding.lstVendors.adapter = adapterVendor
        binding.lstVendors.onItemClickListener = this

        lifecycleScope.launch {
            viewModel.vendorsState.collect {
                updateUi(it)
            }
        }
        // Called on every onCreate, once the collector that will render the result has been
        // launched.
        viewModel.refreshVendors()
    }

    private fun updateUi(state: Outcome<List<Vendor>>) {
        binding.loadingVendors.visibleIf(state is Outcome.Loading)
        binding.lstVendors.visibleIf(state is Outcome.Success)
        binding.txtError.visibleIf(state is Outcome.Error)
        when (state) {
            Outcome.Loading -> {}
            is Outcome.Error -> binding.txtError.text = state.failure.localizedMessage
            is Outcome.Success -> adapterVendor.addAll(state.data.map { it.name })
        }
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The row position is the only link to the chosen vendor.
        viewModel.authorizeAtVendorAtPos(position, this)
    }

    override fun vendorAuthUrl(vendor: String, url: String, tickedId: String) {
        // Watching starts before the web activity opens.
        observeTicketResolve(tickedId)
        startActivity(AuthVendorWebActivity.newIntent(this, url, tickedId))
    }

    // Closes this screen once the given ticket is reported as resolved.
    private fun observeTicketResolve(tickedId: String) {
        lifecycleScope.launch {
            viewModel.ticketState.collect {
                // Emissions carrying any other ticket id are ignored.
                if (it == tickedId) finish()
            }
        }
    }
}
