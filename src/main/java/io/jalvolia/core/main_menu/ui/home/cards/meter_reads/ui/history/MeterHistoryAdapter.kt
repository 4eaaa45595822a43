/*
 * Adapts a list of meter-history entries to a RecyclerView, with one MeterHistoryViewHolder per
 * entry. The list is taken once at construction and is never replaced here.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.jalvolia.core.databinding.MeterHistoryItemBinding
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterHistoryData

class MeterHistoryAdapter(val data: List<MeterHistoryData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = MeterHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MeterHistoryViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates MeterHistoryViewHolder, whatever
     * the view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MeterHistoryViewHolder).bindData(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
