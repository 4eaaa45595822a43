/*
 * Holds the state of a bill-delivery settings screen, seeded once from the repository's current
 * delivery type and email. Selecting a type posts to mutableBillType, and the mediators then
 * recompute save-button enablement and email visibility from both the type and the editable email.
 * saveChanges sends the chosen type and email to the repository off the main thread. The result
 * arrives through updateStatusResponse until clearUpdateStatus is called.
 */
package io.jalvolia.core.main_menu.ui.bills.ui

import android.text.InputType
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.jalvolia.core.main_menu.ui.bills.data.BillingRepository
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.eliqmodels.billing.BillDeliveryType
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BillSettingsViewModel @Inject constructor(
    private val billingRepository : BillingRepository
) : ViewModel() {

    /**
     * Snapshot taken at construction, so later repository changes never move the baseline that
     * "changed" is judged against.
     */
    private val currentBillType: BillDeliveryType? = billingRepository.billingType.value
    /**
     * DIGITAL shows the stored address, while PAPER or null prefills the repository's suggested
     * address.
     */
    private val currentEmail: String? = when (currentBillType){
        BillDeliveryType.DIGITAL -> billingRepository.email.value
        else -> billingRepository.suggestedEmail.value
    }

    private val mutableBillType = MutableLiveData(currentBillType)
    val billType: LiveData<BillDeliveryType?> get() = mutableBillType
    val billEmail = MutableLiveData(currentEmail)
    val updateStatusResponse: LiveData<BillingRepository.UpdateStatus> = billingRepository.updateStatusResponse

    val selectedRbId = MutableLiveData<Int>()

    /**
     * Each source change is combined with the other source's latest value, so editing either one
     * re-evaluates the button.
     */
    val saveButtonEnabled: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(billEmail) {
            this.value = isDataValidAndChanged(it, mutableBillType.value)
        }
        addSource(mutableBillType) {
            this.value = isDataValidAndChanged(billEmail.value, it)
        }
    }

    /**
     * Fixed once from the original type, not from later selections.
     */
    val emailInputType = if (currentBillType == BillDeliveryType.PAPER)
        InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS else InputType.TYPE_NULL

    val emailVisibility: MediatorLiveData<Int> = MediatorLiveData<Int>().apply {
        addSource(mutableBillType){
            this.value = if (it == BillDeliveryType.DIGITAL) View.VISIBLE else View.GONE
        }
    }

    fun updateBillDeliveryType(type: BillDeliveryType) {
        // postValue applies on the main thread later, so billType and the mediators update after
        // this returns.
        mutableBillType.postValue(type)
    }

    fun updateSelectedRadioButton(resourceId: Int){
        selectedRbId.postValue(resourceId)
    }

    fun saveChanges() {
        GlobalScope.launch(Dispatchers.IO) {
            // Values are read when the coroutine runs, so a still-pending postValue may not be
            // included.
            billingRepository.setBillDeliveryStatusRemote(mutableBillType.value, billEmail.value)
        }
    }

    fun clearUpdateStatus(){
        billingRepository.clearUpdateStatus()
    }

    /**
     * Example: starting from DIGITAL, switching to PAPER gives true whatever the email is, while
     * staying DIGITAL with an empty email gives false.
     */
    private fun isDataValidAndChanged(email: String?, billType : BillDeliveryType?) : Boolean {

        val validEmail = isMailValid(email)
        val dataChangedEmail = email != currentEmail
        val dataChangedType = billType != currentBillType
        return when(billType){
            BillDeliveryType.DIGITAL -> {
                // Email field is visible
                validEmail && (dataChangedType || dataChangedEmail)
            }
            BillDeliveryType.PAPER -> {
                // Email field is hidden, don't care what email is typed
                dataChangedType
            }
            else -> {
                // No delivery type, or none selected
                false
            }
        }
    }

    private fun isMailValid(email : String?) : Boolean {
        return email != null && Utilities.isEmailValid(email)
    }

}
