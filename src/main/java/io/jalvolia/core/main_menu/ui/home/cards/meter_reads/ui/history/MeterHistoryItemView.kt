/*
 * Renders one reading of a meter-history entry as a row. The row shows the reading value, a
 * translated status in a status-dependent colour, and either the reading's icon or its position
 * number. Rows are built fresh by the history view holder, and initData is the single call that
 * fills them.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.history

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import io.jalvolia.core.R
import io.jalvolia.core.databinding.MeterHistoryRowBinding
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterStatus
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterValues
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.eliqmodels.translation.MeterReadsHistory

class MeterHistoryItemView(context: Context, attrs: AttributeSet? = null) : LinearLayoutCompat(context, attrs) {

    private val binding = MeterHistoryRowBinding.inflate(LayoutInflater.from(context), this, true)

    fun initData(translation: MeterReadsHistory, data: MeterValues, position: Int) {
        binding.apply {
            // toInt() drops any fraction, so a reading of 12.9 shows as 12.
            tvRead.text = data.value.toInt().toString()
            tvStatus.text = getTranslatedStatus(translation, data.status)
            tvStatus.setTextColor(getStatusColor(data.status))
            setIcon(data.icon, position)
        }
    }

    /**
     * An icon resource wins over the number. With no icon, position is shown as given, and the
     * caller passes 1-based positions.
     */
    private fun setIcon(iconDrawable: Int?, position: Int) {
        binding.apply {
            if (iconDrawable != null) {
                ivIcon.setBackgroundResource(iconDrawable)
                tvIcon.remove()
            } else {
                ivIcon.remove()
                tvIcon.show()
                tvIcon.text = position.toString()
            }
        }
    }

    /**
     * Only ACCEPTED has its own colour; every other status shares one.
     */
    private fun getStatusColor(status: MeterStatus) = when (status) {
        MeterStatus.ACCEPTED -> ContextCompat.getColor(context, R.color.meterReadAcceptedStatus)
        else -> ContextCompat.getColor(context, R.color.meterReadOtherStatus)
    }

    /**
     * The when has no else, so it must cover every MeterStatus value, and any new value fails to
     * compile until it is mapped here.
     */
    private fun getTranslatedStatus(translation: MeterReadsHistory, status: MeterStatus) = when (status) {
        MeterStatus.ACCEPTED -> translation.status_accepted
        MeterStatus.PENDING -> translation.status_pending
        MeterStatus.REMOVED -> translation.status_removed
        MeterStatus.UNKNOWN -> translation.status_unknown
        MeterStatus.ERROR -> translation.status_error
    }
}
