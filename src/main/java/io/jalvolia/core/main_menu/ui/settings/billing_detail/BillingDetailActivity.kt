/*
 * Shows the user's billing address and payment method as header/value rows, driven by three flows
 * from the view model. onCreate sets up the layout, the account spinner and the translated labels,
 * shows a loading dialog, starts the collectors and then requests the accounts. An empty account
 * list shows the no-data text instead. Each emitted account rebuilds the address section and asks
 * for its payment method. Each payment-method emission closes the dialog and rebuilds the payment
 * section.
 */
package io.jalvolia.core.main_menu.ui.settings.billing_detail

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.databinding.ActivityBillingDetailBinding
import io.jalvolia.core.main_menu.ui.settings.SettingsValueView
import io.jalvolia.core.repository.RepositoryFactory
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.eliqmodels.billing.BillingAccount
import io.jalvolia.eliqmodels.billing.PaymentMethod
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class BillingDetailActivity : BaseActivity(), AdapterView.OnItemSelectedListener {
    override val trackableScreen: Screen = Screen.BILLING_DETAILS

    private lateinit var binding: ActivityBillingDetailBinding

    internal val billingDetailViewModel by viewModels<BillingDetailViewModel>()

    private val billDetailTranslation by lazy { translation.settings_billing_detail }
    private val billingDetailItem by lazy { RepositoryFactory.getAppStructureRepository().billingDetailItem }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBillingDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Passing the activity as the listener routes spinner selections to onItemSelected.
        initBillingAccounts(binding.dropdown.eliqSpinner, this)
        hideNotificationIcon()
        setBackArrow()
        /*Set title*/
        setTitle(translation.settings_menu_options.billing_details)

        // A missing translation key gives an empty label rather than null.
        binding.noData = translation.settings_billing_detail["no_data"].orEmpty()
        binding.billingAddressTitle = translation.settings_billing_detail["billing_address_title"].orEmpty()
        binding.paymentMethodTitle = translation.settings_billing_detail["payment_method_title"].orEmpty()

        showLoadingDialog()
        // Collectors start before the request so they are already active when loading begins.
        observeData()
        billingDetailViewModel.getBillingAccounts()
    }

    private fun observeData() {
        lifecycleScope.launch {
            billingDetailViewModel.billingAccounts.collectLatest {
                // A non-empty list does nothing here; the account and payment-method flows drive
                // the rest of the screen.
                if (it.isEmpty()) {
                    showNoData()
                }
            }
        }

        lifecycleScope.launch {
            billingDetailViewModel.billingAccount.collectLatest {
                // Each account emission redraws the address and then fetches that account's
                // payment method, so the two sections stay in step.
                initBillingDetails(it)
                billingDetailViewModel.fetchPaymentMethod()
            }
        }

        lifecycleScope.launch {
            billingDetailViewModel.paymentMethods.collectLatest {
                // Every emission closes the dialog, including null; a null result ends loading but
                // leaves the payment section untouched.
                dismissLoadingDialog()
                if (it != null) {
                    initPaymentMethods(it)
                }
            }
        }
    }

    //Initialize payment method information
    internal fun initPaymentMethods(paymentMethod: PaymentMethod) {
        // A configuration flag gates the section; when it is false nothing is rendered.
        if (billingDetailItem.paymentMethod) {
            // Clearing first stops rows from piling up when a new account's payment method
            // arrives.
            binding.llPaymentMethod.removeAllViews()
            binding.llPaymentMethod.show()
            paymentMethod.properties.forEach {
                // For example, type card with property holder gives the key card_holder; with no
                // translation the raw key becomes the header.
                val key = "${paymentMethod.type}_${it.key}"
                val header: String = billDetailTranslation[key] ?: key
                initEditTextView(header, it.value, binding.llPaymentMethod)
            }
        }
    }

    //Initialize billing details
    internal fun initBillingDetails(billingAccount: BillingAccount) {
        if (billingDetailItem.billingAddress) {
            // Cleared and shown even when billing_details is null, which leaves the section
            // visible but empty.
            binding.llBillingAddress.removeAllViews()
            binding.llBillingAddress.show()
            billingAccount.billing_details?.let {
                initEditTextView(
                    (billDetailTranslation["street"] ?: "street").toString(),
                    it.street,
                    binding.llBillingAddress
                )
                initEditTextView(
                    (billDetailTranslation["postcode"] ?: "postcode"),
                    it.postcode,
                    binding.llBillingAddress
                )
                initEditTextView(
                    (billDetailTranslation["city"] ?: "city"),
                    it.city,
                    binding.llBillingAddress
                )
                initEditTextView(
                    (billDetailTranslation["country"] ?: "country"),
                    it.country,
                    binding.llBillingAddress
                )
            }
        }
    }

    //If there are no accounts
    internal fun showNoData() {
        // Also closes the loading dialog, since no payment-method emission is awaited on this
        // path.
        dismissLoadingDialog()
        binding.tvNoData.show()
        binding.llBillingAddress.remove()
        binding.llPaymentMethod.remove()
    }

    /*Add a header/value row to the layout when the text is not empty*/
    private fun initEditTextView(
        header: String?,
        text: String?,
        view: LinearLayoutCompat
    ) {
        // Rows with null or empty values are skipped, so an address with no filled fields adds no
        // rows.
        if (!text.isNullOrEmpty()) {
            val textView = SettingsValueView(this)
            textView.setHeader(header)
            textView.setText(text)
            view.addView(textView)
        }
    }

    //Select specific item from list
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The spinner position is handed on unchanged as the account index.
        billingDetailViewModel.setDefaultAccount(position)
    }

    /*Override unimplemented method*/
    override fun onNothingSelected(parent: AdapterView<*>?) {}


}
