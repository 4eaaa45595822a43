/*
 * Reads a BudgetsItem from the intent, gives it to BudgetViewModel, and builds one
 * ViewBudgetFragment page per consumption period once the view model posts them. The header arrows
 * and date text follow the selected page through getArrowVisibility and getDateText. They are
 * updated from the page-change callback and again right after the adapter is set. The title and
 * the tracked screen depend only on whether the item's resolution is the weekly remote name.
 */
package io.jalvolia.core.main_menu.budget.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.databinding.ActivityBudgetViewPagerBinding
import io.jalvolia.core.main_menu.MenuAdapter
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.budget.BudgetsItem
import io.jalvolia.eliqmodels.insights.Resolution

/**
 * Shows a budget ("budgetsItem" extra) with one page per week or month of consumption, the latest
 * last, and arrows to page between them.
 */
@AndroidEntryPoint
class BudgetViewPagerActivity : Hilt_BudgetViewPagerActivity() {

    /**
     * Any resolution other than the weekly remote name, monthly included, counts as a month
     * budget.
     */
    override val trackableScreen: Screen
        get() = if (budgetsItem.resolution == Resolution.WEEK.remoteName) Screen.BUDGET_WEEK else Screen.BUDGET_MONTH

    private lateinit var binding: ActivityBudgetViewPagerBinding
    private val budgetViewModel: BudgetViewModel by viewModels()
    /**
     * Read lazily on first use, in onCreate or trackableScreen. A missing extra makes the cast
     * throw.
     */
    private val budgetsItem: BudgetsItem by lazy {
        intent.getSerializableExtra("budgetsItem") as BudgetsItem
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBudgetViewPagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The item is handed over before initObserver subscribes to consumption.
        budgetViewModel.setBudgetsItem(budgetsItem)

        setTitle(
            if (budgetsItem.resolution == Resolution.WEEK.remoteName) translation.budget.weekly_budget
            else translation.budget.monthly_budget
        )
        setBackArrow()
        initHeader()
        initObserver()
    }

    private fun initHeader() = with(binding) {
        // Each arrow moves one page. setHeader hides them at the ends, and ViewPager2 clamps
        // positions outside the adapter's range anyway.
        header.subHeader.ivLeftArrow.setOnClickListener { viewPager.currentItem = viewPager.currentItem - 1 }
        header.subHeader.ivRightArrow.setOnClickListener { viewPager.currentItem = viewPager.currentItem + 1 }
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = setHeader(position)
        })
    }

    private fun setHeader(position: Int) = with(binding.header.subHeader) {
        // The pair's first flag drives the left arrow and the second the right.
        val (hasPrevious, hasNext) = budgetViewModel.getArrowVisibility(position)
        ivLeftArrow.visibleIf(hasPrevious)
        ivRightArrow.visibleIf(hasNext)
        tvHeaderText.text = budgetViewModel.getDateText(position)
    }

    private fun initObserver() {
        // For example, an update that still has 5 periods keeps the old pages and their data,
        // while one with 6 rebuilds every page. An empty list leaves the pager as it was.
        budgetViewModel.consumption.observe(this) { consumption ->
            // The pages are rebuilt only when the number of periods changes.
            if (consumption.isEmpty() || binding.viewPager.adapter?.itemCount == consumption.size) return@observe
            binding.viewPager.adapter = MenuAdapter(
                this,
                consumption.map { (date, list) -> ViewBudgetFragment.newInstance(budgetsItem, list, date) }
            )
            // Opens on the last page, the latest period; with 5 periods that is position 4. The
            // header is then set directly rather than left to the page-change callback.
            binding.viewPager.setCurrentItem(consumption.size - 1, false)
            setHeader(binding.viewPager.currentItem)
        }
    }
}
