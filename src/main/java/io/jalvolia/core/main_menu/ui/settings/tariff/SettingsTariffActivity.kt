/*
 * Shows the tariff details of the chosen billing account and lets the user download its contract
 * PDF. onCreate builds the layout and account spinner, registers observers on the view model, then
 * starts loading. Each billingAccount emission refetches agreements for the view model's
 * defaultAccount, and tariffResult fills the data rows. A loading dialog is shown before each
 * request and dismissed when its result arrives.
 */
package io.jalvolia.core.main_menu.ui.settings.tariff

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import io.jalvolia.analytics.events.Screen
import io.jalvolia.analytics.events.TariffDownloadContractClicked
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.databinding.ActivitySettingsTariffBinding
import io.jalvolia.core.main_menu.ui.settings.SettingsValueView
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.isNotNullOrEmpty
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.eliqmodels.tariff.TariffModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import okhttp3.internal.EMPTY_RESPONSE

class SettingsTariffActivity : BaseActivity(), AdapterView.OnItemSelectedListener {

    override val trackableScreen = Screen.ACCOUNT_TARIFF

    private lateinit var binding: ActivitySettingsTariffBinding
    internal val tariffViewModel by viewModels<TariffViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsTariffBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The activity implements OnItemSelectedListener and is passed here, so spinner choices
        // can reach onItemSelected.
        initBillingAccounts(binding.dropdown.eliqSpinner, this)
        setBackArrow()
        hideNotificationIcon()
        setTitle(translation.settings_menu_options.my_tariff)

        observeData()
        fetchAgreements()
    }

    private fun observeData() {
        lifecycleScope.launch {
            tariffViewModel.billingAccountsFlow.collectLatest {
                // No billing accounts means there is nothing to show, so the screen falls back to
                // the error dialog.
                if (it.isEmpty())
                    showError()
            }
        }

        tariffViewModel.tariffResult.observe(this) {
            dismissLoadingDialog()

            // A null result counts as a failed fetch and shows the error instead of rows.
            it?.let(::initData) ?: showError()
        }

        lifecycleScope.launch {
            tariffViewModel.agreementPDF.collectLatest {
                dismissLoadingDialog()

                // A body equal to okhttp's EMPTY_RESPONSE is treated as a failed download and
                // shows an error dialog.
                if (it != EMPTY_RESPONSE)
                    Utilities.openPDFContent(this@SettingsTariffActivity, it.byteStream(), "")
                else
                    DialogFactory.buildErrorDialog(this@SettingsTariffActivity).show()
            }
        }
    }

    private fun fetchAgreements() {
        // Covers the wait before the first billingAccount emission; each emission shows the dialog
        // again, and tariffResult's observer dismisses it.
        showLoadingDialog()
        lifecycleScope.launch {
            tariffViewModel.billingAccount.collectLatest {
                showLoadingDialog()
                // Uses the view model's defaultAccount rather than the emitted value.
                tariffViewModel.fetchAgreements(tariffViewModel.defaultAccount.id)
            }
        }
    }

    internal fun showError() {
        binding.llData.remove()
        DialogFactory.buildGeneralErrorDialog(this) {
            // Confirming the dialog closes the screen.
            onBackPressed()
        }.show()
    }

    private fun initData(tariffResult: List<TariffModel>) {
        // Clears rows from an earlier result so a refetch after an account change doesn't
        // duplicate them.
        binding.llData.removeAllViews()

        // Requires a non-empty list, and below a non-empty fuels list; first() throws
        // NoSuchElementException otherwise.
        val tariffModel = tariffResult.first()
        if (tariffModel.name.isNotNullOrEmpty()) {
            binding.llData.addView(
                SettingsValueView(this).apply {
                    setHeader(translation.settings_menu_options.my_tariff)
                    setText(tariffModel.name)
                }
            )
        }

        val tariffOptions = tariffModel.fuels.first().details
        val views = arrayOfNulls<SettingsValueView>(tariffOptions.size + 1)

        for (i in tariffOptions.indices) {
            views[i] = SettingsValueView(this)
            views[i]?.setHeader(tariffViewModel.getTranslation(tariffOptions[i].name))
            views[i]?.setText(tariffOptions[i].value)
            binding.llData.addView(views[i])
        }

        // A null flag is treated like false and removes the download button.
        if (tariffModel.is_downloadable == true) {
            binding.clDownload.show()
            binding.tvDownload.text = tariffViewModel.getTranslation("contract_pdf")
            binding.clDownload.setOnClickListener {
                trackEvent(TariffDownloadContractClicked())
                downloadContract()
            }
        } else {
            binding.clDownload.remove()
        }
    }

    private fun downloadContract() {
        showLoadingDialog()
        tariffViewModel.getAgreementPDF(tariffViewModel.defaultAccount.id)
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The spinner position is handed over as is to pick the default account.
        tariffViewModel.setDefaultAccount(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

}
