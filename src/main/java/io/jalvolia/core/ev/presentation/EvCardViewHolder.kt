/*
 * Binds one EvCardData to an EV card. On every bind it sets the visibility of the connect button,
 * the loading indicator and the vehicle area from the data's subtype. For Connected data it picks
 * one of three states: vehicle info present, info still loading, or failure. In the first state it
 * fills the status and battery views through updateCarInfo. Taps are forwarded to EvCardListener.
 */
package io.jalvolia.core.ev.presentation

import android.view.View.GONE
import android.view.View.VISIBLE
import com.google.android.material.textview.MaterialTextView
import io.jalvolia.core.R
import io.jalvolia.core.databinding.CardEvBinding
import io.jalvolia.core.ev.domain.EvCardData
import io.jalvolia.core.ev.domain.VehicleInfo
import io.jalvolia.core.ev.domain.toTitle
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.extensions.visibleIf
import java.util.Date
import kotlin.math.roundToInt

class EvCardViewHolder(
    private val binding: CardEvBinding,
    private val evCardListener: EvCardListener,
) : BaseViewHolder(binding.root) {

    /**
     * Visibility is set on every bind, so a recycled holder does not keep the previous item's
     * layout.
     */
    fun bindData(data: EvCardData) {
        with(binding) {
            btnConnect.visibleIf(data is EvCardData.NoCarConnected)
            loading.visibleIf(data is EvCardData.Loading)
            vehicleData.visibleIf(data is EvCardData.Connected)

            tvTitle.text = data.getTitle()

            // The checks run in order: available vehicleInfo wins even when loadingInfo is true,
            // and only null info with loadingInfo false shows the failure text.
            if (data is EvCardData.Connected) {
                if (data.vehicleInfo != null) {
                    vehicleData.findViewById<MaterialTextView>(R.id.txtContactingCar).visibility = GONE
                    vehicleData.findViewById<EvStatusView>(R.id.status).visibility = VISIBLE
                    vehicleData.findViewById<EvBatteryView>(R.id.progressBattery).visibility = VISIBLE
                    updateCarInfo(data.vehicleInfo)
                } else if (data.loadingInfo) {
                    vehicleData.findViewById<MaterialTextView>(R.id.txtContactingCar).visibility = VISIBLE
                    vehicleData.findViewById<MaterialTextView>(R.id.txtContactingCar).text = "Contacting car. Be patient..."
                    vehicleData.findViewById<EvStatusView>(R.id.status).visibility = GONE
                    vehicleData.findViewById<EvBatteryView>(R.id.progressBattery).visibility = GONE
                } else {
                    vehicleData.findViewById<MaterialTextView>(R.id.txtContactingCar).visibility = VISIBLE
                    vehicleData.findViewById<MaterialTextView>(R.id.txtContactingCar).text = "Something went wrong, couldn't contact car"
                    vehicleData.findViewById<EvStatusView>(R.id.status).visibility = GONE
                    vehicleData.findViewById<EvBatteryView>(R.id.progressBattery).visibility = GONE
                }
                // The vehicle id is taken from the data at bind time, so a tap reports the vehicle
                // this holder was last bound to.
                vehicleData.setOnClickListener {
                    evCardListener.onVehicleClicked(data.vehicle.id)
                }
            }

            // The text and listener are set for every subtype, although the button is visible only
            // for NoCarConnected.
            binding.btnConnect.text = "Connect"
            binding.btnConnect.setOnClickListener { evCardListener.onConnectClicked() }
        }
    }

    /**
     * The battery value is rounded to the nearest integer before display, for example 72.6 becomes
     * 73. updatedAt is passed on as the reading's timestamp.
     */
    private fun updateCarInfo(vehicleInfo: VehicleInfo) {
        val vehicleData = binding.vehicleData
        val timeStr = EliqDateTimeFormatter.getHourMinute(Date(vehicleInfo.updatedAt))
        vehicleData.findViewById<EvStatusView>(R.id.status).setStatus(vehicleInfo.status)
        vehicleData.findViewById<EvBatteryView>(R.id.progressBattery)
            .setBatteryLevel(vehicleInfo.battery.roundToInt(), vehicleInfo.updatedAt)
    }

    /**
     * Loading is matched by equality and the other two by type. Connected cards use the vehicle's
     * own title, and the other two cases use fixed text.
     */
    private fun EvCardData.getTitle() = when (this) {
        EvCardData.Loading -> "Your Electric Vehicle"
        is EvCardData.Connected -> vehicle.toTitle()
        is EvCardData.NoCarConnected -> "Connect to your EV"
    }
}
