/*
 * Binds the home screen's submit-meter-read card from a MeterReadCardData state. The loading view
 * is shown only for Loading and the data view only for Data, and only Data fills in content.
 * Filling builds one SubmitMeterItemView per device and wires the info icon to an info dialog. It
 * also points the history button at either the bills tab or the listener. All texts come from
 * translation.home_smr_card.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.card

import io.jalvolia.core.databinding.HomeSubmitMeterReadCardBinding
import io.jalvolia.core.listener.MeterReadCardListener
import io.jalvolia.core.listener.OnMoveTabListener
import io.jalvolia.core.main_menu.MenuScreen
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterReadCardData
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.visibleIf

class SubmitMeterReadViewHolder(
    private val binding: HomeSubmitMeterReadCardBinding,
    private val meterReadCardListener: MeterReadCardListener,
    private val moveTabListener: OnMoveTabListener
) : BaseViewHolder(binding.root) {

    /**
     * Resolved on first use and then reused for every later bind of this holder.
     */
    private val itemTranslation by lazy { translation.home_smr_card }

    fun bindData(data: MeterReadCardData) {
        binding.loadingView.loading.visibleIf(data is MeterReadCardData.Loading)
        binding.dataView.visibleIf(data is MeterReadCardData.Data)
        if (data is MeterReadCardData.Data) {
            showData(data)
        }
    }

    private fun showData(data: MeterReadCardData.Data) {
        binding.apply {
            title.text = itemTranslation.header
            // The holder is rebound on reuse, so old rows are cleared first; without this, each
            // bind would append the devices again.
            llData.removeAllViews()
            for (device in data.devices) {
                SubmitMeterItemView(itemView.context).apply {
                    initData(itemTranslation, device, meterReadCardListener)
                }.also { llData.addView(it) }
            }
            iconInfo.setOnClickListener {
                DialogFactory.buildInfoDialog(
                    itemView.context,
                    DialogFactory.Type.INFO,
                    itemTranslation.info_dialog_title,
                    itemTranslation.info_dialog_description,
                    null,
                    itemTranslation.info_dialog_button
                ).show()
            }

            btnViewReads.text = itemTranslation.view_read_history
            // Each bind replaces the previous click listener, so a holder rebound with the other
            // hasHistoryLink value switches behaviour.
            if (data.hasHistoryLink) {
                btnViewReads.setOnClickListener {
                    moveTabListener.onTabMoved(MenuScreen.BILLS)
                }
            } else {
                btnViewReads.setOnClickListener {
                    meterReadCardListener.onMeterReadHistoryClicked()
                }
            }
        }
    }
}
