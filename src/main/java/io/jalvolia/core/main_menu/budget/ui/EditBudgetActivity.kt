/*
 * Lets the user change or remove the limit of an existing budget, which arrives as a BudgetsItem
 * in the launching intent. onCreate inflates the layout, passes the item to the view model, fills
 * the views and wires the buttons and the observer, in that order. Save and delete each log an
 * analytics event, show a loading dialog and call the view model. The errorState observer then
 * closes the loading dialog and either finishes the activity or shows an error dialog that
 * finishes it when confirmed.
 */
package io.jalvolia.core.main_menu.budget.ui

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import io.jalvolia.analytics.events.BudgetEditBudgetCancelled
import io.jalvolia.analytics.events.BudgetEditBudgetDeleted
import io.jalvolia.analytics.events.BudgetEditBudgetEdited
import io.jalvolia.analytics.events.EventFrom
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.databinding.ActivityEditBudgetBinding
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.isNotNullOrEmpty
import io.jalvolia.eliqmodels.budget.BudgetsItem
import io.jalvolia.eliqmodels.budget.PutBudget
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.translation.Budget
import dagger.hilt.android.AndroidEntryPoint

/**
 * Activity to edit a Budget (within the same resolution type, Weekly/Monthly).
 */
@AndroidEntryPoint
class EditBudgetActivity : Hilt_EditBudgetActivity() {

    // Analytics
    override val trackableScreen: Screen = Screen.BUDGET_EDIT

    // Shared vars
    private lateinit var binding: ActivityEditBudgetBinding
    private val translations: Budget by lazy { translation.budget }
    private val budgetViewModel: BudgetViewModel by viewModels()
    private val budgetItem: BudgetsItem by lazy {
        // The extra is read once, on first use, and the cast throws if the extra is absent or
        // holds another type.
        intent.getSerializableExtra("budgetsItem") as BudgetsItem
    }

    // <editor-fold desc="Initialize">

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Portrait is locked on every Android version except API 26, where the orientation is left
        // unchanged.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        binding = ActivityEditBudgetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.translation = translations

        // The item is handed to the view model before initView runs, so the view model already
        // holds it when the average text is requested.
        budgetViewModel.setBudgetsItem(budgetItem)
        setTitle(translations.edit_budget)

        initView()
        initObserver()
    }

    /**
     * Init View of Activity.
     */
    private fun initView() {
        initTitle()
        initInputView()
        initBudgetAverage()
        initButtons()
    }

    /**
     * Init budget average amount.
     */
    private fun initBudgetAverage() {
        binding.tvAverage.text = budgetViewModel.getBudgetAverageText(translations)
    }

    /**
     * Init the label of Budget resolution: Weekly Budget/Monthly Budget.
     */
    private fun initTitle() {
        val resolution = budgetItem.resolution
        // The raw resolution string is compared with each Resolution's remoteName, so any value
        // other than those two leaves the title blank.
        binding.tvBudgetTitle.text = when (resolution) {
            Resolution.WEEK.remoteName -> translations.weekly_budget
            Resolution.MONTH.remoteName -> translations.monthly_budget
            else -> ""
        }
    }

    /**
     * Observers
     */
    private fun initObserver() {
        // One observer serves both save and delete. It closes the loading dialog that either
        // action opened, and a null value neither closes it nor finishes the activity.
        budgetViewModel.errorState.observe(this) {
            // this will be triggered either after deleteBudget or putBudget,
            // if it returns 'false', is safe to redirect, if 'true' present an error dialog

            if (it == null) return@observe
            dismissLoadingDialog()
            if (!it) finish() else DialogFactory.buildGeneralErrorDialog(
                context = this,
                positiveClickListener = {
                    // Activity is no longer needed if errors, so finish it
                    finish()
                }
            ).show()
        }
    }

    /**
     * Init cancel, save and delete buttons.
     */
    private fun initButtons() {
        initCancelButton()
        initSaveButton()
        initDeleteButton()
    }

    /**
     * init Cancel button.
     */
    private fun initCancelButton() {
        binding.header.llCancel.setOnClickListener {
            // Only the exact string "week" reports PERIOD_WEEK, and any other resolution is
            // reported as PERIOD_MONTH.
            trackEvent(
                BudgetEditBudgetCancelled(
                    if (budgetItem.resolution == "week") EventFrom.PERIOD_WEEK else EventFrom.PERIOD_MONTH
                )
            )
            // Cancelling sends nothing to the view model, so the budget stays as it was.
            onBackPressed()
        }
    }

    /**
     * init Save button.
     */
    private fun initSaveButton() {
        binding.btnSaveBudget.setOnClickListener { onClickSave() }
    }

    /**
     * init Delete button.
     */
    private fun initDeleteButton() {
        binding.btnDeleteBudget.setOnClickListener { onClickDelete() }
    }

    /**
     * Bind budget limit amount.
     */
    private fun initInputView() {
        // The limit passes through Double to Int, which drops the fraction, so 49.9 is shown as
        // "49".
        binding.etAmount.setText(
            budgetItem.limit
                .toDouble()
                .toInt()
                .toString()
        )

        binding.etAmount.requestFocus()
    }

    /**
     * Handle Save click.
     */
    private fun onClickSave() = when {
        // The only check here is that the field is not empty. For input "120", this sends
        // PutBudget(true, 120.0) for the item's resolution.
        binding.etAmount.text.isNotNullOrEmpty() -> {
            trackEvent(
                BudgetEditBudgetEdited(
                    if (budgetItem.resolution == "week") EventFrom.PERIOD_WEEK else EventFrom.PERIOD_MONTH
                )
            )
            showLoadingDialog()
            budgetViewModel.putBudget(
                budgetItem.resolution,
                PutBudget(true, binding.etAmount.text.toString().toDouble())
            )
        }
        else -> {
            // An empty field only shows an error on the input layout. No request is made and no
            // loading dialog appears, so the observer is not triggered.
            binding.amountLayout.error = translation.common.field_cannot_not_empty
        }
    }

    /**
     * Handle Delete click.
     */
    private fun onClickDelete() {
        // Nothing is logged or sent until the positive button is pressed. Deleting goes through
        // deleteBudget with PutBudget(false, 0.0) for the same resolution.
        DialogFactory.buildConfirmDialog(
            context = this,
            title = translations.delete_budget,
            message = translations.delete_budget_description,
            positiveButtonText = translations.delete_budget_yes,
            positiveClickListener = {
                trackEvent(
                    BudgetEditBudgetDeleted(
                        if (budgetItem.resolution == "week") EventFrom.PERIOD_WEEK else EventFrom.PERIOD_MONTH
                    )
                )
                showLoadingDialog()
                budgetViewModel.deleteBudget(
                    budgetItem.resolution,
                    PutBudget(false, 0.0)
                )
            }
        ).show()
    }

    //</editor-fold>
}
