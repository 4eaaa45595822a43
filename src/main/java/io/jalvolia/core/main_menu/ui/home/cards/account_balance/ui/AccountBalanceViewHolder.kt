/*
 * Draws the home account-balance card from a list of configured card features. drawView puts the
 * card in a loading state, shows or hides sections by feature, and wires each feature's views.
 * bindAccountBalance is a separate call that fills the balance row. Either a non-null invoice
 * reaching initLatestBill or a call to bindAccountBalance hides the progress and shows the data.
 * Taps are passed to the BillAdapterListener to open the bills tab, start a payment or download a
 * bill.
 */
package io.jalvolia.core.main_menu.ui.home.cards.account_balance.ui

import android.view.View
import androidx.core.view.isVisible
import io.jalvolia.appstructure.domain.model.AccountBalanceCardFeatures
import io.jalvolia.appstructure.domain.model.CardFeature
import io.jalvolia.core.databinding.ActivityAccountBalanceCardBinding
import io.jalvolia.core.listener.BillAdapterListener
import io.jalvolia.core.main_menu.ui.bills.data.BillsUtility
import io.jalvolia.core.main_menu.ui.bills.data.getExpireText
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.billing.AccountBalanceModel
import io.jalvolia.eliqmodels.billing.BillingInvoice

class AccountBalanceViewHolder(
    private val binding: ActivityAccountBalanceCardBinding,
    private val accountBalanceCardFeatures: AccountBalanceCardFeatures,
    private val billsListener: BillAdapterListener
) : BaseViewHolder(binding.root) {

    /**
     * Handlers run in the order of the feature list. Features with no branch in the loop, such as
     * ACCOUNT_BALANCE and BALANCE_DATE, only take part in the visibility toggles above.
     */
    fun drawView(invoiceData: BillingInvoice?) {
        with(binding) {
            bills = translation.my_bills
            cgeBills = translation.cge_bills

            Utilities.showProgress(root)
            // INVISIBLE rather than GONE keeps the data view's layout space while the progress
            // shows.
            dataView.visibility = View.INVISIBLE

            llAccountBalance visibleIf accountBalanceCardFeatures.cardFeatures.contains(CardFeature.ACCOUNT_BALANCE)
            tvBalanceDate visibleIf accountBalanceCardFeatures.cardFeatures.contains(CardFeature.BALANCE_DATE)
            llBillView visibleIf accountBalanceCardFeatures.cardFeatures.contains(CardFeature.LATEST_BILL)

            accountBalanceCardFeatures.cardFeatures.forEach {
                when (it) {
                    CardFeature.LATEST_BILL -> initLatestBill(invoiceData)
                    CardFeature.PAYMENT_BUTTON -> initPayment(invoiceData)
                    CardFeature.VIEW_BILL -> initViewBill()
                    CardFeature.BILL_INFO -> initBillInfo()
                    CardFeature.INFO_BUTTON -> initInfoButton()
                    else -> {}
                }
            }
        }
    }

    private fun initInfoButton() {
        binding.imgInfo.run {
            isVisible = true
            setOnClickListener {
                DialogFactory.buildInfoSimpleDialog(
                    binding.root.context,
                    translation.my_bills.info_dialog_description,
                    translation.my_bills.info_dialog_text
                ).show()
            }
        }
    }

    private fun initBillInfo() {
        binding.tvBillInfo.run {
            isVisible = true
        }
    }

    private fun initViewBill() {
        binding.viewBill.show()
        binding.viewBill.setOnClickListener {
            billsListener.onTabMoveToBills()
        }
    }

    /**
     * A null invoice removes the bill row and leaves the progress showing until bindAccountBalance
     * hides it.
     */
    private fun initLatestBill(invoiceData: BillingInvoice?) {
        invoiceData?.let {
            Utilities.hideProgress(binding.root)
            binding.dataView.show()
            binding.llBillView.show()
            updateView(invoiceData)
        } ?: binding.llBillView.remove()
    }

    /**
     * Hides the balance row whenever the model is null, even if ACCOUNT_BALANCE is enabled. The
     * balance is formatted as currency with 2 decimals.
     */
    fun bindAccountBalance(accountBalanceModel: AccountBalanceModel?) {
        Utilities.hideProgress(binding.root)
        binding.dataView.show()
        binding.llAccountBalance visibleIf (accountBalanceModel != null)

        accountBalanceModel?.run {
            binding.tvBalance.text =
                Utilities.getCurrencyFormattedValue(account_balance.amount, 2)

            // The date text changes only when updated_date is present, otherwise it keeps its
            // earlier text. The "{{date}}" placeholder match is case-sensitive.
            account_balance.updated_date?.let { date ->
                binding.tvBalanceDate.text = translation.my_bills.as_of_date.replace(
                    "{{date}}",
                    EliqDateTimeFormatter.getShortDate(date),
                    false
                )
            }
        }
    }

    private fun initPayment(invoice: BillingInvoice?) {
        invoice?.let {
            // The payment button is shown and wired only for the exact status "not_paid". This
            // method never hides it.
            if (it.data.status == "not_paid") {
                binding.btnPayment.show()
                binding.btnPayment.setOnClickListener {
                    billsListener.onClickPaymentButton()
                }
            }
        }
    }

    private fun updateView(invoice: BillingInvoice) {
        with(binding) {
            llBillView.visibility = View.VISIBLE
            tvAmount.text =
                Utilities.getCurrencyFormattedValue(
                    invoice.data.amount,
                    2
                )

            // With a null status, BillsUtility is not called and tvStatus keeps its earlier
            // content.
            invoice.data.status?.let {
                BillsUtility.setStatus(
                    binding.root.context,
                    tvStatus,
                    it,
                    translation.my_bills
                )
            }

            tvDate.text = invoice.getExpireText(translation.my_bills)
            // The label is looked up in this order: the translation for data.key (or for type when
            // the key is null), then the translation for type, then the raw key, then the raw
            // type. For example, key "x" with no translation and type "invoice" with one gives the
            // translation of "invoice".
            tvInvoice.text =
                (translation.transaction_type[invoice.data.key
                    ?: invoice.type]
                    ?: translation.transaction_type[invoice.type]
                    ?: invoice.data.key ?: invoice.type)
            binding.ivDownload visibleIf invoice.is_downloadable

            binding.ivIcon.setBackgroundResource(getDrawableRes(invoice))

            // The row click listener for download is attached only for downloadable invoices.
            if (invoice.is_downloadable) {
                binding.llItem.setOnClickListener {
                    billsListener.onDownloadBillClicked(invoice)
                }
            }
        }
    }

    /**
     * Looks up a drawable named "transaction_" plus data.key. getIdentifier returns 0 when no such
     * drawable exists, so the code falls back to "transaction_invoice". A null key builds the name
     * "transaction_null".
     */
    private fun getDrawableRes(invoice: BillingInvoice): Int {
        val res: Int = binding.root.resources.getIdentifier(
            "transaction_" + invoice.data.key,
            "drawable",
            binding.root.context.packageName
        )
        return if (res == 0) {
            binding.root.resources.getIdentifier(
                "transaction_invoice",
                "drawable",
                binding.root.context.packageName
            )
        } else {
            res
        }
    }
}
