/*
 * Custom row view that inflates its item layout into itself and shows one breakdown category. It
 * renders a label with a formatted amount, a category icon, a progress bar scaled against a
 * supplied maximum, and a percentage text.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import io.jalvolia.core.databinding.ItemBreakdownBinding
import io.jalvolia.core.main_menu.ui.settings.home_profile.HomeProfileUtility
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.eliqmodels.breakdown.Breakdown
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

class BreakdownItemView(
	ctx: Context,
	attrs: AttributeSet? = null,
) : LinearLayoutCompat(ctx, attrs) {

	private val binding = ItemBreakdownBinding
		.inflate(LayoutInflater.from(context), this, true)

	fun initData(
		breakdown: Breakdown,
		unit: ConsumptionUnit,
		costToEnergyRatio: Double,
		categoryText: String,
		percentage: Int,
		maxValue: Double,
	) {

		// Energy units use the raw value; any other unit is converted by multiplying with the
		// cost-to-energy ratio.
		val cost = if (unit == ConsumptionUnit.ENERGY) breakdown.value
		else breakdown.value * costToEnergyRatio

		binding.setCategory(
			categoryText + ": " + Utilities.getFormattedValue(
				cost / 1000,
				unit,
				resources,
				0
			)
		)
		binding.setIcon(
			HomeProfileUtility.getBreakdownIcon(
				context,
				breakdown.category
			)
		)
		binding.setMax(maxValue.toInt())
		// The bar uses the unconverted value against an unconverted maximum, so bar lengths
		// compare raw values whatever the unit; toInt drops fractions.
		binding.setProgress(breakdown.value.toInt())
		binding.setPercent("$percentage%")
	}
}
