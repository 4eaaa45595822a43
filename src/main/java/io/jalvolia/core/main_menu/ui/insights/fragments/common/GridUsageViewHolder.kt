/*
 * Fills one insights card that compares solar production with consumption and grid flows, using a
 * GridDataWrapper. bindData writes every text through setValues and then picks the visible
 * sections through handleVisibility, so both steps read the same wrapper on each bind. Values
 * count as present only when consumption and production are both finite; otherwise the net
 * production texts fall back to a dash. The unit decides between energy and cost wording, and a
 * CO2 unit is rejected with an exception.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.common

import androidx.core.text.HtmlCompat
import io.jalvolia.core.R
import io.jalvolia.core.databinding.GridCardBinding
import io.jalvolia.core.main_menu.ui.insights.GridDataWrapper
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

internal class GridUsageViewHolder(
    private val binding: GridCardBinding,
) : BaseViewHolder(binding.root) {

    private val translations = translation.insights_pv_card

    fun bindData(data: GridDataWrapper, openInfoListener: (String) -> Unit) {
        setValues(data, openInfoListener)
        handleVisibility(data)
    }

    private fun setValues(data: GridDataWrapper, openInfoListener: (String) -> Unit) {
        // A NaN or infinite consumption or production marks the figures as unavailable;
        // handleVisibility repeats the same test.
        val isValuePresent = !data.consumption.isInfinite()
                && !data.consumption.isNaN()
                && !data.production.isInfinite()
                && !data.production.isNaN()

        // The unit text is kept so it can be stripped from formatted amounts and shown on its own
        // in tvUnit; CO2 cards throw here, before any view is changed.
        val resourceUnit = when (data.unit) {
            ConsumptionUnit.ENERGY -> binding.root.resources.getString(R.string.energyUnit)
            ConsumptionUnit.CO2 -> throw IllegalArgumentException("CO2 not supported")
            ConsumptionUnit.COST -> binding.root.resources.getString(R.string.currencyUnit)
        }

        val isNetProductionPositive = data.netProduction > 0
        // Only strictly positive net production gets a plus sign; zero and negative values get
        // none.
        val netProductionPlusSign = if (isNetProductionPositive) {
            "+"
        } else {
            ""
        }

        // The unit text is removed from the formatted amount and the rest is trimmed, because the
        // unit is shown separately; the plus sign is then put in front of what remains.
        val netProductionDisplayValue = netProductionPlusSign + Utilities.getFormattedValue(
            data.netProduction,
            data.unit,
            binding.root.resources,
        ).replace(resourceUnit, "").trim()
        // Rounds to a whole percent with no decimals, so 42.6 gives "43%"; the doubled percent
        // sign prints a literal %.
        val netProductionPercentage =
            String.format("%.0f%%", data.netProductionPercent)
        val poweredBySolarPlain = String.format("%.0f%%", data.poweredBySolar)
            .replace("<b>", "")
            .replace("</b>", "").trim()

        // Zero is checked before the sign, so exactly 0.0 picks the "same" wording; a NaN net
        // value fails both the zero and positive tests and gets the "less" wording.
        binding.tvGridTitle.text = when {
            data.unit == ConsumptionUnit.ENERGY && data.netProduction == 0.0 -> {
                translations.you_produced_same
            }

            data.unit == ConsumptionUnit.ENERGY && isNetProductionPositive -> {
                translations.you_produced_more
            }

            data.unit == ConsumptionUnit.ENERGY && !isNetProductionPositive -> {
                translations.you_produced_less
            }

            data.unit == ConsumptionUnit.COST && data.netProduction == 0.0 -> {
                translations.you_exported_same
            }

            data.unit == ConsumptionUnit.COST && isNetProductionPositive -> {
                translations.you_exported_more
            }

            data.unit == ConsumptionUnit.COST && !isNetProductionPositive -> {
                translations.you_exported_less
            }

            else -> ""
        }

        if (isValuePresent) {
            binding.tvUnit.text = resourceUnit
            binding.tvNetProduction.text = netProductionDisplayValue
            // The translation is HTML, and its {{percentage}} placeholder is swapped for the
            // rounded percent before parsing.
            binding.tvNetProductionDescription.text = HtmlCompat.fromHtml(
                translations.net_production.replace("{{percentage}}", netProductionPercentage),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        } else {
            binding.tvNetProduction.text = "-"
            binding.tvNetProductionDescription.text = "-"
        }

        binding.tvToGridValue.text =
            Utilities.getFormattedValue(data.toGrid, data.unit, binding.root.resources)
        binding.tvFromGridValue.text =
            Utilities.getFormattedValue(data.fromGrid, data.unit, binding.root.resources)

        binding.tvSolarPercent.text = HtmlCompat.fromHtml(
            translations.powered_by_solar.replace(
                "{{percentage}}",
                poweredBySolarPlain
            ),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        // The info button passes the fixed key "SolarInfo" to the caller's listener, and each bind
        // sets the listener again.
        binding.imgInfo.setOnClickListener {
            openInfoListener.invoke("SolarInfo")
        }
    }

    private fun handleVisibility(data: GridDataWrapper) {
        val isValuePresent = !data.consumption.isInfinite()
                && !data.consumption.isNaN()
                && !data.production.isInfinite()
                && !data.production.isNaN()
        val isHeaderVisible =
            isValuePresent && data.production > 0 && data.consumption > 0
        // The grid section depends only on the two flows, not on whether consumption and
        // production are finite.
        val isGridVisible = data.toGrid > 0 || data.fromGrid > 0
        val isSolarVisible = isValuePresent && data.production > 0 && data.consumption > 0
        val isNetProductionDescriptionVisible = data.unit == ConsumptionUnit.ENERGY

        binding.pvHeader.visibleIf(isHeaderVisible)
        binding.pvGrid.visibleIf(isGridVisible)
        binding.pvSolar.visibleIf(isSolarVisible)
        // Each separator shows only when the sections on both of its sides are visible, so a line
        // never starts or ends the card.
        binding.separator1.line.visibleIf(isHeaderVisible && (isGridVisible || isSolarVisible))
        binding.separator2.line.visibleIf(isSolarVisible && isGridVisible)
        // The net production description is shown only for energy, so cost cards show just the
        // figure.
        binding.tvNetProductionDescription.visibleIf(isNetProductionDescriptionVisible)
    }
}
