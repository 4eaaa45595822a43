/*
 * Creates and binds the cards of the monthly insights list. onCreateViewHolder maps each view type
 * to a holder and inflates that holder's binding. The comparison and similar-homes cards take
 * their titles from the date timestamp given to the constructor. onBindViewHolder dispatches on
 * the holder's class and feeds it data fields inherited from InsightsConsumptionAdapter, together
 * with the listeners passed in here. cardOrder is handed straight to the base adapter.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.monthly.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import io.jalvolia.appstructure.domain.model.InsightsCard
import io.jalvolia.appstructure.domain.model.SelectableGraph
import io.jalvolia.core.databinding.ComparisonSimilrHomesBinding
import io.jalvolia.core.databinding.GridCardBinding
import io.jalvolia.core.databinding.LayoutBreakdownBinding
import io.jalvolia.core.databinding.UsageCardBinding
import io.jalvolia.core.databinding.YearComparisonCardBinding
import io.jalvolia.core.main_menu.ui.insights.fragments.common.BreakdownViewHolder
import io.jalvolia.core.main_menu.ui.insights.fragments.common.GridUsageViewHolder
import io.jalvolia.core.main_menu.ui.insights.fragments.common.InsightsConsumptionAdapter
import io.jalvolia.core.main_menu.ui.insights.fragments.common.SimilarHomesViewHolder
import io.jalvolia.core.main_menu.ui.insights.fragments.monthly.cards.MonthComparisonViewHolder
import io.jalvolia.core.main_menu.ui.insights.fragments.monthly.cards.MonthlyUsageViewHolder
import io.jalvolia.core.ui_components.EmptyViewHolder
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.eliqmodels.translation.Translation

import java.util.Calendar
import java.util.Date

/**
 * date is a millisecond timestamp used only to build card titles. cardOrder is not stored here; it
 * goes to the superclass constructor.
 */
class MonthlyConsumptionAdapter(
    private val date: Long,
    private val translations: Translation,
    private val openInfoListener: (String) -> Unit,
    private val filterListener: (SelectableGraph, Boolean) -> Unit,
    private val filters: List<SelectableGraph>,
    cardOrder: List<InsightsCard>,
) : InsightsConsumptionAdapter(cardOrder) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflator = LayoutInflater.from(parent.context)
        // Unknown view types fall to EmptyViewHolder, and onBindViewHolder leaves that holder
        // untouched because no branch matches it.
        return when (viewType) {
            TYPE_USAGE -> {
                MonthlyUsageViewHolder(
                    binding = UsageCardBinding.inflate(layoutInflator, parent, false),
                    filters = filters,
                    translations = translations,
                )
            }
            TYPE_COMPARISON -> {
                // One calendar is stepped in place to build three titles. For a January timestamp,
                // the current title names January. The year-back title names January with the
                // prior year. The previous-month title names December, because Calendar.add
                // carries the month step back into the year.
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = date
                val currentTitle = EliqDateTimeFormatter.getMonthName(calendar.time)
                calendar.add(Calendar.YEAR, -1)
                val previousYear = EliqDateTimeFormatter.getMonthYearName(calendar.time)
                // The year step is undone first, so the month step starts again from the bound
                // date.
                calendar.add(Calendar.YEAR, 1)
                calendar.add(Calendar.MONTH, -1)
                val previousMonthTitle = EliqDateTimeFormatter.getMonthName(calendar.time)
                MonthComparisonViewHolder(
                    currentTitle,
                    previousMonthTitle,
                    previousYear,
                    YearComparisonCardBinding.inflate(layoutInflator, parent, false)
                )
            }
            TYPE_SIMILAR_HOMES -> {
                // This is the same month name as the comparison card's current title, taken
                // directly from the timestamp.
                val title = EliqDateTimeFormatter.getMonthName(Date(date))
                SimilarHomesViewHolder(
                    title,
                    ComparisonSimilrHomesBinding.inflate(
                        layoutInflator,
                        parent,
                        false
                    )
                )
            }
            TYPE_GRID -> GridUsageViewHolder(
                GridCardBinding.inflate(layoutInflator, parent, false).apply {
                    // The PV card strings are set on the binding before the holder wraps it.
                    translation = this@MonthlyConsumptionAdapter.translations.insights_pv_card
                }
            )
            TYPE_BREAKDOWN -> {
                BreakdownViewHolder(LayoutBreakdownBinding.inflate(layoutInflator, parent, false))
            }
            else -> EmptyViewHolder(parent.context)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder is chosen by class, not by position. position is unused, and every holder of
        // one kind gets the same shared field from the base adapter.
        when (holder) {
            is MonthlyUsageViewHolder -> holder.bindData(
                data = usageData,
                forecast = forecast,
                filterListener = filterListener
            )
            is MonthComparisonViewHolder -> holder.bindData(comparisonData)
            is SimilarHomesViewHolder -> holder.bindData(comparisonSimilarHomesData)
            is GridUsageViewHolder -> holder.bindData(gridData, openInfoListener)
            is BreakdownViewHolder -> holder.bindData(breakdownResponse = breakdown)
        }
    }
}
