/*
 * Shows a bill list where row 0 is a single header and every later row is one BillingInvoice.
 * Callers fill the list through setInvoicesValues and pick the header kind with
 * setSettingsHeaderType or setPaymentMethodHeader. getItemViewType maps row 0 to that header kind
 * and all other rows to bill rows, which onCreateViewHolder turns into holders. Every clickable
 * view shares one listener that routes by view id to BillAdapterListener. The header holders are
 * inner classes because they read the adapter's invoice list and translations while binding.
 */
package io.jalvolia.core.main_menu.ui.bills

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import io.jalvolia.appstructure.domain.model.CardFeature
import io.jalvolia.core.R
import io.jalvolia.core.databinding.ItemBillBinding
import io.jalvolia.core.databinding.ItemBillHeaderBinding
import io.jalvolia.core.databinding.ItemBillHeaderPaperBinding
import io.jalvolia.core.databinding.ItemPaymentHeaderBinding
import io.jalvolia.core.listener.BillAdapterListener
import io.jalvolia.core.main_menu.ui.bills.ui.TransactionViewHolder
import io.jalvolia.core.ui_components.EmptyViewHolder
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.extensions.isNotNullOrEmpty
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.billing.BillDeliveryType
import io.jalvolia.eliqmodels.billing.BillingInvoice
import io.jalvolia.eliqmodels.translation.CgeBills
import io.jalvolia.eliqmodels.translation.MyBills
import io.jalvolia.eliqmodels.translation.Translation

class BillRecyclerViewAdapter(
    private val mListener: BillAdapterListener,
    private val translations: Translation,
    private val transactionFeatures: List<CardFeature>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both the digital settings button and the paper "change to digital" control report DIGITAL.
     * The download branch casts the clicked view's tag, so that view must carry its BillingInvoice
     * as tag.
     */
    private val mOnClickListener: View.OnClickListener = View.OnClickListener {
        when (it.id) {
            R.id.btnSettings -> mListener.onOpenSettingsClicked(BillDeliveryType.DIGITAL)
            R.id.cb_change_to_digital -> mListener.onOpenSettingsClicked(BillDeliveryType.DIGITAL)
            R.id.btnPayment -> mListener.onClickPaymentButton()
            R.id.billSettings -> mListener.onClickPaymentMethod()
            R.id.llDownload -> mListener.onDownloadBillClicked(it.tag as BillingInvoice)
        }
    }

    /**
     * Index 0 holds an Int placeholder that stands for the header row, and invoices start at index
     * 1, so list positions match adapter positions.
     */
    private var mInvoices: MutableList<Any> = mutableListOf()

    private var currentHeaderType: Int = TYPE_NONE

    fun setInvoicesValues(latestInvoices: List<BillingInvoice>) {
        // The list is replaced only when the new list holds more invoices than the current one;
        // size - 1 leaves out the header placeholder. Example: header plus 3 invoices (size 4)
        // ignores a 3-invoice list but takes a 4-invoice one. When the list is empty, size - 1 is
        // -1, so any non-empty input is taken. An empty input never changes anything.
        if (latestInvoices.isNotEmpty() && mInvoices.size - 1 < latestInvoices.size) {
            mInvoices = mutableListOf()
            mInvoices.add(0)
            mInvoices.addAll(latestInvoices)
            notifyDataSetChanged()
        }
    }

    /**
     * This also drops the header placeholder, so the adapter shows no rows at all, not even a
     * header.
     */
    fun clearInvoicesData() {
        mInvoices.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_HEADER_DIGITAL) {
            val binding = ItemBillHeaderBinding.inflate(inflater, parent, false)
            HeaderDigitalBillsViewHolder(binding)
        } else if (viewType == TYPE_HEADER_PAPER) {
            val binding = ItemBillHeaderPaperBinding.inflate(inflater, parent, false)
            HeaderPaperBillsViewHolder(binding)
        } else if (viewType == TYPE_HEADER_PAYMENT) {
            val binding = ItemPaymentHeaderBinding.inflate(inflater, parent, false)
            HeaderPaymentMethodViewHolder(binding)
        } else if (viewType == TYPE_BILL) {
            val binding = ItemBillBinding.inflate(inflater, parent, false)
            TransactionViewHolder(binding, mOnClickListener, transactionFeatures)
        } else {
            // Row 0 ends up here while currentHeaderType is still TYPE_NONE, which is before
            // either header setter has run.
            EmptyViewHolder(parent.context)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderDigitalBillsViewHolder -> {
                holder.bind(translations.cge_bills)
                holder.btnSettings.tag = holder
                holder.btnSettings.setOnClickListener(mOnClickListener)
            }
            is HeaderPaperBillsViewHolder -> {
                holder.bind(translations.cge_bills)
                holder.checkBoxChange.tag = holder
                holder.checkBoxChange.setOnClickListener(mOnClickListener)
            }
            is HeaderPaymentMethodViewHolder -> {
                holder.bind(translations.my_bills)
                holder.btnSettings.tag = holder
                holder.btnSettings.setOnClickListener(mOnClickListener)
            }
            is TransactionViewHolder -> holder.bindData(mInvoices[position] as BillingInvoice)
        }
    }

    private fun getFormattedDate(dateStr: String?): String {
        return EliqDateTimeFormatter.getShortDate(dateStr.orEmpty())
    }

    /**
     * Takes the first invoice with a non-empty created_date and puts its short-formatted date in
     * place of "{{date}}" in the translated text. Returns "" when no invoice has a date, and the
     * headers hide the last-update line in that case.
     */
    private fun getHeaderText(): String {
        val invoice = mInvoices.filterIsInstance<BillingInvoice>().firstOrNull {
            it.created_date.isNotNullOrEmpty()
        }
        return invoice?.let {
            return translations.cge_bills.it_can_take_one_day_to_update.replace(
                "{{date}}",
                getFormattedDate(invoice.created_date)
            )
        } ?: ""
    }

    override fun getItemCount(): Int = mInvoices.size

    override fun getItemViewType(pos: Int): Int = if (pos == 0) currentHeaderType else TYPE_BILL

    fun setSettingsHeaderType(type: BillDeliveryType?) {
        // Null and every type other than DIGITAL pick the paper header.
        currentHeaderType = if (type == BillDeliveryType.DIGITAL) TYPE_HEADER_DIGITAL else TYPE_HEADER_PAPER
        notifyDataSetChanged()
    }

    fun setPaymentMethodHeader() {
        currentHeaderType = TYPE_HEADER_PAYMENT
        notifyDataSetChanged()
    }

    inner class HeaderDigitalBillsViewHolder(
        private val binding: ItemBillHeaderBinding
    ) : BaseViewHolder<CgeBills>(binding.root) {

        val btnSettings: Button = binding.btnSettings

        override fun bind(item: CgeBills) {
            binding.bills = item
            binding.lastUpdateText = getHeaderText()
            binding.tvLastUpdate.visibleIf(!binding.lastUpdateText.isNullOrEmpty())
            binding.noDataText = translations.my_bills.no_bills_yet
            // A size of 1 means the list holds only the header placeholder, so the "no bills" text
            // shows.
            binding.tvNoData.visibleIf(mInvoices.size == 1)
        }
    }

    inner class HeaderPaperBillsViewHolder(
        private val binding: ItemBillHeaderPaperBinding
    ) : BaseViewHolder<CgeBills>(binding.root) {

        val checkBoxChange: View = binding.root.findViewById<LinearLayout>(R.id.cb_change_to_digital)

        override fun bind(item: CgeBills) {
            binding.bills = item
            binding.lastUpdateText = getHeaderText()
            binding.tvLastUpdate.visibleIf(!binding.lastUpdateText.isNullOrEmpty())
            binding.noDataText = translations.my_bills.no_bills_yet
            binding.tvNoData.visibleIf(mInvoices.size == 1)
        }
    }

    inner class HeaderPaymentMethodViewHolder(
        private val binding: ItemPaymentHeaderBinding
    ) : BaseViewHolder<MyBills>(binding.root) {

        /**
         * This field is bound to billSettings, not btnSettings, so its clicks go to
         * onClickPaymentMethod instead of the delivery-settings callback.
         */
        val btnSettings: Button = binding.billSettings

        override fun bind(item: MyBills) {
            binding.bills = item
        }
    }

    companion object {
        private const val TYPE_BILL = 3
        private const val TYPE_HEADER_DIGITAL = 0
        private const val TYPE_HEADER_PAPER = 1
        private const val TYPE_HEADER_PAYMENT = 2
        /**
         * Header types use 0 to 2, bills use 3, and TYPE_NONE matches no branch in
         * onCreateViewHolder, so it falls to the empty holder.
         */
        private const val TYPE_NONE = -1
    }
}
