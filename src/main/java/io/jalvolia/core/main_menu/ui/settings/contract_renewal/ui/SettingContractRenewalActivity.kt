/*
 * Shows a contract renewal page in a WebView after its link is fetched. onCreate shows a loading
 * dialog, starts collecting the view model's agreementLink flow, then asks the view model to fetch
 * the link. Each emission closes the dialog. A success result hands its URL to WebController, and
 * an error result shows a general error dialog.
 */
package io.jalvolia.core.main_menu.ui.settings.contract_renewal.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.databinding.ActivitySettingMyAgreementsBinding
import io.jalvolia.core.utilities.WebController
import io.jalvolia.core.utilities.dialog.DialogFactory
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SettingContractRenewalActivity : BaseActivity() {

    private lateinit var binding: ActivitySettingMyAgreementsBinding

    override val trackableScreen: Screen = Screen.WEB_VIEW_CONTRACT_RENEWAL

    private val contractRenewalViewModel by viewModels<ContractRenewalViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingMyAgreementsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setBackArrow()
        hideNotificationIcon()
        setTitle(translation.settings_menu_options.contract_renewal)

        showLoadingDialog()
        // Collection is set up before fetchLink, so observeData handles the request's result.
        observeData()
        fetchLink()
    }

    private fun observeData() {
        lifecycleScope.launch {
            contractRenewalViewModel.agreementLink.collectLatest {
                // The dialog is dismissed before branching, so it closes on success, error and
                // null alike.
                dismissLoadingDialog()
                when (it) {
                    is ContractRenewalUIResult.Success -> initWebView(it.url)
                    is ContractRenewalUIResult.Error -> DialogFactory.buildGeneralErrorDialog(this@SettingContractRenewalActivity) {
                        // Closing the error dialog leaves the screen, since there is no page to
                        // show.
                        onBackPressed()
                    }.show()
                    null -> {
                        // do nothing
                    }
                }
            }
        }
    }

    private fun fetchLink() {
        contractRenewalViewModel.fetchAgreementLink()
    }

    private fun initWebView(url: String) {
        val webView = binding.webView
        val progressBarWeb = binding.progressBarWeb
        // WebController gets the URL, the WebView and this layout's progress bar.
        WebController(this, url, webView, progressBarWeb).initWebView()
    }
}
