/*
 * Lets the user choose between digital and paper bill delivery and save that choice. The view
 * model's billType LiveData drives which radio button is checked. Changes in the radio group go
 * back into the view model through two mapping functions between delivery types and radio ids.
 * Saving shows a loading dialog and asks the view model to save, and a paper choice needs
 * confirmation first. The update status LiveData then hides the loader and shows a success or
 * error dialog whose button clears the status and finishes the activity.
 */
package io.jalvolia.core.main_menu.ui.bills.ui

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.android.material.radiobutton.MaterialRadioButton
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.databinding.ActivityBillSettingsBinding
import io.jalvolia.core.main_menu.ui.bills.data.BillingRepository.UpdateStatus.ERROR
import io.jalvolia.core.main_menu.ui.bills.data.BillingRepository.UpdateStatus.OK
import io.jalvolia.core.ui_components.LoadingDialog
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.updateTextAppearance
import io.jalvolia.eliqmodels.billing.BillDeliveryType
import io.jalvolia.eliqmodels.billing.BillDeliveryType.DIGITAL
import io.jalvolia.eliqmodels.billing.BillDeliveryType.NONE
import io.jalvolia.eliqmodels.billing.BillDeliveryType.PAPER

/**
 * An activity that is used to enable the user to change bill type.
 */
class BillSettingsActivity : BaseActivity() {

    override val trackableScreen = Screen.BILL_SETTING

    /**
     * Scoped to this activity, so the selection and pending status outlive configuration changes.
     */
    internal val billSettingsViewModel: BillSettingsViewModel by viewModels()
    /**
     * Null until the first save; kept so the status observer can hide it and onStop can dismiss
     * it.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding(billSettingsViewModel)
        setBackArrow()
        hideNotificationIcon()
        setTitle(translation.cge_bill_settings.bill_settings)

        // Update radio button when selection changes
        billSettingsViewModel.billType.observe(this) {
            // A null type is treated as NONE, which maps to View.NO_ID, so no radio button id is
            // passed on.
            billSettingsViewModel.updateSelectedRadioButton((it ?: NONE).toResourceId())
        }

        // Set up radio group with a change (selection) listener
        findViewById<RadioGroup>(R.id.radio_group_bills).setOnCheckedChangeListener { _, checkedId: Int ->
            if (checkedId != 0) {
                // A cleared group reports -1 rather than 0, so it still reaches this call and maps
                // to NONE through the else branch of toBillingType.
                billSettingsViewModel.updateBillDeliveryType(checkedId.toBillingType())
            }

            // Both buttons get their text appearance refreshed on every change, whether or not the
            // type was updated.
            findViewById<MaterialRadioButton>(R.id.radio_button_digital).updateTextAppearance()
            findViewById<MaterialRadioButton>(R.id.radio_button_paper).updateTextAppearance()
        }

        findViewById<Button>(R.id.button_save).setOnClickListener {
            // Only PAPER asks for confirmation first; DIGITAL and NONE go straight to
            // initiateSave.
            if (billSettingsViewModel.billType.value == PAPER) {
                DialogFactory.buildConfirmDialog(
                        context = this,
                        title = translation.cge_bill_settings_verification_prompt.changing_to_bill_paper,
                        message = translation.cge_bill_settings_verification_prompt.by_accepting_description_paper,
                        positiveButtonText = translation.common.button_accept,
                        negativeButtonText = translation.common.button_cancel,
                        positiveClickListener = { initiateSave() }
                ).show()
            } else {
                initiateSave()
            }
        }

        // Hide loading dialog and show the result of the update
        billSettingsViewModel.updateStatusResponse.observe(this) {
            // The loader is hidden for every status, including ones that fall through to the empty
            // else branch.
            loadingDialog?.hide()
            when (it) {
                OK -> {
                    // On success the message is empty unless the saved type is DIGITAL.
                    val descSuccessPostfix =
                        if (billSettingsViewModel.billType.value == DIGITAL) {
                            translation.cge_bill_settings_verification_prompt.description_success
                        } else {
                            ""
                        }
                    DialogFactory.buildInfoDialog(
                            context = this,
                            type = DialogFactory.Type.SUCCESS,
                            title = translation.cge_bill_settings_verification_prompt.title_success,
                            message = descSuccessPostfix,
                            positiveButtonText = translation.common.ok,
                            positiveClickListener = {
                                billSettingsViewModel.clearUpdateStatus()
                                finish()
                            }
                    ).show()
                }
                // The error dialog also clears the status and finishes, so a retry means opening
                // the screen again.
                ERROR -> {
                    DialogFactory.buildGeneralErrorDialog(
                            context = this,
                        title = translation.cge_bill_settings_verification_prompt.title_failed,
                        message = translation.cge_bill_settings_verification_prompt.description_failed,
                            positiveButtonText = translation.common.ok,
                            positiveClickListener = {
                                billSettingsViewModel.clearUpdateStatus()
                                finish()
                            }
                    ).show()
                }
                else -> {
                    // Do nothing
                }
            }
        }

        // Preset bill type
        presetBillType()
    }

    /**
     * Reached from the save button or the paper confirmation; each call creates a new
     * LoadingDialog and replaces the stored reference.
     */
    fun initiateSave() {
        // Display loading dialog
        loadingDialog = LoadingDialog(this).apply { show() }
        billSettingsViewModel.saveChanges()
    }

    /**
     * The extra is compared with the enum names, so "DIGITAL" selects DIGITAL, while a missing or
     * unknown value leaves the view model unchanged. This runs after the observers are attached,
     * so the preset reaches the radio group.
     */
    private fun presetBillType() {
        val preselectedType = intent.getStringExtra(INTENT_EXTRA_PRESELECTED_TYPE)
        if (preselectedType == DIGITAL.name) {
            billSettingsViewModel.updateBillDeliveryType(DIGITAL)
        } else if (preselectedType == PAPER.name) {
            billSettingsViewModel.updateBillDeliveryType(PAPER)
        }
    }

    override fun onStop() {
        super.onStop()
        // Resets the status and dismisses any loader whenever the activity stops.
        billSettingsViewModel.clearUpdateStatus()
        loadingDialog?.dismiss()
    }

    private fun initBinding(viewModel: BillSettingsViewModel) {
        DataBindingUtil.setContentView<ActivityBillSettingsBinding>(
            this,
            R.layout.activity_bill_settings
        ).apply {
            // The lifecycle owner lets LiveData expressions in the layout update while the
            // activity is active.
            lifecycleOwner = this@BillSettingsActivity
            this.viewModel = viewModel
            cgeBillSettings = translation.cge_bill_settings
            saveButtonText = translation.common.button_save
        }
    }

    /**
     * Inverse of toBillingType: for example, PAPER gives R.id.radio_button_paper, and that id maps
     * back to PAPER.
     */
    private fun BillDeliveryType.toResourceId() =
        when (this) {
            DIGITAL -> R.id.radio_button_digital
            PAPER -> R.id.radio_button_paper
            NONE -> View.NO_ID
        }

    private fun Int.toBillingType() =
        when (this) {
            R.id.radio_button_digital -> DIGITAL
            R.id.radio_button_paper -> PAPER
            else -> NONE
        }

    companion object {
        const val INTENT_EXTRA_PRESELECTED_TYPE = "preselected_type"
    }
}
