/*
 * Fills one list row for a bill notification from a Notification: the optional location title, the
 * header, the due date and amount taken from the event source, the creation date and the divider
 * line. It also sets the label of the exposed button. The button is a public field so that code
 * outside the holder can attach its own click handling. drawView is called again each time the row
 * is reused for another position.
 */
package io.jalvolia.core.notifications.view_holders

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.google.android.material.button.MaterialButton
import io.jalvolia.core.R
import io.jalvolia.core.databinding.NotificationBillItemBinding
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.notifications.Notification

class BillViewHolder(private val binding: NotificationBillItemBinding) :
    BaseViewHolder(binding.root) {

    val btnNotification: MaterialButton = binding.btnNotification

    fun drawView(item: Notification, position: Int, locationTitle: String?) {

        binding.apply {
            locationTitle?.let {
                tvLocation.show()
                tvLocation.text = it
                // An alpha of 128 out of 255 draws the primary text colour at about half opacity.
                tvLocation.setTextColor(
                    ColorUtils.setAlphaComponent(
                        ContextCompat.getColor(itemView.context, R.color.darkPrimaryText),
                        128
                    )
                )
            }

            // The heading is hidden when the header is null or empty, but its text is still
            // assigned either way.
            if (item.header.isNullOrEmpty()) tvHeading.remove() else tvHeading.show()
            tvHeading.text = item.header

            item.event.source?.let {
                val billDate = it.due_date?.let { dateStr ->
                    EliqDateTimeFormatter.getShortDate(dateStr)
                }
                // If due_date is null, the date text becomes an empty string instead of an
                // "expires" label with no date after it.
                tvBillDate.text = billDate?.let { date ->
                    translation.my_bills.expires.plus(" ").plus(date)
                } ?: ""
                // The second argument of 2 is passed as the decimal count for the formatted
                // amount.
                tvAmount.text = Utilities.getCurrencyFormattedValue(it.amount, 2)
            }

            tvDate.text = EliqDateTimeFormatter.getNotificationDate(item.created_date, true)

            // Every row except the one at position 0 shows its divider line.
            val isBottomLine = position != 0
            lineView.line.visibleIf(isBottomLine)
            btnNotification.text = translation.my_bills.view_bill
        }
    }
}
