/*
 * Shows monthly insights as a ViewPager2 with one page per month from the view model's date list,
 * plus a header with arrows and a month title and a sub-header with a unit toggle, a fuel spinner
 * and totals. onViewCreated shows progress and starts collectors on the view lifecycle, and every
 * hasNewData emission calls showData, which rebuilds the pages, re-registers the page callback,
 * jumps to the start page and refreshes totals. Unit and fuel changes go to the view model, and
 * their state flows come back to re-check the controls and recompute the totals for the month of
 * the current page. The binding is only valid between onCreateView and onDestroyView.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.monthly.fragments

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.textview.MaterialTextView
import io.jalvolia.analytics.events.InsightsFuelToggled
import io.jalvolia.analytics.events.InsightsUnitToggled
import io.jalvolia.analytics.events.Screen
import io.jalvolia.appstructure.domain.model.InsightsFeature
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.consumption.domain.usecase.toRemote
import io.jalvolia.core.consumption.model.EntityType
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.consumption.model.toEliqSpinnerItem
import io.jalvolia.core.databinding.FragmentInsightsViewPagerBinding
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.core.main_menu.ui.insights.fragments.common.InsightsViewPagerAdapter
import io.jalvolia.core.main_menu.ui.insights.fragments.monthly.MonthlyViewModel
import io.jalvolia.core.ui_components.EliqSpinnerAdapter
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.extensions.hide
import io.jalvolia.core.utilities.extensions.setDrawableStart
import io.jalvolia.core.utilities.extensions.setSpinnerFocusable
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MonthlyViewPagerFragment : BaseFragment() {
    override val trackableScreen = Screen.INSIGHT_MONTH

    /**
     * Throws once onDestroyView has cleared _binding, so code that may run later must check
     * _binding first, as scrollToMonth does.
     */
    private val binding: FragmentInsightsViewPagerBinding get() = _binding!!
    private var _binding: FragmentInsightsViewPagerBinding? = null
    private lateinit var adapter: InsightsViewPagerAdapter
    /**
     * Kept so each initViewPager call can unregister the previous callback; otherwise every
     * showData would add another callback holding an older date list.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Cancelled and replaced whenever the fuel spinner is rebuilt, so only one collector updates
     * the spinner with the current fuel list.
     */
    private var fuelStateJob: Job? = null

    private val viewModel: MonthlyViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInsightsViewPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Progress stays up and both headers stay hidden until the first hasNewData emission
        // reaches showData and then hideLoading.
        showProgress()
        with(binding) {
            topHeader.root.hide()
            subHeader.root.hide()

            subHeader.consumptionTotal.setInfoButton(viewModel.tabConfig.features.contains(InsightsFeature.INFO_BUTTON))
            subHeader.allTotals.setInfoButton(viewModel.tabConfig.features.contains(InsightsFeature.INFO_BUTTON))
        }
        adapter = InsightsViewPagerAdapter(this)

        setupToggle()
        with(viewLifecycleOwner) {
            // Launched on the view lifecycle owner, so these collectors end when the view is
            // destroyed.
            lifecycleScope.launch { viewModel.observeLocationChange() }
            lifecycleScope.launch {
                viewModel.supportedFuelsFlow.collect {
                    // Each emission rebuilds the spinner's items and listener for the new list of
                    // fuels.
                    setupFuelSpinner(viewModel.defaultFuel, it)
                }
            }

            lifecycleScope.launch {
                viewModel.hasNewData().collect {
                    showData()
                }
            }
        }
    }

    internal fun showData() {
        hideLoading()

        // With an empty date list, one placeholder page is built from Long.MIN_VALUE and
        // setUpIndicator is skipped; with three dates, three pages are built from each date's time
        // in milliseconds.
        val dateList = viewModel.getDateList()
        val fragments = dateList
                .takeIf { it.isNotEmpty() }?.let { dates ->
                    setUpIndicator()
                    dates.map { entry ->
                        MonthlyInsightsConsumptionFragment.newInstance(entry.time)
                    }
                } ?: listOf(Long.MIN_VALUE)
                    .map { MonthlyInsightsConsumptionFragment.newInstance(it) }

        // Pages are replaced before initViewPager so that setCurrentItem sees the new item count.
        adapter.replaceFragments(fragments)

        // The page callback captures this snapshot of the dates, so selecting a page with no
        // matching date does nothing.
        initViewPager(dateList)
        // Jump to the month passed in by the caller, if any, once its page exists.
        arguments?.getString("scrollToDate")?.let { date ->
            scrollToMonth(date)
        }
        // Runs after the pager is positioned so getTotal reads the timestamp of the page now
        // shown.
        setTotal()
    }

    private fun initViewPager(dates: List<Date>) {
        with(binding) {
            viewPager.adapter = adapter
            pageChangeCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
            pageChangeCallback = object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Positions without a date, such as the placeholder page, leave the header and
                    // totals unchanged.
                    dates.getOrNull(position)?.run {
                        dataChange(position)
                    }
                }
            }.also { viewPager.registerOnPageChangeCallback(it) }

            // Keeps up to three pages on each side of the current one alive.
            viewPager.offscreenPageLimit = 3

            // The header is set directly here so that it matches the start page.
            val startItem = viewModel.getStartItem()
            viewPager.setCurrentItem(startItem, false)
            setHeader(startItem)
        }
    }

    private fun hideLoading() {
        hideProgress()
        with(binding) {
            topHeader.root.show()
            subHeader.root.show()
        }
    }

    private fun setupToggle() {
        with(binding.subHeader) {
            // The initial unit is checked before the listener is added, so it neither tracks an
            // event nor calls changeUnit.
            toggle.check(toViewId(viewModel.tabConfig.defaultUnit))
            toggle.visibleIf(viewModel.tabConfig.features.contains<InsightsFeature>(InsightsFeature.UNIT_SEGMENT))
            toggle.addOnButtonCheckedListener { _, virtualCheckedId, isChecked ->
                if (!isChecked) return@addOnButtonCheckedListener

                // The button tag is compared with each unit's remoteName; any other tag makes the
                // click a no-op.
                val target = when (view?.findViewById<MaterialButton>(virtualCheckedId)?.tag.toString()) {
                    ConsumptionUnit.COST.remoteName -> ConsumptionUnit.COST
                    ConsumptionUnit.ENERGY.remoteName -> ConsumptionUnit.ENERGY
                    else -> null
                } ?: return@addOnButtonCheckedListener

                // The unitState collector below re-checks the button in code, which fires this
                // listener again; this guard stops that from tracking and changing the unit a
                // second time.
                if (target == viewModel.unitState.value) return@addOnButtonCheckedListener

                trackEvent(InsightsUnitToggled(trackableScreen, target.remoteName))
                viewModel.changeUnit(target)
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.unitState.collect { unit ->
                    requireView().findViewById<MaterialButtonToggleGroup>(R.id.toggle).check(toViewId(unit))
                    setTotal()
                }
            }
        }
    }

    /**
     * Any unit other than ENERGY is mapped to the cost button.
     */
    internal fun toViewId(unit: ConsumptionUnit) = when (unit) {
        ConsumptionUnit.ENERGY -> binding.subHeader.btnEnergy.id
        ConsumptionUnit.COST -> binding.subHeader.btnCost.id
        else -> binding.subHeader.btnCost.id
    }

    internal fun setupFuelSpinner(defaultFuel: FuelType, supportedFuels: List<FuelType>) {
        val items = supportedFuels.toEliqSpinnerItem(translation.common)

        with(binding.subHeader.fuelSpinner) {
            // Shown only when the tab config enables it and there is more than one fuel to choose
            // from.
            visibleIf(viewModel.tabConfig.hasFuelSelector && supportedFuels.size > 1)
            gravity = Gravity.START or Gravity.LEFT
            setSpinnerFocusable()

            val spinnerAdapter = EliqSpinnerAdapter(context, R.layout.simple_spinner_item, items)

            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The icon is set only when the item has an iconId and the selected view is a
                    // MaterialTextView.
                    items.getOrNull(position)?.iconId
                            ?.let { (view as? MaterialTextView)?.setDrawableStart(it) }

                    // The position indexes supportedFuels, which lines up with items because items
                    // were mapped from that same list.
                    trackEvent(InsightsFuelToggled(trackableScreen, supportedFuels[position].toRemote().remoteName))
                    viewModel.changeFuel(supportedFuels[position])
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            adapter = spinnerAdapter
            setSelection(supportedFuels.indexOf(defaultFuel))

            fuelStateJob?.cancel()
            fuelStateJob = viewLifecycleOwner.lifecycleScope.launch {
                viewModel.fuelState.collect {
                    // Keeps the spinner in step with fuel changes that come from the view model,
                    // then recomputes the totals.
                    binding.subHeader.fuelSpinner.setSelection(supportedFuels.indexOf(it))
                    setTotal()
                }
            }
        }
    }

    /**
     * Reads the current unit and fuel values. With production, allTotals gets consumption and
     * production totals; without it, consumptionTotal gets consumption only, and the last two
     * lines make sure only one of the two views is visible.
     */
    internal fun setTotal() = with(binding.subHeader) {
        val unit = viewModel.unitState.value
        val fuel = viewModel.fuelState.value
        val hasProduction = viewModel.hasProduction()

        if (hasProduction) {
            allTotals.setTotal(
                    unit,
                    getTotal(viewModel.getDataFor(fuel, unit, EntityType.CONSUMPTION)),
                    getTotal(viewModel.getDataFor(fuel, unit, EntityType.PRODUCTION))
            )
        } else {
            consumptionTotal.setTotal(
                    unit,
                    getTotal(viewModel.getDataFor(fuel, unit, EntityType.CONSUMPTION))
            )
        }

        allTotals.visibleIf(hasProduction)
        consumptionTotal.visibleIf(!hasProduction)
    }

    private fun getTotal(data: List<ConsumptionDateMap>): Double? {
        // A page with no timestamp falls back to 0, the epoch. Calendar.getInstance uses the
        // default time zone for both this timestamp and each entry's date.
        val timestamp = viewModel.timestampForPage[binding.viewPager.currentItem] ?: 0
        val currentCalendar = Calendar.getInstance().apply { time = Date(timestamp) }
        val currentMonth = currentCalendar[Calendar.MONTH]
        val currentYear = currentCalendar[Calendar.YEAR]
        // Matches on month and year only, so a page timestamp in March of a year picks the first
        // entry dated anywhere in that March.
        val item = data.find {
            val calendar = Calendar.getInstance().apply { time = it.date }
            calendar[Calendar.MONTH] == currentMonth && calendar[Calendar.YEAR] == currentYear
        }

        // Null when no entry falls in that month.
        return item?.consumption
    }

    private fun setUpIndicator() = with(binding) {
        // Each arrow moves one page; setHeader hides the arrow at either end of the list.
        topHeader.ivLeftArrow.setOnClickListener { viewPager.currentItem = viewPager.currentItem - 1 }
        topHeader.ivRightArrow.setOnClickListener { viewPager.currentItem = viewPager.currentItem + 1 }
        topHeader.apply {
            // Hidden here until setHeader shows them for the current position.
            ivLeftArrow.visibility = View.GONE
            ivRightArrow.visibility = View.GONE
            tvHeaderText.visibility = View.GONE
        }
    }

    internal fun dataChange(position: Int) {
        setHeader(position)
        setTotal()
    }

    private fun setHeader(position: Int) {
        val dateList = viewModel.getDateList()
        with(binding.topHeader) {
            // With five months, position 0 shows only the right arrow and position 4 shows only
            // the left one.
            ivRightArrow.visibleIf(position < dateList.size - 1)
            ivLeftArrow.visibleIf(position > 0)

            tvHeaderText.visibility = View.VISIBLE
            // An empty title is shown when the position has no date.
            tvHeaderText.text = dateList.getOrNull(position)?.run(::getTitle) ?: ""
        }
    }


    private fun getTitle(date: Date): String {
        return EliqDateTimeFormatter.getMonthYearName(date)
    }

    /**
     * Scrolls the ViewPager to the month whose title matches [title].
     */
    fun scrollToMonth(title: String) {
        // Matches the formatted month-year title and takes the first hit; with no match, or after
        // the view is destroyed, nothing moves.
        val index = viewModel.getDateList().indexOfFirst { getTitle(it) == title }
        if (index >= 0 && _binding != null) {
            binding.viewPager?.currentItem = index
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }
}
