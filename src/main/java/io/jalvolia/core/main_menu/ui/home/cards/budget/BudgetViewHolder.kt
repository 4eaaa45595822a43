/*
 * Fills a home-screen budget card from a list of budgets and routes taps to the budget screens.
 * drawView is the entry point. It stores the list, and then either shows an empty-state panel or
 * picks the first enabled weekly and monthly budgets that have a status, filling one row for each.
 * Each row shows the spent amount against its limit and a progress bar tinted by whether the limit
 * is reached. Taps record an analytics event and then start an activity, passing either the tapped
 * budget or the whole list as an extra.
 */
package io.jalvolia.core.main_menu.ui.home.cards.budget

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

import io.jalvolia.analytics.AnalyticsRepository
import io.jalvolia.analytics.events.BudgetCreateBudgetStarted
import io.jalvolia.analytics.events.BudgetHomeCardBudgetClicked
import io.jalvolia.analytics.events.EventFrom
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.databinding.LayoutBudgetCardBinding
import io.jalvolia.core.main_menu.budget.ui.BudgetViewPagerActivity
import io.jalvolia.core.main_menu.budget.ui.CreateBudgetActivity
import io.jalvolia.core.main_menu.budget.ui.EditBudgetActivity
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.extensions.isNotNull
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.budget.Budgets
import io.jalvolia.eliqmodels.budget.BudgetsItem
import io.jalvolia.eliqmodels.budget.Status
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.translation.Budget

import java.util.Date

import kotlin.math.roundToInt

/**
 * The holder reads its views through findViewById on the bound root view, except translation,
 * which is assigned on the binding so the layout can bind its texts.
 */
class BudgetViewHolder(
    private val binding: LayoutBudgetCardBinding,
    private val analyticsRepository: AnalyticsRepository
) : RecyclerView.ViewHolder(binding.root) {


    private val view = binding.root
    /**
     * Set by each drawView call. navigateToCreateBudget reads it, so it must be assigned before
     * any click listener runs. Listeners are attached only after the assignment.
     */
    private lateinit var budgetData: Budgets

    /**
     * These colours are resolved once, when the holder is constructed, from the root view's
     * context.
     */
    private val colorFull =
        ContextCompat.getColor(view.context, R.color.budgetProgressBarExceeded)
    private val colorNormal = ContextCompat.getColor(view.context, R.color.progressBarActive)
    private val progressBackgroundColor = ContextCompat.getColor(
        view.context,
        R.color.progressBarBackground
    )

    /**
     * An empty list goes straight to the empty state. A non-empty list can still end there if no
     * entry qualifies as a weekly or monthly budget.
     */
    fun drawView(budgetData: Budgets, translation: Budget) {
        this.budgetData = budgetData
        binding.translation = translation
        if (budgetData.isNotEmpty()) {
            initView()
        } else {
            initNoDataView()
        }
    }

    /**
     * The whole empty panel is clickable and opens budget creation, while the data panel is
     * removed.
     */
    private fun initNoDataView() {
        view.findViewById<LinearLayoutCompat>(R.id.llNoData).show()
        view.findViewById<LinearLayoutCompat>(R.id.llData).remove()
        view.findViewById<LinearLayoutCompat>(R.id.llNoData).setOnClickListener { navigateToCreateBudget() }
    }


    private fun initView() {

        // Only the first matching entry counts, so later duplicates with the same resolution are
        // ignored. Disabled entries and entries without a status never qualify.
        val weeklyBudget =
            budgetData.firstOrNull { it.resolution == Resolution.WEEK.remoteName && it.status != null && it.enabled }
        weeklyBudget?.let {
            view.findViewById<LinearLayout>(R.id.llWeek).show()
            initWeekly(it)
        } ?: view.findViewById<LinearLayout>(R.id.llWeek).remove()

        val monthlyBudget =
            budgetData.firstOrNull { it.resolution == Resolution.MONTH.remoteName && it.status != null && it.enabled }
        monthlyBudget?.let {
            view.findViewById<LinearLayout>(R.id.llMonth).show()
            initMonthly(it)
        } ?: view.findViewById<LinearLayout>(R.id.llMonth).remove()

        view.findViewById<LinearLayoutCompat>(R.id.llNoData).remove()
        view.findViewById<LinearLayoutCompat>(R.id.llData).show()

        // The create button stays visible while either period lacks a budget, so the user can add
        // the missing one.
        view.findViewById<MaterialButton>(R.id.btnCreateBudget)
            .visibleIf(weeklyBudget == null || monthlyBudget == null)

        // This is the same condition as the create button's, written the other way: the line is
        // hidden only when both rows are present.
        view.findViewById<View>(R.id.lastLine).visibleIf(!(weeklyBudget != null && monthlyBudget != null))

        view.findViewById<MaterialButton>(R.id.btnCreateBudget)
            .setOnClickListener { navigateToCreateBudget() }

        // This runs after the data panel is shown, so it overrides those calls and swaps back to
        // the empty state when neither period qualified.
        if (weeklyBudget == null && monthlyBudget == null) {
            initNoDataView()
        }
    }

    private fun initWeekly(budgetsItem: BudgetsItem) {
        view.findViewById<LinearLayout>(R.id.llWeek).visibleIf(true)
        view.findViewById<LinearLayout>(R.id.llWeek).setOnClickListener { navigateToViewBudget(budgetsItem) }

        // Nothing inside the row is filled without a status. initView only calls this for items
        // whose status is non-null.
        budgetsItem.status?.let {

            // A non-null action means the budget is still being processed, so the figures are
            // replaced by the processing text.
            if (it.action != null) {
                view.findViewById<LinearLayoutCompat>(R.id.llWeekData).visibleIf(false)
                view.findViewById<MaterialTextView>(R.id.tvWeekProcessing).visibleIf(true)
            } else {
                view.findViewById<LinearLayoutCompat>(R.id.llWeekData).visibleIf(true)
                view.findViewById<MaterialTextView>(R.id.tvWeekProcessing).visibleIf(false)
                view.findViewById<MaterialTextView>(R.id.tvWeekDate)
                    .text = getDateText(budgetsItem.resolution)
                // A status whose period_start lies outside the current week holds an older
                // period's value. In that case the amount shows "-" before the limit, the
                // description is shown, and the bar gets a limit of 0.
                val checkTimestamp = Utilities.isDateInCurrentWeek(it.period_start)
                val amount = "${
                    when (checkTimestamp) {
                        true -> Utilities.getCurrencyFormattedValue(it.value)
                        false -> "-"
                    }
                } / ${Utilities.getCurrencyFormattedValue(budgetsItem.limit, 0)}"
                view.findViewById<MaterialTextView>(R.id.tvWeekAmount).text = amount

                view.findViewById<MaterialTextView>(R.id.tvWeeklyDescription)
                    .visibleIf(!checkTimestamp)

                // The safe call skips the bar when the layout has no view with this id.
                view.findViewById<ProgressBar>(R.id.pbWeekBudget)?.let { progressBar ->
                    when (checkTimestamp) {
                        true ->
                            setProgressBar(
                                budgetsItem.limit,
                                it,
                                progressBar
                            )

                        else ->
                            setProgressBar(
                                0.0,
                                it,
                                progressBar
                            )
                    }
                }
            }
        }
    }

    private fun initMonthly(budgetsItem: BudgetsItem) {
        view.findViewById<LinearLayout>(R.id.llMonth).visibleIf(true)
        view.findViewById<LinearLayout>(R.id.llMonth).setOnClickListener { navigateToViewBudget(budgetsItem) }
        budgetsItem.status?.let {
            if (it.action != null) {
                view.findViewById<LinearLayoutCompat>(R.id.llMonthData).visibleIf(false)
                view.findViewById<MaterialTextView>(R.id.tvMonthProcessing).visibleIf(true)
            } else {
                view.findViewById<LinearLayoutCompat>(R.id.llMonthData).visibleIf(true)
                view.findViewById<MaterialTextView>(R.id.tvMonthProcessing).visibleIf(false)
                view.findViewById<MaterialTextView>(R.id.tvMonthDate)
                    .text = getDateText(budgetsItem.resolution)
                // This mirrors the weekly branch but checks period_start against the current
                // month.
                val checkTimestamp = Utilities.isDateInCurrentMonth(it.period_start)
                val amount =
                    "${
                        when (checkTimestamp) {
                            true -> Utilities.getCurrencyFormattedValue(it.value)
                            false -> "-"
                        }
                    } / ${Utilities.getCurrencyFormattedValue(budgetsItem.limit, 0)}"
                view.findViewById<MaterialTextView>(R.id.tvMonthAmount).text = amount

                view.findViewById<MaterialTextView>(R.id.tvMonthlyDescription)
                    .visibleIf(!checkTimestamp)

                val progressBar = view.findViewById<ProgressBar>(R.id.pbMonthBudget)
                when (checkTimestamp) {
                    true -> setProgressBar(
                        budgetsItem.limit,
                        it,
                        progressBar
                    )
                    else -> setProgressBar(
                        0.0,
                        it,
                        progressBar
                    )
                }
            }
        }
    }

    /**
     * The cast requires the bar's progress drawable to be a LayerDrawable, with the background at
     * index 0 and the progress at index 1. Any other drawable throws ClassCastException.
     */
    private fun setProgressBar(limit: Double, status: Status, progressBar: ProgressBar) {
        val progressDrawable = (progressBar.progressDrawable as LayerDrawable)
        val backgroundDrawable = progressDrawable.getDrawable(0)
        val progressDrawableInner = progressDrawable.getDrawable(1)
        backgroundDrawable.colorFilter = PorterDuffColorFilter(
            progressBackgroundColor,
            PorterDuff.Mode.SRC_IN
        )
        // Progress is scaled to keep two decimals of precision in the integer range
        val multiplier = 100.0
        // For example, a limit of 123.456 gives a max of 12346, and a value of 61.2 gives a
        // progress of 6120, about half the bar. With a limit of 0 the max is 0, so the bar stays
        // empty.
        progressBar.max = (limit * multiplier).roundToInt()
        // A value at or above the limit pins the bar to its max and switches the fill to the
        // exceeded colour. Otherwise the scaled value is used with the normal colour.
        if (status.value >= limit) {
            progressBar.progress = progressBar.max
            progressDrawableInner.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    colorFull,
                    BlendModeCompat.SRC_IN
                )
        } else {
            progressBar.progress = (status.value * multiplier).roundToInt()
            progressDrawableInner.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    colorNormal,
                    BlendModeCompat.SRC_IN
                )
        }
    }

    /**
     * The text is built from the current clock, not from the budget's period_start. "week" gives
     * the current week's start and end dates joined by " - ", and any other resolution gives the
     * current month's name.
     */
    private fun getDateText(resolution: String): String {
        return if (resolution == Resolution.WEEK.remoteName) {
            "${EliqDateTimeFormatter.getFormattedShortDayMonth(Utilities.getCurrentStartWeekDate())} - ${
                EliqDateTimeFormatter.getFormattedShortDayMonth(
                    Utilities.getCurrentEndWeekDate()
                )
            }"
        } else {
            EliqDateTimeFormatter.getMonthName(Date())
        }
    }


    /**
     * The event's period comes from comparing the resolution with the literal "week". Any other
     * resolution is reported as the month period.
     */
    private fun navigateToViewBudget(budgetsItem: BudgetsItem) {
        analyticsRepository.track(
            BudgetHomeCardBudgetClicked(
                if (budgetsItem.resolution == "week") EventFrom.PERIOD_WEEK else EventFrom.PERIOD_MONTH
            )
        )
        val activity: Class<*> =
            when {
                // A status code of "not_ok" opens the edit screen. Any other code, or a null
                // status, opens the view pager.
                budgetsItem.status.isNotNull() -> {
                    when (budgetsItem.status?.code) {
                        "not_ok" -> EditBudgetActivity::class.java
                        else -> BudgetViewPagerActivity::class.java
                    }
                }
                else -> BudgetViewPagerActivity::class.java
            }
        // The tapped item travels under the key "budgetsItem".
        view.context.startActivity(
            Intent(view.context, activity).apply {
                putExtra(
                    "budgetsItem",
                    budgetsItem
                )
            }
        )
    }

    /**
     * The full list stored by drawView is sent as an array under the key "budgets", so the create
     * screen receives the existing budgets as well.
     */
    private fun navigateToCreateBudget() {
        analyticsRepository.track(BudgetCreateBudgetStarted(from = Screen.HOME))
        view.context.startActivity(Intent(view.context, CreateBudgetActivity::class.java).apply {
            putExtra("budgets", budgetData.toTypedArray())
        })
    }


}
