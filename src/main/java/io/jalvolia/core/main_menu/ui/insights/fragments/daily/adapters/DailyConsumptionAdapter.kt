package io.jalvolia.core.main_menu.ui.insights.fragments.daily.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import io.jalvolia.appstructure.domain.model.InsightsCard
import io.jalvolia.appstructure.domain.model.SelectableGraph
import io.jalvolia.core.databinding.DailyUsageViewBinding
import io.jalvolia.core.databinding.GridCardBinding
import io.jalvolia.core.databinding.LayoutDailyPriceBinding
import io.jalvolia.core.main_menu.ui.insights.fragments.common.GridUsageViewHolder
import io.jalvolia.core.main_menu.ui.insights.fragments.common.InsightsConsumptionAdapter
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.cards.DailyUsageViewHolder
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.cards.price.DailyPriceViewHolder
import io.jalvolia.core.ui_components.EmptyViewHolder
import io.jalvolia.eliqmodels.translation.Translation

/**
 * An adapter for compiling Daily Insights cards. It inherits [InsightsConsumptionAdapter] and uses it's properties,
 * while adding the needed cards.
 */
class DailyConsumptionAdapter(private val translations: Translation,
                              private val openInfoListener: (String) -> Unit,
                              private val filters: List<SelectableGraph>,
                              private val filterListener: (SelectableGraph, Boolean) -> Unit,
                              cardOrder: List<InsightsCard>)
    : InsightsConsumptionAdapter(cardOrder) {

    /**
     * Creates different ViewHolders depending on the layout required
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            LayoutInflater.from(parent.context).run {
                // Each handled view type maps to a card layout. Any other value falls back to
                // EmptyViewHolder, so an unhandled card shows as an empty view instead of failing.
                when (viewType) {
                    TYPE_USAGE -> DailyUsageViewHolder(DailyUsageViewBinding.inflate(this, parent, false), filters, translations)
                    TYPE_ELECTRICITY_PRICE -> DailyPriceViewHolder(LayoutDailyPriceBinding.inflate(this, parent, false))
                    TYPE_GRID -> GridUsageViewHolder(GridCardBinding.inflate(this, parent, false).apply {
                        // The grid card's translation is set once, when the holder is created, not
                        // on every bind.
                        translation = translations.insights_pv_card
                    })
                    else -> EmptyViewHolder(parent.context)
                }
            }

    /**
     * Binds data to the ViewHolders depending on instance type
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // EmptyViewHolder is matched by no branch, so it is never bound. The bound data comes from
        // the inherited adapter properties.
        when (holder) {
            is DailyUsageViewHolder -> holder.bindData(usageData, forecast, filterListener)
            is GridUsageViewHolder -> holder.bindData(gridData, openInfoListener)
            is DailyPriceViewHolder -> holder.bindData(dailyPrice)
        }
    }
}
