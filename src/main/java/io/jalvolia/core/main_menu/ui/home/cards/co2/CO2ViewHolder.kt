/*
 * Fills the CO2 card on the home screen. Each bind first gives the data area a vertical gradient,
 * hides the progress indicator and shows the data view. It then writes the heading and description
 * either from the emission figures or from the no-data translations.
 */
package io.jalvolia.core.main_menu.ui.home.cards.co2

import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import io.jalvolia.core.R
import io.jalvolia.core.databinding.CardCo2Binding
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.eliqmodels.consumption.CO2Emission
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.translation.HomeCo2Card

class CO2ViewHolder(private val translations: HomeCo2Card, private val binding: CardCo2Binding) :
    BaseViewHolder(binding.root) {

    /**
     * This runs on every bindData call, even when no data is passed, so the loading indicator is
     * always replaced by the data view.
     */
    private fun drawView() {
        val drawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                ContextCompat.getColor(binding.root.context, R.color.homeCo2GradientStart),
                ContextCompat.getColor(binding.root.context, R.color.homeCo2GradientEnd)
            )
        )

        // A radius of zero keeps the gradient's corners square.
        drawable.cornerRadius = 0f
        with(binding) {
            dataView.background = drawable
            progressBar.root.remove()
            dataView.show()
        }
    }

    fun bindData(co2Data: CO2Emission?) {
        drawView()
        with(binding) {
            // Figures are shown when either value is positive, so 0 kg with 5 km still shows "0"
            // in the heading. A value of exactly 10 kg still gets one decimal. A null or
            // non-positive value falls through to the no-data texts.
            if (co2Data != null && (co2Data.co2_in_kg > 0 || co2Data.car_gas_emission_in_km > 0)) {

                // Small amounts get one decimal, larger ones none
                tvHeading.text = translations.co2_heading.replace(
                    "{{value}}",
                    Utilities.getFormattedValue(
                        co2Data.co2_in_kg,
                        ConsumptionUnit.CO2,
                        itemView.context.resources,
                        if (co2Data.co2_in_kg > 10) 0 else 1
                    )
                )

                // The car distance is always formatted with zero decimals through the CO2 unit,
                // replacing the {{value}} placeholder of the description.
                tvCO2Description.text =
                    translations.description.replace(
                        "{{value}}",
                        Utilities.getFormattedValue(
                            co2Data.car_gas_emission_in_km,
                            ConsumptionUnit.CO2,
                            itemView.context.resources,
                            0
                        )
                    )
            } else {
                // Both no-data texts are set together so that no text from an earlier bind is left
                // behind.
                tvHeading.text = translations.no_data_title
                tvCO2Description.text = translations.no_data_description
            }
        }
    }

}
