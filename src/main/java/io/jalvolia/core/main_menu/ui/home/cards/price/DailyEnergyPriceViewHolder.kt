/*
 * Renders a DailyEnergyPrice on the home price card, switching between a data layout and a no-data
 * message. Static texts and the info and link listeners are set once in the constructor; bindData
 * can then be called repeatedly and rewrites every dynamic view each time. For data, the entry at
 * currentPriceIndex gives the headline price and its time, the band sets the colour and text of
 * the average, and up to 24 points go to a freshly created line chart with the current point
 * highlighted.
 */
package io.jalvolia.core.main_menu.ui.home.cards.price

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.github.mikephil.charting.data.Entry
import io.jalvolia.core.R
import io.jalvolia.core.databinding.CardEnergyPriceBinding
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.core.manager.ChartFactory
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.Utilities
import java.text.SimpleDateFormat
import java.util.Locale

class DailyEnergyPriceViewHolder(
    private val binding: CardEnergyPriceBinding,
    private val linkListener: View.OnClickListener,
    private val openInfoListener: (String) -> Unit,
) : BaseViewHolder(binding.root) {

    private val itemTranslation by lazy { translation.home_price_per_hour_card }

    init {
        with(binding) {
            tvTitle.text = itemTranslation.header
            imgInfo.setOnClickListener {
                openInfoListener(
                    "DailyEnergyPriceInfo"
                )
            }
            cardNoData.text = itemTranslation.no_data
            tvLink.setOnClickListener(linkListener)
            tvLink.text = itemTranslation.view_detail_title
        }
    }

    /**
     * Caps the chart at 24 points, x positions 0 to 23; later entries are never plotted.
     */
    private val dataSize = 24

    fun bindData(data: DailyEnergyPrice) {
        when (data) {
            is DailyEnergyPrice.Data -> showData(data)
            DailyEnergyPrice.NoData -> showNoData()
        }
    }

    private fun showNoData() {
        with(binding) {
            cardData.isVisible = false
            cardNoData.isVisible = true
        }
    }

    private fun showData(data: DailyEnergyPrice.Data) {
        with(binding) {
            cardData.isVisible = true
            cardNoData.isVisible = false
            // A negative index, which the use case sends when no entry starts before now, shows
            // "-" and an empty description instead of indexing the list.
            if (data.currentPriceIndex >= 0) {
                tvPrice.text =
                    Utilities.getFormattedValue(data.graphData[data.currentPriceIndex].consumption, 2)
                val dateText = SimpleDateFormat(
                    root.context.getString(R.string.custom_hour_date_format),
                    Locale.getDefault()
                ).format(data.graphData[data.currentPriceIndex].date)
                // Lets a translation place the time anywhere with {{value}}; without the
                // placeholder the time is appended after a space.
                tvPriceDescription.text = if (itemTranslation.price_at.contains("{{value}}")) {
                    itemTranslation.price_at.replace("{{value}}", dateText)
                } else {
                    "${itemTranslation.price_at} $dateText"
                }
            } else {
                tvPrice.text = "-"
                tvPriceDescription.text = ""
            }

            // NONE falls to the else branch, so an average with no matching band keeps the default
            // text colour and gets an empty description below.
            val color =
                ContextCompat.getColor(
                    root.context,
                    when (data.avgPriceLimit) {
                        DailyEnergyPriceDataLimit.LOW -> R.color.priceLow
                        DailyEnergyPriceDataLimit.MEDIUM -> R.color.priceMedium
                        DailyEnergyPriceDataLimit.HIGH -> R.color.priceHigh
                        else -> R.color.darkPrimaryText
                    }
                )

            tvAvgPrice.setTextColor(color)
            tvAvgPriceUnit.setTextColor(color)
            tvAvgPrice.text = Utilities.getFormattedValue(data.avgPrice, 2)
            tvAvgPriceDescription.setTextColor(color)
            tvAvgPriceDescription.text = when (data.avgPriceLimit) {
                DailyEnergyPriceDataLimit.LOW -> itemTranslation.today_average_low
                DailyEnergyPriceDataLimit.MEDIUM -> itemTranslation.today_average_medium
                DailyEnergyPriceDataLimit.HIGH -> itemTranslation.today_average_high
                else -> ""
            }

            // A new chart manager is created on every bind, so the previous entries are not
            // reused.
            val values = getValues(data.graphData)
            val manager = ChartFactory(root.context).createDayPriceLineChart(priceChart)

            // Because values keeps the same positions as graphData for the first 24 entries,
            // values[currentPriceIndex] is the same hour shown in tvPrice; an index of 24 or more,
            // or a negative one, highlights nothing.
            manager.addEntries(
                values,
                if (data.currentPriceIndex in values.indices) values[data.currentPriceIndex] else null
            )
        }
    }

    /**
     * Maps list position to x and price to y; positions past the list end give null and are
     * dropped, so 20 entries yield points at x 0 to 19.
     */
    private fun getValues(consumptionDateList: List<ConsumptionDateMap>): List<Entry> {
        return (0 until dataSize).map { index ->
            consumptionDateList.getOrNull(index)?.consumption
                ?.let { Entry(index.toFloat(), it.toFloat()) }
        }.filterNotNull()
    }
}
