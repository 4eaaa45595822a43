/*
 * Shows one electric vehicle picked from a spinner, with its status, battery level, smart-charge
 * settings and a manual charge button. The activity collects three view-model flows in
 * lifecycleScope: vehicle, smart-charge config and charging button status. Each emission redraws
 * the matching views. The chosen vehicle id lives in the intent extra: onItemSelected writes it
 * and passes it to the view model, and onResume reads it back and passes it again. Dialog,
 * time-picker and smart-charge view actions go straight to view-model setters. Removing a vendor
 * connection ends in vendorConnectionRemoved, which closes the screen.
 */
package io.jalvolia.core.ev.presentation

import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.databinding.ActivityEvDetailsBinding
import io.jalvolia.core.ev.domain.SmartChargeCombinedConfig
import io.jalvolia.core.ev.domain.Vehicle
import io.jalvolia.core.ev.domain.VehicleDetail
import io.jalvolia.core.ev.presentation.SmartChargeView.Period
import io.jalvolia.core.ev.presentation.SmartChargeView.SmartChargeViewListener
import io.jalvolia.core.ui_components.EliqSpinnerAdapter
import io.jalvolia.core.ui_components.EliqSpinnerItem
import io.jalvolia.core.ui_components.Outcome
import io.jalvolia.core.ui_components.Outcome.Success
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.setSpinnerFocusable
import io.jalvolia.core.utilities.extensions.visibleIf
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * Passes itself to removeCurrentVehicle as the VendorConnectionListener, so the view model can
 * call vendorConnectionRemoved once removal is done.
 */
class EvDetailsActivity : BaseActivity(),
    AdapterView.OnItemSelectedListener,
    EvDetailsViewModel.VendorConnectionListener {

    private lateinit var binding: ActivityEvDetailsBinding
    /**
     * Screen value handed to BaseActivity through the trackableScreen override.
     */
    override val trackableScreen = Screen.METER_HISTORY
    /**
     * The viewModels() delegate scopes the view model to this activity, so it survives
     * configuration changes.
     */
    internal val viewModel : EvDetailsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEvDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle("Vehicle Details")
        setBackArrow()
        hideNotificationIcon()

        // A collect call suspends for as long as its coroutine lives, so each flow needs its own
        // launch. A single launch would never reach the second collect.
        lifecycleScope.launch {
            viewModel.vehicle.collect {
                updateVehicleUi(it)
            }
        }


        lifecycleScope.launch {
            viewModel.smartChargeConfig.collect {
                updateSmartChargeUi(it)
            }
        }

        initManualChargeCard()
        // The vehicle list is read once here, so the spinner items are not rebuilt if that list
        // changes later.
        initSpinner(viewModel.vehicles)

        binding.btnRemoveVehicle.setOnClickListener {
            showRemoveEvConfirmationDialog()
        }

        binding.btnAddVehicle.setOnClickListener {
            navigateToAddVehicle()
        }
    }

    private fun navigateToAddVehicle() {
        Intent(this, EvVendorsActivity::class.java).also {
            startActivity(it)
        }
    }

    private fun initManualChargeCard() {

        lifecycleScope.launch {
            viewModel.chargingButtonStatus.collect {
                updateChargeButton(it)
            }
        }

        binding.txtManualCharge.text = "Manual charging"
        binding.btnCharge.text = "Charge now!"

        binding.btnCharge.setOnClickListener {
            // disable the button immediately so it can't be clicked twice
            updateChargeButton(SmartChargeButtonStatus.DISABLED)

            // These checks read the flow's value, not the button. The DISABLED call above changes
            // only the view, so the value still holds the real state. If the value is CHARGING,
            // charge(false) is requested; if NOT_CHARGING, charge(true). If it is already
            // DISABLED, neither branch runs and the button stays disabled until the flow emits
            // again.
            if (viewModel.chargingButtonStatus.value == SmartChargeButtonStatus.CHARGING) {
                viewModel.charge(false)
            } else if (viewModel.chargingButtonStatus.value == SmartChargeButtonStatus.NOT_CHARGING) {
                viewModel.charge(true)
            }
        }
    }

    /**
     * The button is enabled for every state except DISABLED. DISABLED keeps the current text, so
     * the label still names the last action offered.
     */
    internal fun updateChargeButton(btnState: SmartChargeButtonStatus) {
        binding.btnCharge.isEnabled = btnState != SmartChargeButtonStatus.DISABLED
        binding.btnCharge.text = when (btnState) {
            SmartChargeButtonStatus.CHARGING -> "Stop Charging"
            SmartChargeButtonStatus.NOT_CHARGING -> "Charge now!"
            else -> binding.btnCharge.text
        }
    }

    override fun onResume() {
        super.onResume()
        // The value is -1 when the extra is missing. It runs on every resume and selects the
        // vehicle of the intent, which holds the spinner's last choice.
        val id = intent.getIntExtra(INTENT_ID, EvDetailsViewModel.NO_VEHICLE_ID)
        viewModel.setVehicleId(id)
    }

    private fun initSpinner(vehicles: List<Vehicle>) {
        val items = vehicles.map { EliqSpinnerItem(it.vendor + " " + it.model) }

        binding.spVehicle.eliqSpinner.run {
            setSpinnerFocusable()

            adapter = EliqSpinnerAdapter(
                context,
                R.layout.simple_spinner_item,
                items
            )
            // The spinner starts on the vehicle that the screen was opened for.
            vehicles.indexOfFirst { it.id == intent.getIntExtra(INTENT_ID, EvDetailsViewModel.NO_VEHICLE_ID) }
                .takeIf { it >= 0 }?.let { setSelection(it, false) }

            onItemSelectedListener = this@EvDetailsActivity
        }

    }

    /**
     * Runs on each Success of the config flow and builds new listeners every time. The closures
     * capture conf, so the pickers open with the levels and times from the latest config.
     */
    private fun updateSmartCharge(conf: SmartChargeCombinedConfig) {

        val weekDayPicker = TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
            viewModel.setWeekdayTime(hourOfDay, minute)
        }

        val weekEndPicker = TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
            viewModel.setWeekendTime(hourOfDay, minute)
        }

        val scListener = object : SmartChargeViewListener {
            override fun enableSmartCharge(enable: Boolean) {
                viewModel.enableSmartCharge(enable)
                // Hides the manual card as soon as smart charging is switched on, before the view
                // model answers. updateSmartChargeUi later sets the card again from the state it
                // emits.
                binding.cardManualCharge.visibleIf(!enable)
            }

            override fun openChangeChargeLevels() {
                DialogFactory.buildChargePickerDialog(
                    this@EvDetailsActivity,
                    { _, safety, max ->
                        viewModel.setBatteryLevels(safety, max)
                    },
                    conf.safetyLevel,
                    conf.maxLevel
                ).show()
            }

            // WEEK_END selects the weekend listener, hour and minute. Any other period uses the
            // weekday ones. The 24-hour clock follows the device setting.
            override fun openChangeSchedule(period: Period) {
                TimePickerDialog(
                    this@EvDetailsActivity,
                    if (period == Period.WEEK_END) weekEndPicker else weekDayPicker,
                    if (period == Period.WEEK_END) conf.weekEndHour else conf.weekDayHour,
                    if (period == Period.WEEK_END) conf.weekEndMinute else conf.weekDayMinute,
                    DateFormat.is24HourFormat(this@EvDetailsActivity.applicationContext)
                ).show()
            }
        }

        binding.smartCharge.setValues(conf)
        binding.smartCharge.setSmartChargeListener(scListener)
    }

    /**
     * Visibility is set first for every state, then Loading returns early. The add button shows on
     * both Success and Error, so a new vehicle can still be added after a failure.
     */
    internal fun updateVehicleUi(state: Outcome<VehicleDetail>) {
        binding.loading.visibleIf(state is Outcome.Loading)
        binding.txtError.visibleIf(state is Outcome.Error)
        binding.btnRemoveVehicle.visibleIf(state is Success)
        binding.status.visibleIf(state is Success)
        binding.progressBattery.visibleIf(state is Success)
        binding.btnAddVehicle.visibleIf(state is Success || state is Outcome.Error)

        if (state == Outcome.Loading) {
            return
        }

        if (state is Outcome.Error) {
            binding.txtError.text = state.failure.localizedMessage
        } else if (state is Success) {
            setTitle("${state.data.vendor} ${state.data.model}")
            binding.status.setStatus(state.data.status)
            // The percentage is rounded to a whole number, for example 67.5 becomes 68 and 67.4
            // becomes 67, and passed with the current time in milliseconds.
            binding.progressBattery.setBatteryLevel(
                state.data.batteryPercentage.roundToInt(),
                System.currentTimeMillis()
            )
        }
    }

    /**
     * The smart-charge card shows only on Success. The manual card shows on Success with smart
     * charging off, or on Error, so manual charging stays reachable when the config fails to load.
     * Errors write to the same txtError as vehicle errors, so the last one to emit is shown.
     */
    internal fun updateSmartChargeUi(state: Outcome<SmartChargeCombinedConfig>) {
        binding.smartCharge.visibleIf(state is Success)
        binding.cardManualCharge.visibleIf(
            (state is Success && !state.data.smartChargeEnabled) || state is Outcome.Error
        )

        if (state == Outcome.Loading) {
            return
        }

        if (state is Outcome.Error) {
            binding.txtError.text = state.failure.localizedMessage
        } else if (state is Success) {
            updateSmartCharge(state.data)
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        // `pos` indexes `viewModel.vehicles`, the same list the spinner items were built from, so
        // both must keep the same order. The choice is kept in the intent, which onResume reads.
        intent.putExtra(INTENT_ID, viewModel.vehicles[pos].id)
        // Uses the same id just stored in the intent, so onResume and this call agree on the
        // vehicle.
        viewModel.setVehicleId(viewModel.vehicles[pos].id)
    }

    private fun showRemoveEvConfirmationDialog() {
        // On "Yes" the view model removes the current vehicle with this activity as listener. The
        // message warns that every vehicle of the same vendor is removed with it.
        DialogFactory.buildConfirmDialog(
            this,
            "Remove Vendor Connection",
            "Remove this and all vehicles connected to the same vendor",
            "Yes",
            "No",
            { viewModel.removeCurrentVehicle(this) }).show()
    }

    /**
     * Called once removal has finished; the screen closes because its vehicle is gone.
     */
    override fun vendorConnectionRemoved() {
        finish()
    }

    /**
     * A cleared selection keeps the current vehicle, so nothing is done.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) = Unit

    companion object {
        private const val INTENT_ID = "intent_id"

        /**
         * Builds the intent whose id onResume and initSpinner read to pick the first vehicle
         * shown.
         */
        fun newIntent(context: Context, vehicleId: Int): Intent {
            return Intent(context, EvDetailsActivity::class.java).apply {
                putExtra(INTENT_ID, vehicleId)
            }
        }
    }
}
