/*
 * Loads a claim request form for the current account, checks the user's input on the form's views,
 * and posts the completed ticket. fetchData publishes either the loaded model or an ApiError
 * through claimRequestFetchFormState. validateAndSendData sets error text on each invalid view and
 * returns whether all checks passed; it does not post anything itself. sendReport posts the model
 * and publishes the outcome through claimRequestPostFormState. Both network calls run in
 * viewModelScope on the main dispatcher, so LiveData values are assigned directly.
 */
package io.jalvolia.core.main_menu.ui.home.cards.claim_request.ui

import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.jalvolia.core.R
import io.jalvolia.core.main_menu.ui.home.cards.claim_request.data.ClaimRequestDataSource
import io.jalvolia.core.utilities.ApiUtility
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.eliqmodels.support_ticket.ClaimRequestModel
import io.jalvolia.eliqmodels.translation.Translation
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.remote.error.ApiError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ClaimRequestViewModel(
    private val claimRequestRepository: ClaimRequestDataSource,
    private val translations: Translation
) : ViewModel() {

    /**
     * Fetch results and post results use separate LiveData, so a post outcome never overwrites the
     * loaded form an observer is showing.
     */
    private val _claimRequestFetchForm = MutableLiveData<ClaimRequestFormState>()
    val claimRequestFetchFormState: LiveData<ClaimRequestFormState> = _claimRequestFetchForm

    private val _claimRequestPostForm =  MutableLiveData<ClaimRequestFormState>()
    val claimRequestPostFormState : LiveData<ClaimRequestFormState> = _claimRequestPostForm

    fun fetchData()
    {
        // The main dispatcher is used because LiveData.value may only be assigned on the main
        // thread.
        viewModelScope.launch(Dispatchers.Main) {
            val resp = ApiUtility.parseResponse(
                claimRequestRepository.fetchSupportTicket(claimRequestRepository.getAccountId()),
                ClaimRequestModel::class.java
            )

            // A null parse result publishes nothing, so observers keep their previous state.
            if (resp != null) {
                if(resp is ClaimRequestModel)
                    _claimRequestFetchForm.value =
                        ClaimRequestFormState(error = null, data = resp)
                else
                    _claimRequestFetchForm.value =
                        ClaimRequestFormState(error = resp as ApiError, data = null)
            }
        }
    }


    fun sendReport(claimRequestResponse: ClaimRequestModel)
    {
        viewModelScope.launch(Dispatchers.Main) {

            // The option lists are cleared before the ticket is posted.
            claimRequestResponse.applicant_info.commune.possible_values = emptyList()
            claimRequestResponse.ticket_info.possible_values = emptyList()
            claimRequestResponse.ticket_info.possible_types = emptyList()

            when (val result = claimRequestRepository.postSupportTicket(claimRequestResponse)){
                is ApiResult.Error ->
                {
                    _claimRequestPostForm.value = ClaimRequestFormState(
                        error = result.error
                    )
                }
                is ApiResult.Success, is ApiResult.SuccessEmpty -> {
                    _claimRequestPostForm.value = ClaimRequestFormState(
                            error = null, data = null, isSuccess = true
                        )
                }
            }
        }
    }


    /**
     * Validator
     * Validates the provided data
     * @return true if form data is valid
     * @return false if form data is invalid
     * */
    fun validateAndSendData(
        etFName: TextInputLayout,
        etLName: TextInputLayout,
        etNID: TextInputLayout,
        spCommune: AppCompatSpinner,
        etStreet: TextInputLayout,
        etEmail: TextInputLayout,
        etMobile: TextInputLayout,
        spClaim: AppCompatSpinner,
        spRequest: AppCompatSpinner,
        etDescription : TextInputLayout
    ): Boolean {

        // Every check runs even after one fails, so all invalid fields show their errors at once.
        var isValid = true

        val fieldCannotBeEmptyMessage = translations.common.field_cannot_not_empty
        val pleaseProvideCorrectEmailMessage = translations.sign_in_start.provide_correct_email
        val pleaseNineNumbersMessage = translations.cge_submit_outage_claim_request.field_must_contain_9_digits
        val pleaseSelectItemForRequest = translations.cge_submit_outage_claim_request.select


        // Validate the Support Tickets
        if (etDescription.findViewById<TextInputEditText>(R.id.etDescription).text!!.isEmpty()) {
            etDescription.error = translations.cge_submit_outage_claim_request.description_field_is_required
            etDescription.requestFocus()
            isValid = false
        }

        // Spinners count as empty while their selected item's text equals the translated "select"
        // entry.
        if(spRequest.selectedItem.toString() == pleaseSelectItemForRequest){
            // The error is shown only when a selected view exists, but isValid is cleared either
            // way.
            if(spRequest.selectedView != null) {
                (spRequest.selectedView as TextView).error = fieldCannotBeEmptyMessage
                spRequest.requestFocus()
            }
            isValid = false
        }

        if(spClaim.selectedItem.toString() == pleaseSelectItemForRequest){
            (spClaim.selectedView as TextView).error = fieldCannotBeEmptyMessage
            spClaim.requestFocus()
            isValid = false
        }

        // Only the length is checked: 8 characters fail, and 9 or more pass whatever they contain.
        if (etMobile.findViewById<TextInputEditText>(R.id.etMobile).text!!.length < 9) {
            etMobile.error = pleaseNineNumbersMessage
            etMobile.requestFocus()
            isValid = false
        }

        // Utilities.isEmailValid decides the format of the entered email text.
        if (!Utilities.isEmailValid(etEmail.findViewById<TextInputEditText>(R.id.etEmail).text.toString())) {
            etEmail.error = translations.sign_in_start.provide_correct_email
            etEmail.requestFocus()
            isValid = false
        }

        if (!Utilities.isEmailValid(etEmail.findViewById<TextInputEditText>(R.id.etEmail).text!!.toString())) {
            etEmail.error = pleaseProvideCorrectEmailMessage
            etEmail.requestFocus()
            isValid = false
        }

        if (etStreet.findViewById<TextInputEditText>(R.id.etStreet).text!!.isEmpty()) {
            etStreet.error = fieldCannotBeEmptyMessage
            etStreet.requestFocus()
            isValid = false
        }

        if(spCommune.selectedItem.toString() == pleaseSelectItemForRequest){
            (spCommune.selectedView as TextView).error = fieldCannotBeEmptyMessage
            spCommune.requestFocus()
            isValid = false
        }

        if (etNID.findViewById<TextInputEditText>(R.id.etNID).text!!.isEmpty()) {
            etNID.error = fieldCannotBeEmptyMessage
            etNID.requestFocus()
            isValid = false
        }

        if (etLName.findViewById<TextInputEditText>(R.id.etLName).text!!.isEmpty()) {
            etLName.error = fieldCannotBeEmptyMessage
            etLName.requestFocus()
            isValid = false
        }

        if (etFName.findViewById<TextInputEditText>(R.id.etFName).text!!.isEmpty()) {
            etFName.error = fieldCannotBeEmptyMessage
            etFName.requestFocus()
            isValid = false
        }



        return isValid
    }
}
