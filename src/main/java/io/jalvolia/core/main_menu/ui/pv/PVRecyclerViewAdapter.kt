/*
 * Shows the PV cards as a RecyclerView list in which each position's view type comes from the
 * `views` list. `addViews` turns `PVCard` values into type ints and replaces that list.
 * `addUsageData` and `addSavingsData` store the latest data and push it straight into the most
 * recently created holder of that type. `onBindViewHolder` binds the stored data by view type, so
 * a newly created holder also gets the current data. Both data fields start in the loading state
 * until data arrives.
 */
package io.jalvolia.core.main_menu.ui.pv

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import io.jalvolia.appstructure.domain.model.PVCard
import io.jalvolia.core.databinding.ViewHolderProductionCardBinding
import io.jalvolia.core.databinding.ViewholderSavingsCardBinding
import io.jalvolia.core.listener.OnMoveTabListener
import io.jalvolia.core.main_menu.ui.pv.cards.PVSavingsViewHolder
import io.jalvolia.core.main_menu.ui.pv.cards.PVUsageViewHolder
import io.jalvolia.core.main_menu.ui.pv.data.PVSavingCardData
import io.jalvolia.core.main_menu.ui.pv.data.PVUsageCardData
import io.jalvolia.core.ui_components.EmptyViewHolder

class PVRecyclerViewAdapter(
    private val onMoveTabListener: OnMoveTabListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only the most recently created holder of each type is kept here, so direct data pushes reach
     * that one holder and no others.
     */
    private var pvSavingsViewHolder: PVSavingsViewHolder? = null
    private var pvUsageViewHolder: PVUsageViewHolder? = null

    /**
     * Starting in the loading state means a card bound before any data arrives shows its loading
     * look.
     */
    private var pvUsageCardData = PVUsageCardData(loading = true)
    private var pvSavingCardData = PVSavingCardData(loading = true)

    /**
     * Holds one view-type int per position; `getItemViewType` and `getItemCount` read it directly.
     */
    private val views = mutableListOf<Int>()

    companion object {
        private const val TYPE_NONE = -1
        private const val TYPE_USAGE = 0
        private const val TYPE_SAVINGS = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_USAGE -> {
                val binding = ViewHolderProductionCardBinding.inflate(layoutInflater, parent, false)
                pvUsageViewHolder = PVUsageViewHolder(binding, onMoveTabListener)
                pvUsageViewHolder as PVUsageViewHolder
            }
            TYPE_SAVINGS -> {
                val binding = ViewholderSavingsCardBinding.inflate(layoutInflater, parent, false)
                pvSavingsViewHolder = PVSavingsViewHolder(binding)
                pvSavingsViewHolder as PVSavingsViewHolder
            }
            else -> {
                // Any other type, such as `TYPE_NONE` from an unknown card, gets an empty
                // placeholder that `onBindViewHolder` never binds.
                EmptyViewHolder(parent.context)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Branching on the position's type keeps each cast in line with the holder
        // `onCreateViewHolder` made for that type.
        when (getItemViewType(position)) {
            TYPE_USAGE -> (holder as PVUsageViewHolder).bindData(pvUsageCardData)
            TYPE_SAVINGS -> (holder as PVSavingsViewHolder).bindData(pvSavingCardData)
        }
    }

    override fun getItemViewType(position: Int): Int = views[position]

    override fun getItemCount(): Int = views.size

    fun addViews(cards: List<PVCard>) {
        // Unknown cards still take a position, so [USAGE, other, SAVINGS] becomes [0, -1, 1].
        val cardTypeList = cards
            .map {
                when (it) {
                    PVCard.USAGE -> TYPE_USAGE
                    PVCard.SAVINGS -> TYPE_SAVINGS
                    else -> TYPE_NONE
                }
            }

        // The list is replaced only when its contents differ, but `notifyDataSetChanged` runs on
        // every call, so all positions rebind each time.
        if (views != cardTypeList) {
            views.clear()
            views.addAll(cardTypeList)
        }

        notifyDataSetChanged()
    }

    /**
     * Stores the data for later binds and updates the existing holder at once if one has been
     * created.
     */
    fun addUsageData(pvUsageCardData: PVUsageCardData) {
        this.pvUsageCardData = pvUsageCardData
        pvUsageViewHolder?.bindData(pvUsageCardData)
    }

    fun addSavingsData(pvSavingCardData: PVSavingCardData) {
        this.pvSavingCardData = pvSavingCardData
        pvSavingsViewHolder?.bindData(pvSavingCardData)
    }
}
