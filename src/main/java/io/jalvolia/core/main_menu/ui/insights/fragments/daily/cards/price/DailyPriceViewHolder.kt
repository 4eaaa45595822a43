/*
 * Binds one day's price summary to the daily price card layout. bindData turns the average's band
 * into a text colour and a band title, then shows the average only when both a price and a title
 * exist. The highest and lowest prices are shown with a one-hour time range, or their rows are
 * hidden when the value is null. getHourText builds that range from the start time stored in each
 * PriceData.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.daily.cards.price

import androidx.core.content.ContextCompat

import io.jalvolia.core.R
import io.jalvolia.core.databinding.LayoutDailyPriceBinding
import io.jalvolia.core.main_menu.ui.home.cards.price.DailyEnergyPriceDataLimit
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.extensions.hide
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.show

import java.util.Calendar
import java.util.Date

class DailyPriceViewHolder(
    private val binding: LayoutDailyPriceBinding
) : BaseViewHolder(binding.root) {

    /**
     * Read once when the holder is created. It is then assigned to the binding on every bind, so
     * the layout's translated labels are always set.
     */
    private val cardTranslation = translation.insight_price_card

    /**
     * Sets every view's text and visibility on each call, so a recycled holder keeps nothing from
     * its previous day.
     */
    fun bindData(data: DailyPriceDataWrapper) {
        with(binding) {
            translation = cardTranslation
            // Maps each band to a colour and title pair. For NONE the title is empty, which the
            // check below uses to drop the average rows.
            val (color, title) = data.avgPriceLimit.let {
                when (it) {
                    DailyEnergyPriceDataLimit.HIGH ->
                        ContextCompat.getColor(root.context, R.color.priceHigh) to
                                cardTranslation.average_high
                    DailyEnergyPriceDataLimit.MEDIUM ->
                        ContextCompat.getColor(root.context, R.color.priceMedium) to
                                cardTranslation.average_medium
                    DailyEnergyPriceDataLimit.LOW ->
                        ContextCompat.getColor(root.context, R.color.priceLow) to
                                cardTranslation.average_low
                    DailyEnergyPriceDataLimit.NONE -> {
                        // The average views are removed for an empty title, so no colour is applied
                        ContextCompat.getColor(root.context, R.color.darkPrimaryText)
                        0 to ""
                    }
                }
            }
            averageTitle = title
            tvAveragePriceTitle.setTextColor(color)
            tvAveragePrice.setTextColor(color)

            val averagePrice = data.avgPrice?.let {
                "${Utilities.getFormattedValue(it, 2)} ${root.resources.getString(R.string.priceUnit)}"
            }

            // Either a null average (no prices that day) or a NONE band removes both average
            // views, so a price never shows without its band title.
            if (averagePrice.isNullOrBlank() || averageTitle.isNullOrBlank()) {
                tvAveragePriceTitle.remove()
                tvAveragePrice.remove()
            } else {
                tvAveragePrice.show()
                tvAveragePriceTitle.show()

                tvAveragePriceTitle.text = averageTitle
                tvAveragePrice.text = averagePrice
            }

            // Each row is shown only when its PriceData exists; otherwise it is hidden.
            data.highPrice?.let {
                llHighest.show()
                tvHighestPrice.text =
                    "${Utilities.getFormattedValue(value = it.price, fractions = 2)} ${
                        root.resources.getString(R.string.priceUnit)
                    }"
                tvHighestTime.text = getHourText(it.date)
            } ?: llHighest.hide()
            data.lowPrice?.let {
                llLowest.show()
                tvLowestPrice.text =
                    "${Utilities.getFormattedValue(value = it.price, fractions = 2)} ${
                        root.resources.getString(R.string.priceUnit)
                    }"
                tvLowestTime.text = getHourText(it.date)
            } ?: llLowest.hide()
        }
    }

    /**
     * Formats the hour starting at date and the hour one later, joined by a dash. Calendar rolls
     * over midnight, so a 23:00 start ends at the next day's 00:00.
     */
    private fun getHourText(date: Date): String {
        val cal = Calendar.getInstance()
        cal.time = date
        val from = EliqDateTimeFormatter.getHour(cal.time)
        cal.add(Calendar.HOUR_OF_DAY, 1)
        val to = EliqDateTimeFormatter.getHour(cal.time)
        return "$from-$to"
    }
}
