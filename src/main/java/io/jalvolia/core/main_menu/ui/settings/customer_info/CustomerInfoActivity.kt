/*
 * Shows customer information for the selected billing account as a list of header and value rows.
 * A spinner selection goes to the view model through setDefaultAccount, the billingAccount flow
 * then drives getCustomerInfo with the account id, and the customerInfo flow delivers a result
 * that either builds the rows or shows the no-data text. A loading dialog is opened before
 * observing starts and is closed when a result arrives.
 */
package io.jalvolia.core.main_menu.ui.settings.customer_info

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.databinding.ActivityCustomerInfoBinding
import io.jalvolia.core.main_menu.ui.settings.SettingsValueView
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.eliqmodels.customer_info.CustomerInfoModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The type Customer info activity.
 */
class CustomerInfoActivity : BaseActivity(), AdapterView.OnItemSelectedListener {

    private lateinit var binding: ActivityCustomerInfoBinding
    override val trackableScreen = Screen.CUSTOMER_INFORMATION
    internal val customerInfoViewModel: CustomerInfoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomerInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The activity is passed along with the spinner and implements OnItemSelectedListener,
        // whose onItemSelected forwards the chosen position.
        initBillingAccounts(binding.dropdown.eliqSpinner, this)
        // A missing translation gives an empty no-data text rather than null.
        binding.noData = translation.settings_customer_info["no_data"] ?: ""

        hideNotificationIcon()
        setBackArrow()
        setTitle(translation.settings_menu_options.customer_information)

        showLoadingDialog()
        observeData()
    }

    private fun observeData() {
        lifecycleScope.launch {
            // collectLatest cancels the block for an older account if a newer one arrives while it
            // is still running.
            customerInfoViewModel.billingAccount.collectLatest { billingAccountModel ->
                customerInfoViewModel.getCustomerInfo(billingAccountModel.id)
            }
        }

        lifecycleScope.launch {
            customerInfoViewModel.customerInfo.collectLatest { result ->
                dismissLoadingDialog()
                // Failures and every other non-Success result end in the no-data view.
                if (result is CustomerInfoResult.Success) {
                    initCustomerInfo(result.result)
                } else {
                    showNoData()
                }
            }
        }
    }

    /**
     * Init customer info.
     *
     * @param customerInfoModels the customer info
     */
    internal fun initCustomerInfo(customerInfoModels: List<CustomerInfoModel>) {
        // Clears earlier rows so switching accounts does not stack them, and undoes a previous
        // showNoData.
        binding.llCustomerInfo.removeAllViews()
        binding.tvNoData.remove()
        binding.llCustomerInfo.show()

        for (customerInfoModel in customerInfoModels) {
            // A key with no translation is shown as its own header, so key "email" with no entry
            // shows "email".
            val header = translation.settings_customer_info[customerInfoModel.key] ?: customerInfoModel.key
            val value = customerInfoModel.value
            initEditTextView(header, value, binding.llCustomerInfo)
        }
    }

    /**
     * Show no data.
     */
    internal fun showNoData() {
        // Closing the dialog here too means showNoData also works when called outside the
        // collector.
        dismissLoadingDialog()
        binding.tvNoData.show()
        binding.llCustomerInfo.remove()
    }

    private fun initEditTextView(header: String, text: String?, view: LinearLayoutCompat) {
        // Null or blank values add no row, so a Success whose values are all blank shows an empty
        // list, not the no-data text.
        if (!text.isNullOrBlank()) {
            val settingsValueView = SettingsValueView(context = this)
            settingsValueView.setHeader(header)
            settingsValueView.setText(text)
            view.addView(settingsValueView)
        }
    }

    //region Spinner Listener
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        customerInfoViewModel.setDefaultAccount(position)
    }

    /**
     * Left empty, so the rows of the last selected account stay on screen.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}
    //endregion
}
