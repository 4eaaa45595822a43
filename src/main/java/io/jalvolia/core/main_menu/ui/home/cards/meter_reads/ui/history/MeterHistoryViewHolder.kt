/*
 * Binds one dated entry of the meter-read history list: the date, a translated reading source and
 * one MeterHistoryItemView row per meter value. Rows are rebuilt on every bind because the holder
 * is recycled. They are numbered from 1, so the first value without an icon shows "1". All texts
 * come from translation.meter_reads_history.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.history

import io.jalvolia.core.databinding.MeterHistoryItemBinding
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterHistoryData
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterSource
import io.jalvolia.core.ui_components.BaseViewHolder

class MeterHistoryViewHolder(private val binding: MeterHistoryItemBinding) : BaseViewHolder(binding.root) {

    fun bindData(data: MeterHistoryData) {
        binding.apply {
            tvDate.text = data.date
            tvSource.text = getSourceTranslation(data.source, data.invalidSourceKey)

            llData.removeAllViews()
            for ((index, values) in data.meterValues.withIndex()) {
                MeterHistoryItemView(itemView.context).apply {
                    initData(translation.meter_reads_history, values, index + 1)
                }.also { llData.addView(it) }
            }
        }
    }

    /**
     * The when has no else and covers every MeterSource value plus null. A null source yields
     * invalidSourceKey, and if that is also null, the TextView shows no text.
     */
    private fun getSourceTranslation(source: MeterSource?, invalidSourceKey: String?): String? {
        val meterReadsHistoryTranslation = translation.meter_reads_history
        return when (source) {
            MeterSource.SYSTEM -> meterReadsHistoryTranslation.source_system
            MeterSource.MMR -> meterReadsHistoryTranslation.source_mmr
            MeterSource.CUSTOMER -> meterReadsHistoryTranslation.source_customer
            MeterSource.USER -> meterReadsHistoryTranslation.source_user
            MeterSource.AMR -> meterReadsHistoryTranslation.source_amr
            MeterSource.SMR -> meterReadsHistoryTranslation.source_smr
            MeterSource.EDMI -> meterReadsHistoryTranslation.source_edmi
            MeterSource.SECURE -> meterReadsHistoryTranslation.source_secure
            MeterSource.INDUSTRY -> meterReadsHistoryTranslation.source_industry
            MeterSource.UNKNOWN -> meterReadsHistoryTranslation.source_unknown
            // Unrecognised source: show the raw key as received
            null -> invalidSourceKey
        }
    }
}
