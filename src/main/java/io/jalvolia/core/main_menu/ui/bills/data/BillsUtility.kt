/*
 * Sets a transaction status label's text and color from a raw status string. The wording comes
 * from the MyBills translation and the color from app resources.
 */
package io.jalvolia.core.main_menu.ui.bills.data

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import io.jalvolia.core.R
import io.jalvolia.eliqmodels.translation.MyBills

internal object BillsUtility {
    fun setStatus(
            context: Context,
            textView: AppCompatTextView,
            status: String,
            translation: MyBills
    ) {
        // Only "paid" and "not_paid" are handled. Any other status leaves the view's current text
        // and color as they were.
        when {
            status == "paid" -> {
                textView.text = translation.paid
                // ContextCompat resolves the color resource against the given context.
                textView.setTextColor(
                        ContextCompat.getColor(
                                context,
                                R.color.transactionStatusPaid
                        )
                )
            }
            status == "not_paid" -> {
                textView.text = translation.not_paid
                textView.setTextColor(
                        ContextCompat.getColor(
                                context,
                                R.color.transactionStatusUnpaid
                        )
                )
            }
        }
    }
}
