/*
 * Shows one total for a consumption unit. setTotal fills a title chosen by the unit, plus either a
 * formatted amount or a dash with the unit's symbol when the amount is null. The titles and the
 * info dialog text come from a translation object that is loaded lazily the first time either is
 * needed, then reused for the view's lifetime.
 */
package io.jalvolia.core.ui_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import io.jalvolia.core.R
import io.jalvolia.core.databinding.TotalConsumptionViewBinding
import io.jalvolia.core.repository.RepositoryFactory
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCaseImpl
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.translation.Translation

class TotalConsumptionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayoutCompat(context, attrs) {

    /**
     * Inflates the layout and attaches it to this view, so the layout's children become children
     * of this LinearLayoutCompat.
     */
    private val binding: TotalConsumptionViewBinding =
        TotalConsumptionViewBinding.inflate(LayoutInflater.from(context), this, true)

    val translation: Translation by lazy {
        GetTranslationUseCaseImpl(
            RepositoryFactory.getTranslationRepository(
                context
            )
        ).invoke()
    }

    fun setInfoButton(show: Boolean) {
        binding.imgInfo.visibleIf(show)
        binding.imgInfo.setOnClickListener {
            DialogFactory.buildInfoSimpleDialog(
                context,
                translation.insight.info_dialog_title,
                translation.insight.info_dialog,
            ).show()
        }
    }

    fun setTotal(unit: ConsumptionUnit, consumption: Double?) {
        binding.tvTotalTitle.text = getTotalTitle(unit)
        // A null consumption means missing data, not zero: for COST the amount reads "- " followed
        // by the currency unit string.
        binding.tvTotalAmount.text = if (consumption == null) {
            getNoValueString(unit)
        } else {
            Utilities.getFormattedValue(consumption, unit, resources)
        }
    }

    private fun getTotalTitle(unit: ConsumptionUnit) =
        when (unit) {
            // Every unit other than COST, including CO2, gets the energy title.
            ConsumptionUnit.COST -> translation.insight.total_consumption_cost
            else -> translation.insight.total_consumption_energy
        }

    private fun getNoValueString(unit: ConsumptionUnit) =
        when (unit) {
            ConsumptionUnit.COST -> "- ${resources.getString(R.string.currencyUnit)}"
            ConsumptionUnit.ENERGY -> "- ${resources.getString(R.string.energyUnit)}"
            else -> "-"
        }
}
