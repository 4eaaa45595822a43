/*
 * Binds a PV production card: headline and previous-day values, a subtitle with the last reading,
 * a line chart comparing today's readings with the previous day's, and a click that moves to the
 * insights tab for the card's day. bindData drives everything: it sets the values, calls
 * setGraphTitle, and then either shows the no-data view or goes through showChartData to
 * initLineChart. initLineChart builds labels and entries, hands them to ChartFactory and
 * highlights the last production point. dataSize is shared between setDataSize and
 * getVisibleIndexList, so setDataSize must run first.
 */
package io.jalvolia.core.main_menu.ui.pv.cards

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.text.HtmlCompat
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import io.jalvolia.core.R
import io.jalvolia.core.databinding.ViewHolderProductionCardBinding
import io.jalvolia.core.listener.OnMoveTabListener
import io.jalvolia.core.main_menu.MenuScreen
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.core.main_menu.ui.pv.data.PVUsageCardData
import io.jalvolia.core.manager.ChartFactory
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.extensions.hide
import io.jalvolia.core.utilities.extensions.hideIf
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.translation.PVProductionCard
import io.jalvolia.eliqui.bar_chart.custom.ImageLineChartRenderer
import java.util.Date

class PVUsageViewHolder(
    private val binding: ViewHolderProductionCardBinding,
    private val onMoveTabListener: OnMoveTabListener?
) : BaseViewHolder(binding.root) {

    private val pvTranslation = this.translation.pv_production_card
    /**
     * -1 until setDataSize runs, and again after it runs for any resolution other than half,
     * fourth or tenth hour.
     */
    private var dataSize = -1

    fun bindData(pvUsageCardData: PVUsageCardData) {
        binding.translation = pvTranslation
        binding.progressBar.loading.visibleIf(pvUsageCardData.loading)
        binding.dataView.hideIf(pvUsageCardData.loading)

        // Today's value is shown bold only when its date really is today; an older reading shows
        // the not-available text.
        pvUsageCardData.todayProduction?.let {
            if (Utilities.isToday(it.date))
                binding.tvCurrentValue.setBold(
                    Utilities.getEnergyFormattedValue(
                        it.consumption,
                        res = binding.root.context.resources
                    )
                )
            else
                binding.tvCurrentValue.setNormal(pvTranslation.not_available)

        } ?: binding.tvCurrentValue.setNormal(pvTranslation.not_available)

        // The previous-day row is shown only here, so with a null yesterdayProduction it keeps
        // whatever visibility it already had.
        pvUsageCardData.yesterdayProduction?.let {
            binding.llPreviousDay.show()

            if (Utilities.isYesterday(it.date))
                binding.tvPreviousValue.setBold(
                    Utilities.getEnergyFormattedValue(
                        it.consumption,
                        res = binding.root.context.resources
                    )
                )
            else
                binding.tvPreviousValue.setNormal(pvTranslation.not_available)

        } ?: binding.tvPreviousValue.setNormal(pvTranslation.not_available)

        // Runs after the today block, so a latest production overwrites tvCurrentValue, retitles
        // it with that day and month, and hides the previous-day row.
        pvUsageCardData.latestProduction?.let {
            binding.tvCurrentTitle.text = EliqDateTimeFormatter.getFormattedDayMonth(it.date)
            binding.tvCurrentValue.setBold(
                Utilities.getEnergyFormattedValue(
                    it.consumption,
                    res = binding.root.context.resources
                )
            )
            binding.llPreviousDay.hide()
        }

        // The subtitle comes only from today's list; a null list counts as empty and removes the
        // subtitle.
        setGraphTitle(pvUsageCardData.todayProductionList ?: emptyList())

        // The chart is dropped only when both lists are null or empty; one non-empty list is
        // enough to draw it.
        if (pvUsageCardData.todayProductionList.isNullOrEmpty() &&
            pvUsageCardData.previousDayProductionList.isNullOrEmpty()
        ) {
            binding.lineChart.hide()
            binding.tvNoData.show()
            binding.llDayData.remove()
        } else
            showChartData(pvUsageCardData)

        // No click listener is set while loading. The date prefers today, then yesterday, then
        // latest, then the current time, so initCardClick always gets a non-null date from here.
        if (!pvUsageCardData.loading) {
            val cardDate = pvUsageCardData.todayProduction?.date
                ?: pvUsageCardData.yesterdayProduction?.date
                ?: pvUsageCardData.latestProduction?.date
                ?: Date()

            initCardClick(cardDate)
        }
    }

    /**
     * Restores the views the no-data branch hides or removes, so a bind after an empty bind shows
     * the chart again.
     */
    private fun showChartData(pvUsageCardData: PVUsageCardData) {
        binding.llDayData.show()
        binding.tvNoData.remove()

        binding.lineChart.show()
        initLineChart(
            pvUsageCardData.todayProductionList ?: emptyList(),
            pvUsageCardData.previousDayProductionList ?: emptyList(),
            pvUsageCardData.resolution,
        )
    }

    private fun setGraphTitle(consumptionDateList: List<ConsumptionDateMap>) {
        if (consumptionDateList.isEmpty()) {
            binding.tvSubTitle.remove()
        } else {
            // Both placeholders take the last reading of the list; the result is parsed as HTML,
            // so markup in the translation is rendered.
            val template = pvTranslation.value_at_time
                .replace(
                    "{{value}}",
                    Utilities.getEnergyFormattedValue(
                        consumptionDateList.last().consumption,
                        res = binding.root.context.resources
                    )
                )
                .replace("{{time}}", EliqDateTimeFormatter.getHourMinute(consumptionDateList.last().date))

            binding.tvSubTitle.show()
            binding.tvSubTitle.text =
                HtmlCompat.fromHtml(template, HtmlCompat.FROM_HTML_MODE_COMPACT)
        }
    }

    /**
     * A null date gives an empty request map. A null listener makes the click do nothing.
     */
    private fun initCardClick(date: Date?) {
        val requestData = date?.let {
            mapOf("day" to EliqDateTimeFormatter.getFormattedDayMonthYear(it))
        } ?: emptyMap()

        binding.root.setOnClickListener {
            onMoveTabListener?.onTabMoved(MenuScreen.INSIGHTS, requestData)
        }
    }

    private fun initLineChart(
        productionDateList: List<ConsumptionDateMap>,
        previousProductionDateList: List<ConsumptionDateMap>,
        resolution: Resolution,
    ) {
        setDataSize(resolution)

        // Labels follow the longer list so the axis covers both series, and a tie uses today's
        // list. With 20 readings today and 48 yesterday, there are 48 labels from yesterday plus
        // the closing "24".
        val labels = getDailyLabelsList(
            if (productionDateList.size >= previousProductionDateList.size)
                productionDateList
            else
                previousProductionDateList
        )

        // Entries use list position as x, so the two days line up by index rather than by
        // timestamp.
        val productionEntry = getValues(productionDateList)
        val previousProductionEntry = getValues(previousProductionDateList)

        // The previous day goes in as the consumption series and today as the production series,
        // drawn with line width 2.
        ChartFactory(binding.root.context).createPVLineChart(binding.lineChart, labels, getVisibleIndexList(resolution))
            .addEntries(
                consumption = previousProductionEntry,
                production = productionEntry,
                productionLineWidth = 2F
            )

        // The highlight and arrow renderer are applied only when today's list has data.
        if (productionDateList.isNotEmpty()) {
            binding.lineChart.apply {
                // Mark the latest value with an arrow image
                getHighLight(productionEntry)?.let {
                    highlightValue(it)

                    // Replaces the chart's renderer; the arrow bitmap is null if the drawable
                    // cannot be loaded.
                    renderer = ImageLineChartRenderer(
                        this,
                        animator,
                        viewPortHandler,
                        ContextCompat.getDrawable(context, R.drawable.chart_arrow_down)?.toBitmap()
                    )
                }

                invalidate()
            }
        }
    }

    /**
     * Readings per day: 24 × 2 = 48 half hours, 24 × 4 = 96 quarter hours, and 24 × 10 = 240
     * six-minute steps.
     */
    private fun setDataSize(resolution: Resolution) {
        dataSize = when (resolution) {
            Resolution.HALF_HOUR -> 48
            Resolution.FOURTH_HOUR -> 96
            Resolution.TENTH_HOUR -> 240
            else -> -1
        }
    }

    /**
     * For example, the third reading of 1.5 becomes Entry(2f, 1.5f).
     */
    private fun getValues(consumptionDateList: List<ConsumptionDateMap>): List<Entry> =
        consumptionDateList.mapIndexed { index, consumptionDateMap ->
            Entry(index.toFloat(), consumptionDateMap.consumption.toFloat())
        }

    /**
     * Every ":00" in the formatted time is removed, so a time formatted as 13:00 becomes 13.
     */
    private fun getDailyLabelsList(dailyDateList: List<ConsumptionDateMap>): List<String> {
        val dateLabels = dailyDateList.map { dailyDateMap ->
            EliqDateTimeFormatter.getHourMinute(dailyDateMap.date).replace(":00", "")
        }.toMutableList()

        // Closing label for the end of the day
        dateLabels.add("24")

        // The extra label gives one more label than points: 48 half-hour readings fill indexes
        // 0–47, and "24" sits at index 48.
        return dateLabels
    }

    /**
     * Marks every six hours, for example every 12th half-hour index, up to the closing label. For
     * any other resolution dataSize is -1, so the list is empty.
     */
    private fun getVisibleIndexList(resolution: Resolution): List<Int> {
        return when (resolution) {
            Resolution.HALF_HOUR -> listOf(0, 12, 24, 36, 48)
            Resolution.FOURTH_HOUR -> listOf(0, 24, 48, 72, 96)
            Resolution.TENTH_HOUR -> listOf(0, 60, 120, 180, 240)
            else -> List(dataSize.coerceAtLeast(0)) { it }
        }
    }

    /**
     * Returns null for an empty list. Otherwise it targets the last entry's x and y on dataset
     * index 0.
     */
    private fun getHighLight(entries: List<Entry>): Highlight? {
        val latestEntry = entries.lastOrNull()
        return latestEntry?.let { Highlight(it.x, it.y, 0) }
    }
}
