/*
 * Shows a meter-reading history screen: a spinner of meters and a list of past reads for the
 * chosen one. Two coroutines in lifecycleScope collect from the view model. The meters flow stores
 * the list and then fills the spinner, while the history flow switches between the list and a
 * no-data message. Picking a spinner entry records its position, shows a loading dialog and asks
 * for that meter's history, and the next history emission dismisses the dialog.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.history

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.databinding.ActivityMeterReadHistoryBinding
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterHistoryData
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterHistoryUI
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.SMRDeviceUI
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.submit.SubmitMeterReadActivity
import io.jalvolia.core.ui_components.EliqSpinnerAdapter
import io.jalvolia.core.ui_components.EliqSpinnerItem
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.setSpinnerFocusable
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.core.utilities.extensions.visibleIf
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MeterReadHistoryActivity : BaseActivity(), AdapterView.OnItemSelectedListener {

    private lateinit var binding: ActivityMeterReadHistoryBinding
    /**
     * Read from the "meterId" extra; when set, the spinner opens on that meter and the submit
     * button is hidden.
     */
    private var selectedMeterId: String? = null
    override val trackableScreen: Screen
        get() = Screen.METER_HISTORY


    internal val meterHistoryViewModel: MeterHistoryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMeterReadHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before initButton, which decides the button's visibility from this value.
        selectedMeterId = intent.getStringExtra("meterId")
        setTitle(translation.meter_reads_history.title)
        setBackArrow()
        hideNotificationIcon()
        initButton()
        observeData()
    }

    private fun initButton() {
        // The submit row is visible only when the screen was opened without a meter id.
        binding.llButton.visibleIf(selectedMeterId == null)
        binding.btnSubmit.apply {
            text = translation.meter_reads_history.submit_read
            setOnClickListener {
                val i = Intent(this@MeterReadHistoryActivity,SubmitMeterReadActivity::class.java)
                // Sends the extRef of the meter currently chosen in the view model, or null if
                // none is chosen.
                i.putExtra("meterId",  meterHistoryViewModel.getCurrentMeter()?.extRef)
                i.putExtra("navigation", true)
                startActivity(i)
            }
        }
    }

    private fun observeData() {
        lifecycleScope.launch {
            // Meters are stored before the spinner is built, so getMeterPosition and
            // getCurrentMeter work on the same list the spinner shows.
            meterHistoryViewModel.getMeters().collectLatest {
                meterHistoryViewModel.storeMeters(it)
                initSpinner(it)
            }
        }
        lifecycleScope.launch {
            meterHistoryViewModel.meterHistory.collectLatest {
                // Dismissed on every emission, including states other than NoData and Data, so the
                // dialog from onItemSelected always closes.
                dismissLoadingDialog()
                when (it) {
                    is MeterHistoryUI.NoData -> {
                        showNoData()
                    }

                    is MeterHistoryUI.Data -> {
                        initRecyclerView(it.data)
                    }

                    else -> Unit
                }
            }
        }
    }


    internal fun showNoData() {
        binding.recyclerView.remove()
        binding.tvNoData.show()
        binding.tvNoData.text = translation.meter_reads_history.no_data
    }

    internal fun initRecyclerView(data: List<MeterHistoryData>) {
        binding.tvNoData.remove()
        binding.recyclerView.show()
        binding.recyclerView.apply {
            // A new adapter is made for each emission, replacing the whole list instead of
            // updating it.
            val adapter = MeterHistoryAdapter(data)
            this.adapter = adapter
        }
    }

    internal fun initSpinner(list: List<SMRDeviceUI>) {
        val spinner = binding.meterSpinner.eliqSpinner
        spinner.apply {
            setBackgroundResource(R.drawable.dark_spinner_bg)
            setSpinnerFocusable()
            val spinnerItems = list.map { model ->
                var text = getTypeTranslation(model.fuelType)
                val meterId=model.meterPointId
                // A meter with a point id gets a two-line label, e.g. the gas title, a line break,
                // then the id label followed by the id.
                if(meterId!=null)
                {
                    text += System.lineSeparator() + translation.meter_reads_history.id + meterId
                }
                EliqSpinnerItem(text)
            }
            val adapter = EliqSpinnerAdapter(
                ctx = this.context,
                layout = R.layout.simple_spinner_item,
                list = spinnerItems,
            )
            // With this listener attached, selections made on the spinner, including the
            // setSelection below, reach onItemSelected, which loads that meter's history.
            this.onItemSelectedListener = this@MeterReadHistoryActivity
            this.adapter = adapter
            selectedMeterId?.let {
                // Maps the passed id to an index in the stored meter list, so the spinner opens on
                // that meter.
                this.setSelection(meterHistoryViewModel.getMeterPosition(it), true)
            }
        }

    }

    private fun getTypeTranslation(type: FuelType) = with(translation.home_smr_card) {
        // Fuel types other than electricity and gas fall back to their enum name in lower case.
        when (type) {
            FuelType.ELECTRICITY -> this.electricity_title
            FuelType.GAS -> this.gas_title
            else -> type.name.lowercase()
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The position is recorded first so getCurrentMeter returns the meter just picked.
        meterHistoryViewModel.setCurrentMeterPosition(position)

        meterHistoryViewModel.getCurrentMeter()?.let { meter ->
            showLoadingDialog()
            (view as? TextView)?.text = getTypeTranslation(meter.fuelType)
            // Left empty when the meter has no point id.
            binding.idTitle.text = meter.meterPointId?.let {
                translation.meter_reads_history.id  + " " + it
            }.orEmpty()
            // The result arrives through the meterHistory flow collected in observeData.
            meterHistoryViewModel.fetchMeterHistory(position)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}
