/*
 * Fills a PV savings card from PVSavingCardData, showing the progress view instead of the data
 * view while loading. For each of month, year and lifetime it writes the monetary value as
 * currency with 0 decimals through setBold, or the translated not-available text through setNormal
 * when that period is null. All three fields then get the same colour resource.
 */
package io.jalvolia.core.main_menu.ui.pv.cards

import androidx.core.content.ContextCompat
import io.jalvolia.core.R
import io.jalvolia.core.databinding.ViewholderSavingsCardBinding
import io.jalvolia.core.main_menu.ui.pv.data.PVSavingCardData
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.extensions.hideIf
import io.jalvolia.core.utilities.extensions.visibleIf

class PVSavingsViewHolder(private val binding: ViewholderSavingsCardBinding) :
    BaseViewHolder(binding.root) {

    /**
     * Read once when the holder is built and reused by every bindData call, both for the layout
     * binding and for the not-available fallback.
     */
    private val pvTranslation = this.translation.pv_savings_card

    fun bindData(pvSavingCardData: PVSavingCardData) {
        binding.translation = pvTranslation

        // Used for all three fields whether they hold a value or the fallback.
        val textColor = R.color.lightPrimaryText

        binding.progressBar.loading.visibleIf(pvSavingCardData.loading)
        binding.dataView.hideIf(pvSavingCardData.loading)

        // A null month takes the elvis branch and shows the not-available text.
        pvSavingCardData.month?.let {
            binding.tvThisMonth.setBold(
                Utilities.getCurrencyFormattedValue(it.monetary_value, 0)
            )
        } ?: binding.tvThisMonth.setNormal(pvTranslation.not_available)

        pvSavingCardData.year?.let {
            binding.tvThisYear.setBold(
                Utilities.getCurrencyFormattedValue(it.monetary_value, 0)
            )
        } ?: binding.tvThisYear.setNormal(pvTranslation.not_available)

        pvSavingCardData.lifetime?.let {
            binding.tvLifetime.setBold(
                Utilities.getCurrencyFormattedValue(it.monetary_value, 0)
            )
        } ?: binding.tvLifetime.setNormal(pvTranslation.not_available)

        // Set on every bind, after the text, for each field.
        binding.tvThisMonth.setTextColorRes(textColor)
        binding.tvThisYear.setTextColorRes(textColor)
        binding.tvLifetime.setTextColorRes(textColor)
    }
}
