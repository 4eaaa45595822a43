/*
 * Creates and fills the yearly insights cards in a RecyclerView. onCreateViewHolder maps each
 * known view type to its card holder and inflates the matching binding. It falls back to an
 * EmptyViewHolder for any other type. onBindViewHolder then chooses the data by the holder's
 * class, using the inherited usage, forecast, comparison, similar-homes and grid data. The year,
 * translations, filters and listeners are fixed at construction and shared by every holder this
 * adapter creates.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.yearly.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.jalvolia.appstructure.domain.model.InsightsCard
import io.jalvolia.appstructure.domain.model.SelectableGraph
import io.jalvolia.core.databinding.ComparisonSimilrHomesBinding
import io.jalvolia.core.databinding.GridCardBinding
import io.jalvolia.core.databinding.UsageCardBinding
import io.jalvolia.core.databinding.YearComparisonCardBinding
import io.jalvolia.core.main_menu.ui.insights.fragments.common.GridUsageViewHolder
import io.jalvolia.core.main_menu.ui.insights.fragments.common.InsightsConsumptionAdapter
import io.jalvolia.core.main_menu.ui.insights.fragments.common.SimilarHomesViewHolder
import io.jalvolia.core.main_menu.ui.insights.fragments.yearly.cards.YearComparisonViewHolder
import io.jalvolia.core.main_menu.ui.insights.fragments.yearly.cards.YearlyUsageViewHolder
import io.jalvolia.core.ui_components.EmptyViewHolder
import io.jalvolia.eliqmodels.translation.Translation

class YearlyConsumptionAdapter(
        private val year: Int,
        private val translations: Translation,
        private val openInfoListener: (String) -> Unit,
        private val filterListener: (SelectableGraph, Boolean) -> Unit,
        private val filters: List<SelectableGraph>,
        cardOrder: List<InsightsCard>
) : InsightsConsumptionAdapter(cardOrder) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        val inflater = LayoutInflater.from(parent.context)
        when (viewType) {
            TYPE_USAGE -> {
                // Passing false leaves attaching the view to the RecyclerView, which adds item
                // views itself.
                val binding = UsageCardBinding.inflate(inflater, parent, false)
                holder = YearlyUsageViewHolder(
                        binding = binding,
                        filters = filters,
                        translations = translations
                )
            }

            TYPE_COMPARISON -> {
                val binding = YearComparisonCardBinding.inflate(inflater, parent, false)
                // The comparison card takes the year as a number, while the similar-homes card
                // below takes it as text, so 2023 becomes "2023".
                holder = YearComparisonViewHolder(year, binding)
            }

            TYPE_SIMILAR_HOMES -> {
                val s = year.toString()
                val binding = ComparisonSimilrHomesBinding.inflate(inflater, parent, false)
                holder = SimilarHomesViewHolder(s, binding)
            }

            TYPE_GRID -> {
                val binding = GridCardBinding.inflate(inflater, parent, false)
                // The PV card translation is set once at inflation, so later rebinding never
                // changes it.
                binding.translation = translations.insights_pv_card
                holder = GridUsageViewHolder(binding)
            }

            else -> holder = EmptyViewHolder(parent.context)
        }
        // Every branch, the else included, assigns holder, so it is always initialised by this
        // point.
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // An EmptyViewHolder matches no branch and gets nothing bound; only the usage card
        // receives the filter listener and only the grid card receives the info listener.
        when (holder) {
            is YearlyUsageViewHolder -> holder.bindData(usageData, forecast, filterListener)
            is YearComparisonViewHolder -> holder.bindData(comparisonData)
            is SimilarHomesViewHolder -> holder.bindData(comparisonSimilarHomesData)
            is GridUsageViewHolder -> holder.bindData(gridData, openInfoListener)
        }
    }
}
