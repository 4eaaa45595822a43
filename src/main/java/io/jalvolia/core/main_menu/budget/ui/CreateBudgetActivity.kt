/*
 * Lets the user create a weekly or monthly budget from an amount and a period. Choosing a period
 * updates the view model and the local `resolution` LiveData, whose observer rebuilds the average
 * text from the budgets passed in the intent. Each amount edit goes to the view model, whose
 * `isSubmitEnabled` flow turns the create button on or off. Pressing the button shows a loading
 * dialog and submits a `PutBudget` for the chosen period. The `errorState` observer then hides the
 * dialog and either logs the creation and closes, or shows an error dialog.
 */
package io.jalvolia.core.main_menu.budget.ui

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.events.BudgetCreateBudgetCancelled
import io.jalvolia.analytics.events.BudgetCreateBudgetCreated
import io.jalvolia.analytics.events.EventFrom
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.databinding.ActivityCreateBudgetBinding
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.eliqmodels.budget.BudgetsItem
import io.jalvolia.eliqmodels.budget.PutBudget
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.translation.Budget
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreateBudgetActivity : Hilt_CreateBudgetActivity(), RadioGroup.OnCheckedChangeListener {

    lateinit var binding: ActivityCreateBudgetBinding
    /**
     * Filled from the "budgets" intent extra in onCreate and read by the average-text observer.
     */
    private lateinit var budgets: List<BudgetsItem>

    override val trackableScreen: Screen = Screen.BUDGET_CREATE

    private val translations: Budget = translation.budget
    private val budgetViewModel: BudgetViewModel by viewModels()

    /**
     * Holds the selected period's remote name; it starts as "" until a radio button is checked.
     */
    private val resolution = MutableLiveData("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Portrait is forced on every SDK level except O.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        binding = ActivityCreateBudgetBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        binding.translation = translations

        intent?.run {
            // The extra is cast to an array of BudgetsItem and copied into a list.
            budgets = (getSerializableExtra("budgets") as Array<BudgetsItem>).toList()
        }

        setTitle(translations.set_budget_title)

        initView()
        initObserver()
    }

    private fun initObserver() {
        budgetViewModel.errorState.observe(
            this,
            {
                dismissLoadingDialog()
                // A false value means the submit succeeded: the creation is tracked with the
                // checked period and the screen closes. Otherwise an error dialog closes the
                // screen when acted on.
                if (!it) {
                    trackEvent.invoke(
                        BudgetCreateBudgetCreated(if (binding.rbWeek.isChecked) EventFrom.PERIOD_WEEK else EventFrom.PERIOD_MONTH)
                    )
                    onBackPressed()
                } else {
                    DialogFactory.buildGeneralErrorDialog(this) {
                        onBackPressed()
                    }.show()
                }
            }
        )

        resolution.observe(
            this,
            {
                // Skips null values so the average text is only rebuilt for a real period string.
                if (it == null) return@observe

                binding.tvAverage.text =
                    budgetViewModel.getBudgetAverageText(translations, it, budgets)
            }
        )
    }

    private fun setCancelButton() {
        binding.header.llCancel.setOnClickListener {
            trackEvent.invoke(BudgetCreateBudgetCancelled())
            onBackPressed()
        }
    }

    private fun initView() {
        setCancelButton()

        initRadioGroup()

        initInputView()

        initCreateBudget()

        collectFlow()
    }

    private fun initRadioGroup() {
        binding.radioGroup.setOnCheckedChangeListener(this)
        binding.rbWeek.isEnabled = !budgetViewModel.isWeekAvailable()
        binding.rbMonth.isEnabled = !budgetViewModel.isMonthAvailable()
    }

    private fun initCreateBudget() {
        binding.btnCreateBudget.setOnClickListener {
            // The enabled state is kept in step with `isSubmitEnabled` by collectFlow, so a
            // disabled button sends nothing.
            if (it.isEnabled) {
                showLoadingDialog()
                budgetViewModel.putBudget(
                    resolution.value ?: "",
                    PutBudget(true, binding.etAmount.text.toString().toDouble())
                )
            }
        }
    }

    private fun initInputView() {
        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every edit is forwarded, so the view model always holds the latest text when it
                // decides whether submit is enabled.
                budgetViewModel.setAmount(s.toString())
            }
        })
    }

    private fun collectFlow() {
        // The coroutine lives in lifecycleScope, so collection stops when the activity is
        // destroyed.
        lifecycleScope.launch {
            budgetViewModel.isSubmitEnabled.collect {
                binding.btnCreateBudget.isEnabled = it
            }
        }
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Only the week and month buttons are handled; any other id changes nothing.
        when (checkedId) {
            R.id.rbWeek -> {
                budgetViewModel.setPeriod(Resolution.WEEK.remoteName)
                // postValue delivers on the main thread later, so the average text updates after
                // this callback returns.
                resolution.postValue(Resolution.WEEK.remoteName)
            }
            R.id.rbMonth -> {
                budgetViewModel.setPeriod(Resolution.MONTH.remoteName)
                resolution.postValue(Resolution.MONTH.remoteName)
            }
        }
    }
}
