/*
 * Shows a form for filing a claim or request ticket. It loads the applicant's details and ticket
 * options through ClaimRequestViewModel, fills a summary and three spinners, validates the input,
 * and posts the ticket. Control flows from onCreate, which observes the fetch and post states and
 * starts fetchData. A successful fetch stores claimRequestResponse and calls drawView, which
 * attaches every listener. The radio group picks the category list, a category picks the item
 * list, and the report button validates the form, builds the request from claimRequestResponse,
 * and sends it. All handlers read claimRequestResponse, so none of them may run before the fetch
 * succeeds.
 */
package io.jalvolia.core.main_menu.ui.home.cards.claim_request.ui

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RadioGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import io.jalvolia.analytics.events.AnalyticsEvent
import io.jalvolia.analytics.events.ClaimTicketGenerated
import io.jalvolia.analytics.events.RequestTicketGenerated
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.databinding.ActivityClaimRequestBinding
import io.jalvolia.core.ui_components.LoadingDialog
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.updateTextAppearance
import io.jalvolia.eliqmodels.support_ticket.ClaimRequestModel
import io.jalvolia.eliqmodels.support_ticket.Commune
import io.jalvolia.eliqmodels.support_ticket.PossibleValueX
import io.jalvolia.eliqmodels.support_ticket.RequestValue
import io.jalvolia.eliqmodels.support_ticket.TicketInfo
import io.jalvolia.eliqmodels.translation.CgeSubmitOutageClaimRequest

class ClaimRequestActivity: BaseActivity(), RadioGroup.OnCheckedChangeListener, AdapterView.OnItemSelectedListener {
    private lateinit var binding: ActivityClaimRequestBinding
    private lateinit var claimRequestViewModel: ClaimRequestViewModel
    private val claimRequestTranslation: CgeSubmitOutageClaimRequest by lazy {
        translation.cge_submit_outage_claim_request
    }
    /**
     * Text of the leading entry in every spinner, at position 0. Handlers compare the selected
     * text against it to detect that nothing was chosen.
     */
    private val translationSelect: String by lazy {
        claimRequestTranslation.select
    }
    /**
     * Assigned only when a fetch succeeds. drawView, and therefore every listener that reads this
     * field, is attached only after that assignment, which prevents an uninitialized-property
     * exception.
     */
    private lateinit var claimRequestResponse: ClaimRequestModel
    private lateinit var loading: LoadingDialog
    override val trackableScreen: Screen = Screen.CLAIM_AND_REQUEST


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityClaimRequestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.translation = claimRequestTranslation
        Utilities.splitPhoneNumberAndHint(claimRequestTranslation.phone_number).let {
            binding.phoneNumber = it.first
            binding.phoneNumberHelperText = it.second
        }
        claimRequestViewModel = ViewModelProvider(this, ClaimRequestViewModelFactory(this, translation)).get(ClaimRequestViewModel::class.java)

        hideNotificationIcon()
        setBackArrow()
        setTitle(claimRequestTranslation.claim_and_request)

        setScrollShadow(binding.scrollView2)

        loading = LoadingDialog(this)

        // A null state is ignored and leaves the loading dialog open. Any other state closes it. A
        // state with neither data nor error closes the dialog and draws nothing.
        claimRequestViewModel.claimRequestFetchFormState.observe(this, Observer {
            if(it == null)
                return@Observer
            loading.dismiss()
            if(it.data != null) {

                claimRequestResponse = it.data

                drawView()

            } else if(it.error != null) {
                showErrorDialog()
            }
        })

        // The success dialog returns to the previous screen when dismissed. The analytics event is
        // chosen from whichever radio button is checked when the result arrives.
        claimRequestViewModel.claimRequestPostFormState.observe(this, Observer {
            if(it == null)
                return@Observer
            loading.dismiss()
            if(it.error != null) showErrorDialog()
            else if(it.isSuccess) {
                val requestSuccess = translation.cge_prompt_outage_claim_request
                DialogFactory.buildInfoDialog(this, DialogFactory.Type.SUCCESS,
                    title = requestSuccess.title_success_request,
                    message = requestSuccess.description_success
                ) {
                    onBackPressed()
                }.show()
                val event: AnalyticsEvent = if (binding.radioGroup.checkedRadioButtonId == R.id.rbRequest) RequestTicketGenerated() else ClaimTicketGenerated()
                analyticsRepository.track(event)
            }
        })

        binding.rbClaim.updateTextAppearance()
        binding.rbRequest.updateTextAppearance()

        // The dialog opened here is closed by the fetch observer.
        loading.show()

        claimRequestViewModel.fetchData()
    }

    /**
     * Both fetch and post failures land here. The dialog leaves the screen rather than offering a
     * retry.
     */
    private fun showErrorDialog() {
        DialogFactory.buildGeneralErrorDialog(this) {
            onBackPressed()
        }.show()
    }

    private fun drawView() {
        populateTextFields()

        // Registered only after the fetched model exists, because onCheckedChanged immediately
        // reads claimRequestResponse.ticket_info.
        binding.radioGroup.setOnCheckedChangeListener(this)

        populateCommuneSpinner(claimRequestResponse.applicant_info.commune)
        populateClaimSpinner(claimRequestResponse.ticket_info)

        binding.btnUseAbove.setOnClickListener {
            populateEditTextValues()
        }

        // The request is built only when the view model reports that every field is valid. A
        // chosen item flagged is_charge needs an extra confirmation before sending. Dismissing
        // that dialog sends nothing.
        binding.btnReport.setOnClickListener {
            if(claimRequestViewModel.validateAndSendData(
                binding.tilFName,
                binding.tilLName,
                binding.tilNID,
                binding.spCommune,
                binding.tilStreet,
                binding.tilEmail,
                binding.tilMobile,
                binding.spClaim,
                binding.spRequest,
                binding.tilDescription
            )) {
                val requestData = getRequestData()
                // This local name hides the activity's translation property, so the accept button
                // label must be read through this@ClaimRequestActivity.
                val translation = claimRequestTranslation
                if(requestData.ticket_info.value.is_charge) {
                    DialogFactory.buildConfirmDialog(this,
                        title = translation.is_charge_title,
                        message = translation.is_charge_description,
                        positiveButtonText = this@ClaimRequestActivity.translation.common.button_accept,
                        positiveClickListener = {sendReport(requestData)}
                    ).show()
                } else {
                    sendReport(requestData)
                }
            }
        }
    }

    /**
     * Opens the loading dialog before posting. The post-state observer closes it when the result
     * arrives.
     */
    private fun sendReport(requestData: ClaimRequestModel) {
        loading.show()
        claimRequestViewModel.sendReport(requestData)
    }

    private fun populateTextFields() {
        binding.clientNumber = claimRequestResponse.applicant_info.client_number
        binding.name = "${claimRequestResponse.applicant_info.forname} ${claimRequestResponse.applicant_info.surname}"
        binding.street = claimRequestResponse.applicant_info.street
        binding.commune = claimRequestResponse.applicant_info.commune.value.name
        binding.typeTitle = claimRequestTranslation.type_of_claim
        // Limits the mobile field to 9 characters of input.
        binding.etMobile.filters = arrayOf(InputFilter.LengthFilter(9))
    }

    /**
     * Copies the fetched applicant data into the editable fields and clears any validation errors
     * left on them.
     */
    private fun populateEditTextValues() {
        binding.etFName.setText(claimRequestResponse.applicant_info.forname)
        binding.etFName.error = null
        binding.etLName.setText(claimRequestResponse.applicant_info.surname)
        binding.etLName.error = null
        binding.etNID.setText(claimRequestResponse.applicant_info.ssn)
        binding.etNID.error = null
        binding.etEmail.setText(claimRequestResponse.applicant_info.email)
        binding.etEmail.error = null
        binding.etStreet.setText(claimRequestResponse.applicant_info.street)
        binding.etStreet.error = null
        binding.etMobile.setText(claimRequestResponse.applicant_info.phone_number)
        binding.etMobile.error = null

        // Spinner position is offset by one for the leading select entry
        var index = 0
        // The index is incremented before the comparison, so a match at list index i gives spinner
        // position i+1. For example, values [A, B, C] with current value B give 2, which is B in
        // [select, A, B, C]. An empty list leaves 0, the select entry.
        for (possibleValue in claimRequestResponse.applicant_info.commune.possible_values) {
            index += 1
            if(possibleValue.name == claimRequestResponse.applicant_info.commune.value.name) {
                break
            }
        }
        binding.spCommune.setSelection(index)
    }

    private fun populateCommuneSpinner(commune: Commune) {
        binding.spCommune.onItemSelectedListener = this
        val spinnerItems = mutableListOf<String>().apply {
            add(translationSelect)
            commune.possible_values.forEach {
                add(it.name)
            }
        }
        ArrayAdapter(this, R.layout.simple_spinner_item, spinnerItems).apply {
            setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
            binding.spCommune.adapter = this
        }
    }

    /**
     * Called when the radio choice changes. It hides the item spinner and refills the category
     * spinner from the first possible_types entry whose type matches. If none matches, only the
     * select entry remains.
     */
    private fun populateRequestSpinner(ticketInfo: TicketInfo, type: String) {
        binding.llSpRequest.visibility = View.GONE

        binding.spClaim.onItemSelectedListener = this
        val spinnerItems = mutableListOf<String>().apply {
            add(translationSelect)
            for (possibleType in ticketInfo.possible_types) {
                if(possibleType.type == type ) {
                    addAll(possibleType.categories)
                    break
                }
            }
        }
        ArrayAdapter(this, R.layout.simple_spinner_item, spinnerItems).apply {
            setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
            binding.spClaim.adapter = this
        }
    }

    /**
     * Fills the item spinner with the names of possible values matching both type and category,
     * and makes it visible. An empty type from onItemSelected matches nothing, leaving only the
     * select entry.
     */
    private fun populateSpinnerFromCategory(ticketInfo: TicketInfo, category: String, type: String) {
        binding.llSpRequest.visibility = View.VISIBLE

        binding.spRequest.onItemSelectedListener = this

        val spinnerItems = mutableListOf<String>().apply {
            add(translationSelect)
            ticketInfo.possible_values.forEach {
                if (it.type == type && it.category == category)
                    add(it.name)
            }
        }

        ArrayAdapter(this, R.layout.simple_spinner_item, spinnerItems).apply {
            setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
            binding.spRequest.adapter = this
        }
    }

    /**
     * Initial state, before any radio change: the item spinner lists every claim-type value name
     * regardless of category, and the category spinner lists the claim categories.
     */
    private fun populateClaimSpinner(ticketInfo: TicketInfo) {
        binding.spRequest.onItemSelectedListener = this
        val claimRequestItems = mutableListOf<String>().apply {
            add(translationSelect)
            ticketInfo.possible_values.forEach {
                if (it.type == TYPE_CLAIM)
                    add(it.name)
            }
        }
        ArrayAdapter(this, R.layout.simple_spinner_item, claimRequestItems).apply {
            setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
            binding.spRequest.adapter = this
        }


        binding.spClaim.onItemSelectedListener = this

        val claimCategoryItems = mutableListOf<String>().apply {
            add(translationSelect)
            for (possibleType in ticketInfo.possible_types) {
                if(possibleType.type == TYPE_CLAIM) {
                    addAll(possibleType.categories)
                    break
                }
            }
        }

        ArrayAdapter(this, R.layout.simple_spinner_item, claimCategoryItems).apply {
            setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
            binding.spClaim.adapter = this
        }
    }

    /**
     * Both radio buttons get their appearance re-applied on every change. The type title and
     * category list then follow the checked button.
     */
    override fun onCheckedChanged(radioGroup: RadioGroup?, checkedId: Int) {
        binding.rbClaim.updateTextAppearance()
        binding.rbRequest.updateTextAppearance()

        when(checkedId) {
            R.id.rbClaim -> {
                binding.typeTitle = claimRequestTranslation.type_of_claim
                populateRequestSpinner(claimRequestResponse.ticket_info, TYPE_CLAIM)
            }

            R.id.rbRequest -> {
                binding.typeTitle = claimRequestTranslation.type_of_request
                populateRequestSpinner(claimRequestResponse.ticket_info, TYPE_REQUEST)
            }
        }
    }

    /**
     * Only the category spinner drives further work. Commune and item selections are read later by
     * getRequestData. Choosing the select entry leaves the item spinner as it is.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val selectedId = parent?.id

        when {
            selectedId == null -> {}

            selectedId == R.id.spCommune -> {}

            selectedId == R.id.spClaim -> {
                if (binding.spClaim.selectedItem.toString() != translationSelect) {
                    var searchResultType = ""
                    // The type comes from the first possible value with the selected category, not
                    // from the radio button. If no value has that category, the type stays empty.
                    for (possibleValue in claimRequestResponse.ticket_info.possible_values) {
                        if (binding.spClaim.selectedItem.toString() == possibleValue.category) {
                            searchResultType = possibleValue.type
                            break
                        }
                    }
                    populateSpinnerFromCategory(
                    ticketInfo = claimRequestResponse.ticket_info,
                    category = binding.spClaim.selectedItem.toString(),
                    type = searchResultType
                )}
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {

    }
    /**
     * Writes the form into claimRequestResponse in place and returns that same object, so repeated
     * submissions overwrite the previous values. The applicant date is set to the current time.
     */
    private fun getRequestData(): ClaimRequestModel {
        claimRequestResponse.applicant_info.street = binding.etStreet.text.toString()
        claimRequestResponse.applicant_info.forname = binding.etFName.text.toString()
        claimRequestResponse.applicant_info.surname = binding.etLName.text.toString()
        claimRequestResponse.applicant_info.ssn = binding.etNID.text.toString()
        claimRequestResponse.applicant_info.email = binding.etEmail.text.toString()
        claimRequestResponse.applicant_info.phone_number = binding.etMobile.text.toString()
        claimRequestResponse.applicant_info.date = EliqDateTimeFormatter.getCurrentDateTimeZone()

        // The ticket value is reset to blanks with is_charge false on every call. An item left at
        // the select entry therefore submits an empty code and name.
        claimRequestResponse.ticket_info.value = RequestValue("","","",false,"","")

        // Any state other than rbRequest being checked, including no button checked, is sent as a
        // claim.
        claimRequestResponse.ticket_info.value.type = if(binding.radioGroup.checkedRadioButtonId == R.id.rbRequest) TYPE_REQUEST else TYPE_CLAIM

        claimRequestResponse.ticket_info.value.category = binding.spClaim.selectedItem.toString()

        val selectedItemRequestName = binding.spRequest.selectedItem.toString()
        var possibleValueX: PossibleValueX? = null

        // The labelled run lets the forEach stop at the first possible value whose name equals the
        // selected item text.
        run loop@{
            claimRequestResponse.ticket_info.possible_values.forEach {
                if (selectedItemRequestName == it.name) {
                    possibleValueX = it
                    return@loop
                }
            }
        }

        if (binding.spRequest.selectedItem.toString() != translationSelect) {
            claimRequestResponse.ticket_info.value.code = possibleValueX!!.code
            claimRequestResponse.ticket_info.value.is_charge = possibleValueX!!.is_charge
            claimRequestResponse.ticket_info.value.name = possibleValueX!!.name
        }

        // Converts the description field's current text to a String through the string template.
        claimRequestResponse.ticket_info.value.description = "${binding.etDescription.text}"

        return claimRequestResponse
    }

    companion object {
        /**
         * Compared against the type strings in the fetched ticket_info, so they must match the
         * values the server sends.
         */
        private const val TYPE_CLAIM = "claim"
        private const val TYPE_REQUEST = "request"
    }
}
