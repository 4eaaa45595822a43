/*
 * Shows a consumption total and a production total side by side for one unit. setTotal picks both
 * titles from the lazily loaded translation according to the unit, then formats each amount on its
 * own. One field can show a value while the other shows the no-value placeholder. The same
 * translation object also supplies the info dialog text when the info icon is tapped.
 */
package io.jalvolia.core.ui_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import io.jalvolia.core.R
import io.jalvolia.core.databinding.TotalsViewBinding
import io.jalvolia.core.repository.RepositoryFactory
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCaseImpl
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.translation.Translation

class TotalsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayoutCompat(context, attrs) {

    private val binding: TotalsViewBinding =
        TotalsViewBinding.inflate(LayoutInflater.from(context), this, true)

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

    fun setTotal(unit: ConsumptionUnit, consumption: Double?, production: Double?) {
        // This when covers every ConsumptionUnit; for CO2 both titles are left empty while the
        // values below are still written.
        binding.titleConsumption.text = when (unit) {
            ConsumptionUnit.COST -> translation.insight.total_consumption_cost
            ConsumptionUnit.ENERGY -> translation.insight.total_consumption_energy
            ConsumptionUnit.CO2 -> ""
        }

        binding.titleProduction.text = when (unit) {
            ConsumptionUnit.COST -> translation.insight.total_production_cost
            ConsumptionUnit.ENERGY -> translation.insight.total_production_energy
            ConsumptionUnit.CO2 -> ""
        }

        // Null means no data: with unit ENERGY and production null, the production field reads "-
        // " plus the energy unit string, while a non-null consumption is still formatted.
        binding.valueConsumption.text = if (consumption == null) {
            getNoValueString(unit)
        } else {
            Utilities.getFormattedValue(consumption, unit, resources)
        }

        binding.valueProduction.text = if (production == null) {
            getNoValueString(unit)
        } else {
            Utilities.getFormattedValue(production, unit, resources)
        }
    }

    /**
     * Any unit other than COST and ENERGY, which from the when blocks above means CO2, gets a bare
     * dash with no unit symbol.
     */
    private fun getNoValueString(unit: ConsumptionUnit) =
        when (unit) {
            ConsumptionUnit.COST -> "- ${resources.getString(R.string.currencyUnit)}"
            ConsumptionUnit.ENERGY -> "- ${resources.getString(R.string.energyUnit)}"
            else -> "-"
        }
}
