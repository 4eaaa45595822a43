/*
 * Renders a HomePVCardData into the PV home card. bindData switches the loading view, fills the
 * day and month sections and the two trend rows, then wires the click listeners. A missing entry
 * falls back to a translated not-available text, and a section with neither entry is removed or
 * replaced by a no-data text. Titles come from the entry dates through setTitleDay and
 * setTitleMonth. The insights button passes the month date's month-year name to the tab listener,
 * and tapping the month area opens an info dialog.
 */
package io.jalvolia.core.main_menu.ui.home.cards.pv

import androidx.core.content.ContextCompat
import io.jalvolia.core.R
import io.jalvolia.core.databinding.HomePvCardBinding
import io.jalvolia.core.listener.OnMoveTabListener
import io.jalvolia.core.main_menu.MenuScreen
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.hide
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.core.utilities.extensions.visibleIf
import java.util.Date

class HomePVViewHolder(
    private val binding: HomePvCardBinding,
    private val onMoveTabListener: OnMoveTabListener?,
) : BaseViewHolder(binding.root) {

    /**
     * Translated strings for this card, used for titles, fallbacks and the trend dialog.
     */
    private val itemTranslation = translation.home_pv_card

    fun bindData(homePvCardData: HomePVCardData) {
        // Only the production views get a color: valueTextColor when a value is present,
        // regularTextColor when it is absent. Both cases set it, because the view keeps whatever
        // color an earlier bindData call gave it.
        val valueTextColor = ContextCompat.getColor(binding.root.context, R.color.homePVValueText)
        val regularTextColor = ContextCompat.getColor(
            binding.root.context,
            R.color.darkPrimaryText
        )
        val trendTextColor = ContextCompat.getColor(binding.root.context, R.color.homePVTrendText)

        binding.apply {
            /** Loading **/
            progressBar?.root?.visibleIf(homePvCardData.loading)
            // The data view is hidden while loading, but the sections below are still filled from
            // whatever data is present.
            if (homePvCardData.loading) llDataView.hide()
            else llDataView.show()

            /** Day view**/
            if (homePvCardData.currentDayProduction == null && homePvCardData.currentDayConsumption == null) {
                llDay.remove()
            } else {
                llDay.show()
                // The day title is set from consumption first and then overwritten by production.
                // If consumption is dated today and production yesterday, the title shows
                // yesterday.
                homePvCardData.currentDayConsumption?.let {
                    setTitleDay(it.date)
                    tvDayConsumption.setBold(
                        Utilities.getEnergyFormattedValue(
                            value = it.consumption,
                            res = root.resources
                        )
                    )
                } ?: tvDayConsumption.setNormal(itemTranslation.not_available)

                homePvCardData.currentDayProduction?.let {
                    setTitleDay(it.date)
                    tvDayProduction.setBold(
                        Utilities.getEnergyFormattedValue(
                            value = it.consumption,
                            res = tvDayProduction.resources
                        )
                    )
                    tvDayProduction.setTextColor(valueTextColor)
                } ?: tvDayProduction.run {
                    setNormal(itemTranslation.not_available)
                    setTextColor(regularTextColor)
                }
            }
            /** Month view **/
            if (homePvCardData.currentMonthProduction == null && homePvCardData.currentMonthConsumption == null) {
                tvNoData.show()
                tvMonthConsumption.remove()
                tvMonthProduction.remove()
                setTitleMonth(Date())
            } else {
                tvNoData.remove()
                tvMonthConsumption.show()
                tvMonthProduction.show()

                homePvCardData.currentMonthConsumption?.let {
                    // As with the day title, the production date overwrites this one when both
                    // entries exist.
                    setTitleMonth(it.date)
                    tvMonthConsumption.setBold(
                        Utilities.getEnergyFormattedValue(
                            value = it.consumption,
                            res = root.resources
                        )
                    )
                } ?: tvMonthConsumption.setNormal(itemTranslation.not_available)

                homePvCardData.currentMonthProduction?.let {
                    setTitleMonth(it.date)
                    tvMonthProduction.setBold(
                        Utilities.getEnergyFormattedValue(
                            value = it.consumption,
                            res = tvMonthProduction.resources
                        )
                    )
                    tvMonthProduction.setTextColor(valueTextColor)
                } ?: tvMonthProduction.run {
                    setNormal(itemTranslation.not_available)
                    setTextColor(regularTextColor)
                }
            }

            homePvCardData.consumptionPercentChange?.let { consPerCent ->
                llConsumptionTrend.show()
                // The sign is dropped from the text and carried by the icon instead, so -12 prints
                // "12%".
                tvConsumptionPercent.text = "${if (consPerCent < 0) consPerCent * -1 else consPerCent}%"
                tvConsumptionPercent.setTextColor(trendTextColor)
                ivConsumptionTrend.setBackgroundResource(getImageResource(consPerCent))
            } ?: llConsumptionTrend.remove()

            // Same rule for production; a null change removes the whole trend row.
            homePvCardData.productionPercentChange?.let { productPerCent ->
                llProductionTrend.show()
                tvProductionPercent.text =
                    "${if (productPerCent < 0) productPerCent * -1 else productPerCent}%"
                tvProductionPercent.setTextColor(trendTextColor)
                ivProductionTrend.setBackgroundResource(getImageResource(productPerCent))
            } ?: llProductionTrend.remove()

            // Listeners are set on every bind, and each call replaces the one set before.
            llMonth.setOnClickListener {
                showTrendDialog()
            }
            // The production month date takes priority over the consumption date, and the current
            // date is used when both are absent. So initButtonView always gets a non-null date
            // from here.
            val currentDate =
                homePvCardData.currentMonthProduction?.date ?: homePvCardData.currentMonthConsumption?.date ?: Date()
            initButtonView(currentDate)
        }
    }

    private fun showTrendDialog() {
        // Literal backslash-n sequences in the description become real line breaks before display.
        DialogFactory.buildInfoSimpleDialog(
            binding.root.context,
            itemTranslation.trend_dialog_title,
            itemTranslation.trend_dialog_description.replace("\\n", System.lineSeparator())
        ).show()
    }


    private fun initButtonView(lastDate: Date?) {
        // The map is built once per bind and captured by the click lambda; a null date gives an
        // empty map.
        val extraData = lastDate?.let {
            mapOf("month" to EliqDateTimeFormatter.getMonthYearName(it))
        } ?: emptyMap()

        // With a null onMoveTabListener, tapping the button does nothing.
        binding.btnInsights.setOnClickListener {
            onMoveTabListener?.onTabMoved(MenuScreen.INSIGHTS, extraData)
        }
    }

    private fun setTitleMonth(date: Date) {
        binding.tvMonth.text = EliqDateTimeFormatter.getMonthName(date)
    }

    private fun setTitleDay(date: Date) {
        // Today and yesterday get translated words, and any other date uses the day-month format.
        binding.tvDay.text = when {
            Utilities.isToday(date) -> itemTranslation.today
            Utilities.isYesterday(date) -> itemTranslation.yesterday
            else -> EliqDateTimeFormatter.getFormattedDayMonth(date)
        }
    }

    /**
     * Only negative changes choose trend_down, so a change of 0 shows trend_up.
     */
    private fun getImageResource(percentChange: Long): Int =
        if (percentChange < 0) R.drawable.trend_down else R.drawable.trend_up
}
