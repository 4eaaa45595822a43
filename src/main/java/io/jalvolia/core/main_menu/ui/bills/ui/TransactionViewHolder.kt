/*
 * Binds one billing invoice to a bill row. bindData fills in the amount, the status, the title,
 * the due text and the icon, and shows the payment button and the download action only when the
 * invoice qualifies. Both clickable views carry the invoice as their tag and share one click
 * listener, which can read the tag to tell which row was tapped. Title and icon come from lookups
 * keyed by the invoice's data key, and each falls back when no match exists.
 */
package io.jalvolia.core.main_menu.ui.bills.ui

import android.view.View
import io.jalvolia.appstructure.domain.model.CardFeature
import io.jalvolia.core.databinding.ItemBillBinding
import io.jalvolia.core.main_menu.ui.bills.data.BillType
import io.jalvolia.core.main_menu.ui.bills.data.BillsUtility
import io.jalvolia.core.main_menu.ui.bills.data.getExpireText
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.billing.BillingInvoice

class TransactionViewHolder(
    private val binding: ItemBillBinding,
    private val mOnClickListener: View.OnClickListener,
    private val transactionFeatures: List<CardFeature>
) : BaseViewHolder(binding.root) {

    private val itemTranslation = translation.my_bills

    fun bindData(item: BillingInvoice) {
        binding.bills = itemTranslation
        binding.tvAmount.text = Utilities.getCurrencyFormattedValue(item.data.amount, 2)
        // With a null status the status view is removed, so nothing from an earlier bind stays on
        // screen.
        item.data.status?.let {
            binding.tvStatus.show()
            BillsUtility.setStatus(itemView.context, binding.tvStatus, it, itemTranslation)
        } ?: binding.tvStatus.remove()
        binding.tvTitle.text = getTypeTranslation(item)

        // All three checks must hold: it is a bills entry, the card enables the payment feature,
        // and the status is exactly "not_paid". Otherwise the button is removed.
        if (item.data.key == BillType.BILLS &&
            transactionFeatures.contains(CardFeature.PAYMENT_BUTTON) &&
            item.data.status == "not_paid"
        ) {
            binding.btnPayment.show()
            binding.btnPayment.tag = item
            binding.btnPayment.setOnClickListener(mOnClickListener)
        } else {
            binding.btnPayment.remove()
        }

        binding.tvDate.text = item.getExpireText(itemTranslation)
        binding.ivIcon.setImageResource(getDrawableRes(item))

        // The else branch clears the tag and listener, because bindData can run again on the same
        // holder for another invoice.
        if (item.is_downloadable) {
            binding.llDownload.tag = item
            binding.llDownload.setOnClickListener(mOnClickListener)
        } else {
            binding.llDownload.tag = null
            binding.llDownload.setOnClickListener(null)
        }
        binding.ivDownload.visibleIf(item.is_downloadable)
    }

    /**
     * Lookup order for key "bills" and type "invoice": translation of "bills", then translation of
     * "invoice", then the raw "bills", then "invoice". A null key makes the first lookup use the
     * type.
     */
    private fun getTypeTranslation(item: BillingInvoice): String {
        val transactionType = translation.transaction_type
        return transactionType[item.data.key ?: item.type]
            ?: transactionType[item.type]
            ?: item.data.key
            ?: item.type
    }

    // Falls back to the invoice icon when no drawable exists for the transaction key
    private fun getDrawableRes(item: BillingInvoice): Int {
        // getIdentifier returns 0 when no drawable matches. A null key builds the name
        // "transaction_null".
        val res = itemView.resources.getIdentifier(
            "transaction_" + item.data.key,
            "drawable",
            itemView.context.packageName
        )
        return if (res == 0) {
            itemView.resources.getIdentifier(
                "transaction_invoice",
                "drawable",
                itemView.context.packageName
            )
        } else {
            res
        }
    }
}
