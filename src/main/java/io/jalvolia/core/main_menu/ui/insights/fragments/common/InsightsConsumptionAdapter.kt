/*
 * Drives a RecyclerView of insights cards whose positions follow cardOrder, and each card's view
 * type is one of the TYPE_ constants. A card appears only after its data arrives through
 * updateData. notifyChange then adds the type, re-sorts the list by cardOrder position and
 * refreshes that row. itemRemoved drops a type and resets its data to the placeholder, so a later
 * update for that type brings the card back. Subclasses read the protected data fields when they
 * bind rows.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.common

import androidx.recyclerview.widget.RecyclerView
import io.jalvolia.appstructure.domain.model.InsightsCard
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.listener.ItemRemoveListener
import io.jalvolia.core.main_menu.ui.home.cards.price.DailyEnergyPriceDataLimit
import io.jalvolia.core.main_menu.ui.insights.BreakdownResponse
import io.jalvolia.core.main_menu.ui.insights.ChartUsageDataWrapper
import io.jalvolia.core.main_menu.ui.insights.ComparisonDataWrapper
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.core.main_menu.ui.insights.GridDataWrapper
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.cards.price.DailyPriceDataWrapper
import io.jalvolia.eliqmodels.breakdown.BreakdownError
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

/**
 * cardOrder sets which cards may appear and in what order; a card that is missing from it is never
 * added.
 */
abstract class InsightsConsumptionAdapter(
    private val cardOrder: List<InsightsCard>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemRemoveListener {

    // Placeholder values used when a card has no data.
    private val noUsage = ChartUsageDataWrapper(
        ConsumptionUnit.COST,
        FuelType.ELECTRICITY,
        null,
    )
    private val noGrid = GridDataWrapper(0.0, 0.0, 0.0, 0.0, ConsumptionUnit.COST, false)
    private val noComparison = ComparisonDataWrapper.NoData(ConsumptionUnit.COST)
    private val noBreakdown = BreakdownResponse.Error(BreakdownError.NO_ERROR)
    private val noPriceData = DailyPriceDataWrapper(0.0, null, null, DailyEnergyPriceDataLimit.NONE, false)

    /**
     * These are the view types currently shown, in display order. A row's position is its index
     * here, and no type is listed twice.
     */
    private val views: MutableList<Int> = mutableListOf()
    override fun getItemViewType(position: Int): Int {
        return views[position]
    }

    override fun getItemCount(): Int = views.size

    /**
     * Resets card data and removes card from list, according to which view is being removed
     */
    override fun itemRemoved(item: Int) {
        // Types that are not listed are ignored, so removing the same card twice does nothing.
        if (views.contains(item)) {
            // This removes by value, not by index, because remove on a MutableList<Int> takes the
            // element.
            views.remove(item)
            when (item) {
                TYPE_USAGE -> {
                    usageData = noUsage
                }

                TYPE_COMPARISON -> {
                    comparisonData = noComparison
                }

                TYPE_SIMILAR_HOMES -> {
                    comparisonSimilarHomesData = noComparison
                }

                TYPE_GRID -> {
                    gridData = noGrid
                }

                TYPE_BREAKDOWN -> {
                    breakdown = noBreakdown
                }

                TYPE_ELECTRICITY_PRICE -> {
                    dailyPrice = noPriceData
                }
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Convenience function for updating the adapter's data
     */
    fun updateData(
        usage: ChartUsageDataWrapper? = null,
        grid: GridDataWrapper? = null,
        comparison: ComparisonDataWrapper? = null,
        similarHomes: ComparisonDataWrapper? = null,
        forecast: List<ConsumptionDateMap>? = null,
        breakdown: BreakdownResponse? = null,
        dailyPrice: DailyPriceDataWrapper? = null,
    ) {
        // Null arguments leave the stored data unchanged. Each given value replaces its field and
        // makes sure its card is listed.
        usage?.let {
            usageData = it
            notifyChange(TYPE_USAGE)
        }
        grid?.let {
            gridData = it
            notifyChange(TYPE_GRID)
        }
        comparison?.let {
            comparisonData = it
            notifyChange(TYPE_COMPARISON)
        }
        similarHomes?.let {
            comparisonSimilarHomesData = it
            notifyChange(TYPE_SIMILAR_HOMES)
        }
        // Forecast has no card type of its own, so it is stored without a row update; the full
        // refresh at the end still rebinds every row.
        forecast?.let {
            this.forecast = it
        }
        breakdown?.let {
            this.breakdown = it
            notifyChange(TYPE_BREAKDOWN)
        }
        dailyPrice?.let {
            this.dailyPrice = it
            notifyChange(TYPE_ELECTRICITY_PRICE)
        }
        // The full refresh rebinds every row after the per-row notifications above.
        notifyDataSetChanged()
    }

    private fun notifyChange(type: Int) {
        val cardIndex = getIndexForType(type)
        when {
            // A type is added once, and only if cardOrder holds its card. For example, with
            // cardOrder USAGE, PV_CARD, COMPARISON and views [1, 2], adding 4 sorts by indices 0,
            // 2, 1 to give [1, 4, 2].
            !views.contains(type) && cardIndex >= 0 -> {
                views.add(type)
                if (views.size > 1) {
                    views.sortBy { getIndexForType(it) }
                }
            }
        }
        // This notifies the row at the type's position after any re-sort. A type that was not
        // added gives -1, and no row is notified.
        views.indexOf(type).takeIf { it >= 0 }?.let { notifyItemChanged(it) }
    }

    /**
     * Maps a view type to its card's index in cardOrder, or to -1 when the type is unknown or its
     * card is absent.
     */
    private fun getIndexForType(type: Int) =
        when (type) {
            TYPE_USAGE -> cardOrder.indexOf(InsightsCard.USAGE)
            TYPE_COMPARISON -> cardOrder.indexOf(InsightsCard.COMPARISON)
            TYPE_SIMILAR_HOMES -> cardOrder.indexOf(InsightsCard.SIMILAR_HOMES)
            TYPE_GRID -> cardOrder.indexOf(InsightsCard.PV_CARD)
            TYPE_BREAKDOWN -> cardOrder.indexOf(InsightsCard.DISAGGREGATION_CARD)
            TYPE_ELECTRICITY_PRICE -> cardOrder.indexOf(InsightsCard.ELECTRICITY_PRICE_CARD)
            else -> -1
        }

    /**
     * Current data for each card starts as the placeholders above; subclasses read these fields
     * when binding rows.
     */
    protected var usageData: ChartUsageDataWrapper = noUsage
    protected var gridData: GridDataWrapper = noGrid
    protected var comparisonData: ComparisonDataWrapper = noComparison
    protected var comparisonSimilarHomesData: ComparisonDataWrapper = noComparison
    protected var forecast: List<ConsumptionDateMap> = emptyList()
    protected var breakdown: BreakdownResponse = noBreakdown
    protected var dailyPrice: DailyPriceDataWrapper = noPriceData

    /**
     * View type ids, which are also the values passed to itemRemoved.
     */
    companion object {
        const val TYPE_USAGE = 1
        const val TYPE_COMPARISON = 2
        const val TYPE_SIMILAR_HOMES = 3
        const val TYPE_GRID = 4
        const val TYPE_BREAKDOWN = 5
        const val TYPE_ELECTRICITY_PRICE = 6
    }
}
