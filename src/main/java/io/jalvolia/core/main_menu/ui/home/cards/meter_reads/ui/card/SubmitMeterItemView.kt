/*
 * Renders one meter as a row of the submit-meter-read card. The view inflates its layout into
 * itself on construction, so initData is the only call it needs before it is shown. A tap anywhere
 * on the row reports the meter to the listener, and all texts come from the translation set.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import io.jalvolia.core.R
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.databinding.MeterReadItemBinding
import io.jalvolia.core.listener.MeterReadCardListener
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.SMRDeviceUI
import io.jalvolia.eliqmodels.translation.HomeSMRCard

class SubmitMeterItemView(context: Context, attrs: AttributeSet? = null) : LinearLayoutCompat(context, attrs) {

    private val binding = MeterReadItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun initData(translation: HomeSMRCard, item: SMRDeviceUI, meterReadCardListener: MeterReadCardListener) {
        binding.root.setOnClickListener { meterReadCardListener.onMeterReadItemClicked(item) }
        binding.btnSubmit.text = translation.submit_read
        // With a null meterPointId the ID text keeps its layout value; otherwise the label and id
        // are joined with a space, so "ID" and 42 give "ID 42".
        item.meterPointId?.let { id ->
            binding.tvMeterId.text = "${translation.id} $id"
        }

        // Fuel types other than electricity and gas hide the icon but keep its space, and the
        // title falls back to the enum's own name.
        when (item.fuelType) {
            FuelType.ELECTRICITY -> binding.icon.setBackgroundResource(R.drawable.elec)
            FuelType.GAS -> binding.icon.setBackgroundResource(R.drawable.gas)
            else -> binding.icon.visibility = View.INVISIBLE
        }

        binding.tvType.text = when (item.fuelType) {
            FuelType.ELECTRICITY -> translation.electricity_title
            FuelType.GAS -> translation.gas_title
            else -> item.fuelType.name
        }
    }
}
