/*
 * Shows a form for reporting a power outage and submits it for the first billing account stored on
 * the device. onCreate inflates the binding, fills the static texts from translations, wires the
 * report button and then starts fetchPowerOutage. A successful fetch stores the applicant data in
 * powerOutageResponse and copies it into the binding. postStatus later reads that stored data
 * together with the typed phone number. Both network calls run on the main dispatcher and share
 * loadingDialog, which is shown before each request and dismissed before its result is handled.
 */
package io.jalvolia.core.main_menu.ui.home.cards.outage

import android.os.Bundle
import android.text.InputFilter
import androidx.lifecycle.lifecycleScope
import io.jalvolia.analytics.events.OutageReported
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.api.ApiFactory
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.database.EliqDatabase
import io.jalvolia.core.databinding.ActivityReportOutageBinding
import io.jalvolia.core.main_menu.ui.home.data.HomeDataSource
import io.jalvolia.core.ui_components.LoadingDialog
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.eliqmodels.supply_status.ReportOutage
import io.jalvolia.eliqmodels.support_ticket.ApplicantInfo
import io.jalvolia.eliqmodels.support_ticket.composeFullName
import io.jalvolia.eliqmodels.translation.CgePromptOutageClaimRequest
import io.jalvolia.eliqmodels.translation.CgeSubmitOutageClaimRequest
import io.jalvolia.network.service.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReportOutageActivity : BaseActivity() {

    override val trackableScreen = Screen.REPORT_OUTAGE

    private lateinit var binding: ActivityReportOutageBinding

    /**
     * Assigned only when the fetch succeeds, so postStatus checks isInitialized to ignore taps
     * made before that or after a failed or empty fetch.
     */
    private lateinit var powerOutageResponse: ApplicantInfo

    lateinit var loadingDialog: LoadingDialog

    /**
     * Built when the activity object is constructed, before onCreate runs, with the activity
     * itself passed as context.
     */
    private val homeDataSource =
        HomeDataSource(ApiFactory.getEliqApi(context = this@ReportOutageActivity))

    private val claimRequestTranslation: CgeSubmitOutageClaimRequest by lazy {
        translation.cge_submit_outage_claim_request
    }

    private val promptRequestTranslation: CgePromptOutageClaimRequest by lazy {
        translation.cge_prompt_outage_claim_request
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityReportOutageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.model = claimRequestTranslation

        // The returned pair is split, with the first part used as the label and the second as the
        // helper text.
        Utilities.splitPhoneNumberAndHint(claimRequestTranslation.phone_number).let {
            binding.phoneNumber = it.first
            binding.phoneNumberHelperText = it.second
        }

        setBackArrow()
        hideNotificationIcon()

        setScrollShadow(binding.scrollView)

        setTitle(translation.cge_home_outages.report_outages)

        binding.btnReport.setOnClickListener { postStatus() }

        // Must be created before fetchPowerOutage runs, because that method shows the dialog at
        // once.
        loadingDialog = LoadingDialog(context = this)

        fetchPowerOutage()
    }

    private fun fetchPowerOutage() {

        loadingDialog.show()

        lifecycleScope.launch(Dispatchers.Main) {

            // Only the first billing account returned by the DAO is used.
            val accountId = EliqDatabase.getInstance(this@ReportOutageActivity)
                .billingAccountsDAO()
                .get()
                .first()
                .id

            val result = homeDataSource.initPowerOutage(accountId)

            loadingDialog.dismiss()

            when (result) {
                is ApiResult.Success -> {
                    powerOutageResponse = result.data
                    initBindingData()
                }
                is ApiResult.Error -> {
                    // Closing this dialog leaves the screen, since the form cannot be sent without
                    // the fetched data.
                    DialogFactory.buildErrorDialog(
                        context = this@ReportOutageActivity,
                        errorMessage = null
                    ) {
                        onBackPressed()
                    }.show()
                }
                // An empty success leaves powerOutageResponse unset, so the report button then
                // does nothing.
                ApiResult.SuccessEmpty -> {}
            }
        }
    }

    private fun initBindingData() {

        binding.clientNumber = powerOutageResponse.client_number
        binding.name = powerOutageResponse.composeFullName()
        binding.city = powerOutageResponse.commune.value.name
        binding.street = powerOutageResponse.street
        // Together with the minimum check in isPhoneInputCorrect, this cap means a submitted
        // number has exactly nine characters.
        binding.etMobileNumber.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(9))

    }

    private fun postStatus() {

        // The phone check runs first, so its error still shows while the data is loading.
        if (!isPhoneInputCorrect()) return
        if (!::powerOutageResponse.isInitialized) return

        // The client number from the fetch is sent as the account_id.
        val clientNumber = powerOutageResponse.client_number

        loadingDialog.show()

        lifecycleScope.launch(Dispatchers.Main) {

            val result = homeDataSource.postReportPowerOutage(
                model = ReportOutage(
                    account_id = clientNumber,
                    phone_number = binding.etMobileNumber.text.toString()
                )
            )

            loadingDialog.dismiss()

            // Only SuccessEmpty counts as success here; a Success that carries data, or an Error,
            // gets the general error dialog.
            when (result) {
                is ApiResult.SuccessEmpty -> {
                    DialogFactory.buildInfoDialog(
                        this@ReportOutageActivity,
                        type = DialogFactory.Type.SUCCESS,
                        title = promptRequestTranslation.title_success_power_outage,
                        message = promptRequestTranslation.description_success
                    ) {
                        loadingDialog.dismiss()
                        onBackPressed()
                    }.show()
                    // Tracked only on the success path, right after the dialog is shown.
                    analyticsRepository.track(OutageReported())
                }
                else -> {
                    DialogFactory.buildGeneralErrorDialog(
                        this@ReportOutageActivity
                    ) {
                        onBackPressed()
                    }.show()
                }
            }
        }
    }

    private fun isPhoneInputCorrect(): Boolean {
        val length = binding.etMobileNumber.text?.length!!

        // For example, "12345678" has length 8, so the layout shows the nine-digit error and the
        // report is not sent.
        return if (length < 9) {
            binding.inputNumberLayout.error = claimRequestTranslation.field_must_contain_9_digits
            false
        } else true
    }
}
