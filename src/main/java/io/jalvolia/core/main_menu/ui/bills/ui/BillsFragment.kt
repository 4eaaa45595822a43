/*
 * Shows the invoices of the selected billing account in a list, with an optional header that holds
 * either the account balance or the latest bill. `initView` builds the adapter and the header from
 * the view model's `itemBlocks` settings. Picking an account then starts `fetchBills`, and the
 * results come back through the `invoices` flow. The download and payment actions show a loading
 * dialog and ask the view model for a URL or a body; collectors started in this fragment dismiss
 * that dialog and open the result. All view work goes through `binding`, which is valid only
 * between `onCreateView` and `onDestroyView`, so every collector runs in the view lifecycle scope.
 */
package io.jalvolia.core.main_menu.ui.bills.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.textview.MaterialTextView
import io.jalvolia.analytics.events.GroupTransactionsClicked
import io.jalvolia.analytics.events.PaymentClicked
import io.jalvolia.analytics.events.Screen
import io.jalvolia.appstructure.domain.model.CardFeature
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.base.FragmentActivity
import io.jalvolia.core.databinding.FragmentBillListBinding
import io.jalvolia.core.listener.BillAdapterListener
import io.jalvolia.core.main_menu.ui.bills.BillRecyclerViewAdapter
import io.jalvolia.core.main_menu.ui.bills.data.AccountBalanceData
import io.jalvolia.core.main_menu.ui.bills.data.BillType
import io.jalvolia.core.main_menu.ui.bills.data.BillsUtility
import io.jalvolia.core.main_menu.ui.bills.data.PaymentUrlData
import io.jalvolia.core.main_menu.ui.bills.data.TransactionsData
import io.jalvolia.core.main_menu.ui.bills.data.getExpireText
import io.jalvolia.core.main_menu.ui.bills.data.toTrackingEvent
import io.jalvolia.core.ui_components.EliqSpinnerAdapter
import io.jalvolia.core.ui_components.EliqSpinnerItem
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.isNotNull
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.setSpinnerFocusable
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.billing.AccountBalanceModel
import io.jalvolia.eliqmodels.billing.BillDeliveryType
import io.jalvolia.eliqmodels.billing.BillingInvoice
import io.jalvolia.eliqmodels.dep.BillHeaderType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import okhttp3.internal.EMPTY_RESPONSE

/**
 * Receives row callbacks from `BillRecyclerViewAdapter` through `BillAdapterListener`, and account
 * picker selections through `AdapterView.OnItemSelectedListener`.
 */
class BillsFragment : BaseFragment(), BillAdapterListener, AdapterView.OnItemSelectedListener {

    private var _binding: FragmentBillListBinding? = null
    /**
     * Throws if read before `onCreateView` or after `onDestroyView`, which set and clear
     * `_binding`.
     */
    private val binding get() = _binding!!
    /**
     * Assigned in `initRecyclerView`; the account collector checks `isInitialized` before using
     * it.
     */
    internal lateinit var billsAdapter: BillRecyclerViewAdapter

    /**
     * When the host is `FragmentActivity`, analytics records `ACCOUNT_BILLS`; any other host
     * records `BILLS`.
     */
    private val screen: Screen by lazy {
        if (activity is FragmentActivity) Screen.ACCOUNT_BILLS
        else Screen.BILLS
    }
    override val trackableScreen: Screen get() = screen
    internal val billsViewModel: BillsViewModel by viewModels()

    private val title by lazy { translation.menu_options.invoices }
    private val rvLayoutManager by lazy { LinearLayoutManager(requireContext()) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Passes `false` so the layout is not attached to `container`; the fragment manager adds
        // the returned root itself.
        _binding = FragmentBillListBinding.inflate(inflater, container, false)
        binding.cgeBills = translation.cge_bills
        binding.myBills = translation.my_bills
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands this fragment in as the listener, so each account selection arrives in
        // `onItemSelected` and becomes the view model's default account.
        initBillingAccounts(listener = this)
        setTitle(title)

        // Only a `FragmentActivity` host gets the back arrow, and the notification icon is hidden
        // there.
        if (activity is FragmentActivity) {
            setBackArrow()
            hideNotificationIcon()
        }
        // Must run before the account collector below, because that collector uses `billsAdapter`.
        initView()



        // On each emitted account, shows progress, empties the list and requests that account's
        // bills. `showInvoicesData` or `showNoInvoice` hides the progress again once the
        // `invoices` flow answers.
        viewLifecycleOwner.lifecycleScope.launch {
            billsViewModel.billingAccount.collectLatest { billingAccountData ->
                if(::billsAdapter.isInitialized){
                    Utilities.showProgress(requireView())
                    billsAdapter.clearInvoicesData()
                    billsViewModel.fetchBills(billingAccountData.id)
                }
            }
        }
        // The account flow keeps no value, so the account is chosen once the collector above is
        // subscribed.
        billsViewModel.setFirstAccount()
    }

    private fun initView() {
        // `itemBlocks` decides which header is built and which features the list rows and header
        // show.
        val itemBlocks = billsViewModel.itemBlocks
        initRecyclerView(itemBlocks.transactionFeatures)
        initBills()
        // Any header type other than the three handled here leaves the header layout untouched.
        when (itemBlocks.headerType) {
            BillHeaderType.ACCOUNT_BALANCE -> initAccountBalance(itemBlocks.headerFeatures)
            BillHeaderType.LATEST_BILL -> initLatestBill(itemBlocks.headerFeatures)
            BillHeaderType.NONE -> hideHeader()
            else -> {}
        }
    }

    private fun hideHeader() {
        binding.appBarLayout.remove()
    }

    private fun initLatestBill(headerFeatures: List<CardFeature>) {
        binding.llLatestBill.show()
        binding.clTitle.show()
        // Each header field is shown only when its feature is listed, for example `AMOUNT` for the
        // amount text.
        binding.tvBillAmount.visibleIf(condition = headerFeatures.contains(CardFeature.AMOUNT))
        binding.tvStatus.visibleIf(condition = headerFeatures.contains(CardFeature.STATUS))
        binding.tvDueDate.visibleIf(condition = headerFeatures.contains(CardFeature.DUE_DATE))
        headerFeatures.forEach {
            when (it) {
                CardFeature.PAYMENT_BUTTON -> initPaymentButton()
                CardFeature.INFO_BUTTON -> initInfoButtonFor(CardFeature.LATEST_BILL)
                else -> {
                }
            }
        }
    }

    private fun setLatestInvoice(invoice: BillingInvoice?) {
        // With no invoice, the latest-bill block is hidden and no fields are filled.
        binding.llLatestBill.visibleIf(invoice.isNotNull())
        invoice?.let {
            // Formats the amount with two decimal places.
            binding.tvBillAmount.text = Utilities.getCurrencyFormattedValue(it.data.amount, 2)
            it.data.status?.let { status ->
                BillsUtility.setStatus(
                    requireContext(),
                    binding.tvStatus,
                    status,
                    translation.my_bills
                )
                // The payment button appears only when the header lists `PAYMENT_BUTTON` and the
                // status string equals "not_paid". When the status is null this line is skipped,
                // and the button keeps whatever visibility it already had.
                binding.btnPayment.visibleIf(
                    billsViewModel.itemBlocks.headerFeatures.contains(CardFeature.PAYMENT_BUTTON)
                            && it.data.status == "not_paid"
                )
            }
            binding.tvDueDate.text = it.getExpireText(translation.my_bills)
            // The download click is attached only for downloadable invoices; the download icon
            // follows the same flag.
            if (it.is_downloadable) {
                binding.llAmount.setOnClickListener { _ -> onDownloadBillClicked(it) }
            }
            binding.ivDownload.visibleIf(condition = it.is_downloadable)
            binding.btnPayment.setOnClickListener { onClickPaymentButton() }
        }
    }

    private fun initBillSettings() {
        // Requests the delivery status; each value the `billingType` LiveData emits then updates
        // the adapter's settings header.
        billsViewModel.fetchBillDeliveryStatusRemote()
        billsViewModel.billingType.observe(viewLifecycleOwner) {
            billsAdapter.setSettingsHeaderType(it)
        }

    }

    private fun initPaymentMethodButton() {
        billsAdapter.setPaymentMethodHeader()
    }

    private fun initInfoButtonFor(cardFeature: CardFeature) {
        // Only `ACCOUNT_BALANCE` and `LATEST_BILL` map to an info icon; any other feature gives
        // null, and nothing is shown.
        val imgInfo = when (cardFeature) {
            CardFeature.ACCOUNT_BALANCE -> binding.imgInfoAccount
            CardFeature.LATEST_BILL -> binding.imgInfoBills
            else -> null
        }
        imgInfo?.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                val infoDialog = DialogFactory.buildInfoSimpleDialog(
                    requireContext(),
                    translation.my_bills.info_dialog_description,
                    translation.my_bills.info_dialog_text
                )
                infoDialog.show()
            }
        }
    }

    private fun initBills() {

        // Only a `Success` with non-empty data fills the list, after first saving the grouping
        // used by the year filter, with "all" taken from the translations. A failure, a null list
        // or an empty list shows the empty state.
        viewLifecycleOwner.lifecycleScope.launch {
            billsViewModel.invoices.collectLatest { bills ->
                if (bills is TransactionsData.Success && !bills.data.isNullOrEmpty()) {
                    billsViewModel.saveGroupTransactions(bills.data, translation.my_bills.all)
                    showInvoicesData(bills.data)
                } else {
                    showNoInvoice()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            billsViewModel.invoiceUrl.collectLatest {
                // Dismisses the loading dialog opened by `onDownloadBillClicked` before handling
                // the result.
                dismissLoadingDialog()
                // The shared EMPTY_RESPONSE instance marks a failed fetch. Any other body is
                // opened as PDF content.
                if (it != EMPTY_RESPONSE) {
                    Utilities.openPDFContent(
                        requireContext(),
                        it.byteStream(),
                        billsViewModel.itemBlocks.sharedPdfNamePrefix
                    )
                } else {
                    DialogFactory.buildErrorDialog(requireContext()).show()
                }
            }
        }
    }

    private fun initRecyclerView(transactionFeatures: List<CardFeature>) {
        // The adapter calls back into this fragment through `BillAdapterListener`.
        billsAdapter = BillRecyclerViewAdapter(this, translation, transactionFeatures)

        binding.list.apply {
            layoutManager = rvLayoutManager
            adapter = billsAdapter
        }
        // A payment button in the list rows also needs the shared button and the payment URL
        // collector.
        if (transactionFeatures.contains(CardFeature.PAYMENT_BUTTON)) initPaymentButton()
    }

    private fun initBalanceDate() {
        binding.tvBalanceDate.visibility = View.VISIBLE
    }

    private fun initPaymentButton() {
        binding.btnPayment.show()
        binding.btnPayment.setOnClickListener { onClickPaymentButton() }
        // Handles results of `fetchPaymentURL` from `onClickPaymentButton`. A `Success` with a
        // non-empty URL opens the page; any other result shows a general error dialog.
        viewLifecycleOwner.lifecycleScope.launch {
            billsViewModel.paymentURL.collectLatest { paymentURL ->
                dismissLoadingDialog()
                if (paymentURL is PaymentUrlData.Success && !paymentURL.data.url.isEmpty()) {
                    Utilities.openWeb(requireContext(), paymentURL.data.url, translation.cge_bills.make_payment)
                } else {
                    DialogFactory.buildGeneralErrorDialog(requireContext()).show()
                }
            }
        }
    }

    private fun initAccountBalance(headerFeatures: List<CardFeature>) {
        binding.llAccountBalance.show()
        binding.tvAmount.visibleIf(condition = headerFeatures.contains(CardFeature.ACCOUNT_BALANCE))
        headerFeatures.forEach {
            when (it) {
                CardFeature.PAYMENT_BUTTON -> initPaymentButton()
                CardFeature.INFO_BUTTON -> initInfoButtonFor(CardFeature.ACCOUNT_BALANCE)
                CardFeature.BALANCE_DATE -> initBalanceDate()
                CardFeature.BILL_SETTINGS -> initBillSettings()
                CardFeature.PAYMENT_METHOD_BUTTON -> initPaymentMethodButton()
                else -> {
                }
            }
        }
        // A successful balance fills the header; any other result removes the balance block.
        viewLifecycleOwner.lifecycleScope.launch {
            billsViewModel.accountBalance.collectLatest {
                if (it is AccountBalanceData.Success)
                    updateAccountBalanceView(it.accountBalance)
                else removeAccountBalanceView()
            }
        }
    }

    /**
     * Also hides the progress shown when an account was selected.
     */
    internal fun showNoInvoice() {
        binding.tvNoData.show()
        binding.list.remove()
        binding.clTitle.remove()
        Utilities.hideProgress(requireView())
    }

    internal fun showInvoicesData(invoices: List<BillingInvoice>) {
        val itemBlocks = billsViewModel.itemBlocks

        binding.tvNoData.remove()
        binding.list.show()

        val groupFilters = billsViewModel.groupFilters
        // The title row follows `transactionFilter`. The year spinner is built only when the
        // filter is on and `groupFilters` has more than two entries.
        binding.clTitle.visibleIf(itemBlocks.transactionFilter)
        if (itemBlocks.transactionFilter == true && groupFilters.size > 2) initYearFilter(
            groupFilters
        )
        // With a latest-bill header, the first invoice is shown there instead of in the list
        val latestBill = invoices.firstOrNull { it.type == BillType.BILLS }
        // Example: for invoices [A(BILLS), B, C(BILLS)] with a `LATEST_BILL` header, A goes to the
        // header and the list gets [B, C]. `remove` deletes only the first matching element. If no
        // invoice is of type `BILLS`, the list stays whole and the header block is hidden.
        var invoiceList = invoices
        if (invoices.isNotEmpty() && itemBlocks.headerType == BillHeaderType.LATEST_BILL && latestBill != null) {
            invoiceList = invoices.toMutableList()
            invoiceList.remove(latestBill)
        }
        if (itemBlocks.headerType == BillHeaderType.LATEST_BILL) {
            setLatestInvoice(latestBill)
        }
        // Shows the remaining invoices and hides the progress started by the account collector.
        billsAdapter.setInvoicesValues(invoiceList)
        Utilities.hideProgress(requireView())
    }


    private fun initYearFilter(yearGroup: List<String>) {
        val viewSpinner = binding.spFilter.eliqSpinner
        viewSpinner.show()
        viewSpinner.setSpinnerFocusable()

        val adapterSpinner = EliqSpinnerAdapter(
            requireContext(),
            R.layout.simple_spinner_item,
            yearGroup.map { EliqSpinnerItem(it) }
        )

        // Reads the filter from the selected row's text, so a row view that is not a
        // `MaterialTextView` or has null text is ignored. Otherwise the selection is tracked and
        // the filter is applied.
        viewSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (view is MaterialTextView) {
                    view.text?.toString()?.let {
                        trackEvent.invoke(
                            GroupTransactionsClicked(it)
                        )
                        changeFilter(it)
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // The adapter is set after the listener, so a selection made while setting the adapter is
        // already handled.
        viewSpinner.adapter = adapterSpinner
    }

    private fun changeFilter(filter: String) {
        // Replaces the list with the view model's invoices for the chosen group.
        val filterList = billsViewModel.getFilteredTransactions(filter)
        billsAdapter.clearInvoicesData()
        billsAdapter.setInvoicesValues(filterList)
    }

    internal fun updateAccountBalanceView(accountBalance: AccountBalanceModel) {
        // The balance block stays visible only when the header type is `ACCOUNT_BALANCE`.
        binding.llAccountBalance.visibleIf(
            billsViewModel.itemBlocks.headerType == BillHeaderType.ACCOUNT_BALANCE
        )
        binding.tvAmount.text =
            Utilities.getCurrencyFormattedValue(accountBalance.account_balance.amount, 2)
        // Puts the short form of the date in place of the "{{date}}" placeholder. With no updated
        // date, the text keeps its previous value.
        accountBalance.account_balance.updated_date?.let {
            binding.tvBalanceDate.text = (translation.my_bills.updated_date)
                .replace("{{date}}", EliqDateTimeFormatter.getShortDate(it))
        }
    }

    internal fun removeAccountBalanceView() {
        binding.llAccountBalance.remove()
    }

    override fun onDownloadBillClicked(item: BillingInvoice) {
        // The loading dialog is closed by the `invoiceUrl` collector in `initBills`.
        showLoadingDialog()
        analyticsRepository.track(item.toTrackingEvent(Screen.BILLS))
        // Requests the file under the view model's default account, set by account selection.
        billsViewModel.fetchInvoiceUrl(billsViewModel.defaultAccountId, item.id)
    }

    override fun onOpenSettingsClicked(preselectedType: BillDeliveryType) {
        val intent =
            Intent(context, BillSettingsActivity::class.java).apply {
                // Passes the enum by its `name`, so the receiving activity gets a string.
                putExtra(BillSettingsActivity.INTENT_EXTRA_PRESELECTED_TYPE, preselectedType.name)
            }
        startActivity(intent)
    }

    override fun onClickPaymentButton() {
        // The loading dialog is closed by the `paymentURL` collector in `initPaymentButton`.
        showLoadingDialog()
        billsViewModel.fetchPaymentURL(billsViewModel.defaultAccountId)
        analyticsRepository.track(PaymentClicked())
    }

    override fun onClickPaymentMethod() {
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The position is forwarded as an index into the view model's account list.
        billsViewModel.setDefaultAccount(position = position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onTabMoveToBills() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter before the binding is dropped, so the destroyed list no longer
        // holds it.
        binding.list.adapter = null
        _binding = null
    }

}
