/*
 * Drives the yearly insights screen: a ViewPager2 with one YearlyInsightsConsumptionFragment per
 * year label from the view model, a top header with arrows and the year, and a sub-header with a
 * unit toggle, a fuel spinner and totals. A progress state is shown until hasNewData emits; then
 * showData rebuilds the pages, re-registers the page callback, jumps to the view model's start
 * item and recomputes totals. Toggle and spinner events go to changeUnit and changeFuel, and the
 * unitState and fuelState flows feed back into the controls and setTotal. Totals always use the
 * current page's year, unit and fuel.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.yearly.fragments

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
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
import io.jalvolia.core.main_menu.ui.insights.fragments.yearly.YearlyViewModel
import io.jalvolia.core.ui_components.EliqSpinnerAdapter
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.extensions.hide
import io.jalvolia.core.utilities.extensions.setDrawableStart
import io.jalvolia.core.utilities.extensions.setSpinnerFocusable
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.viewpager2.widget.ViewPager2

class YearlyViewPagerFragment : BaseFragment() {

    override val trackableScreen = Screen.INSIGHT_YEAR
    val viewModel: YearlyViewModel by viewModels()
    private lateinit var binding: FragmentInsightsViewPagerBinding
    private lateinit var adapter: InsightsViewPagerAdapter
    /**
     * Holds the fuelState collector so that a new supportedFuels emission cancels the old one
     * before collecting against the new list.
     */
    private var fuelStateJob: Job? = null
    /**
     * Kept so initViewPager can unregister the previous callback; otherwise each showData call
     * would stack another one.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentInsightsViewPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Progress stays on and both headers stay hidden until showData calls hideLoading.
        showProgress()
        binding.topHeader.root.hide()
        binding.subHeader.root.hide()

        with(binding.subHeader) {
            // The info button is enabled only when the tab config's features include INFO_BUTTON.
            consumptionTotal.setInfoButton(viewModel.tabConfig.features.contains(InsightsFeature.INFO_BUTTON))
            allTotals.setInfoButton(viewModel.tabConfig.features.contains(InsightsFeature.INFO_BUTTON))

        }
        // Created once per view; showData swaps its fragments.
        adapter = InsightsViewPagerAdapter(this)
        setupToggle()
        viewModel.observeLocationChange()

        viewLifecycleOwner.lifecycleScope.launch {
            // Every emission rebuilds the spinner, with the view model's defaultFuel as the
            // initial selection.
            viewModel.supportedFuelsFlow.collect {
                setupFuelSpinner(viewModel.defaultFuel, it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.hasNewData().collect {
                showData()
            }
        }
    }

    /**
     * With no years, a single page for the current calendar year is shown, so the pager is never
     * empty; the arrow listeners are wired only when years exist.
     */
    fun showData() {
        hideLoading()
        val years = viewModel.getYears()
        if (years.isNotEmpty()) {
            setUpIndicator()
            // Year labels are turned into ints for the page fragments, for example "2023" becomes
            // 2023.
            adapter.replaceFragments(years.map { YearlyInsightsConsumptionFragment.newInstance(it.toInt()) })
        } else {
            adapter.replaceFragments(listOf(YearlyInsightsConsumptionFragment
                    .newInstance(
                            year = EliqDateTimeFormatter
                                    .getYearName(Date())
                                    .toInt()
                    )))
        }
        // Runs after replaceFragments so the adapter holds the new pages before the start item is
        // selected.
        initViewPager()
        setTotal()
    }

    private fun initViewPager() {
        binding.viewPager.adapter = adapter
        pageChangeCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val years = viewModel.getYears()
                // Positions without a non-empty year label are ignored, such as the current-year
                // page shown when years is empty.
                if (years.isNotEmpty() && years.getOrNull(position)?.isNotEmpty() == true) {
                    dataChange(position)
                }
            }
        }.also { binding.viewPager.registerOnPageChangeCallback(it) }
        // Keeps up to three pages on each side of the current one alive.
        binding.viewPager.offscreenPageLimit = 3
        val startItem = viewModel.getStartItem()
        // Jumps straight to the start item without animation, and the header is set here directly
        // for that item.
        binding.viewPager.setCurrentItem(startItem, false)
        setHeader(startItem)
    }

    private fun hideLoading() {
        hideProgress()
        binding.topHeader.root.show()
        binding.subHeader.root.show()
    }

    private fun setupToggle() {
        with(binding.subHeader) {
            // The default unit is checked before the listener is added, so no tracking event is
            // sent for it.
            toggle.check(viewModel.tabConfig.defaultUnit.toViewId())
            toggle.visibleIf(viewModel.tabConfig.features.contains(InsightsFeature.UNIT_SEGMENT))
            toggle.addOnButtonCheckedListener { _, checkedId, isChecked ->
                if (isChecked) {
                    // The checked button's tag holds the unit's remote name
                    val unit = view
                            ?.findViewById<MaterialButton>(checkedId)
                            ?.tag
                            ?.toString()
                            .let {
                                // The tag is matched against each unit's remoteName; any other tag
                                // returns from the listener without a change.
                                return@let when (it) {
                                    ConsumptionUnit.COST.remoteName -> ConsumptionUnit.COST
                                    ConsumptionUnit.ENERGY.remoteName -> ConsumptionUnit.ENERGY
                                    else -> null
                                }
                            } ?: return@addOnButtonCheckedListener

                    // Skips tracking and changeUnit when the unit is already current, for example
                    // when the collector below re-checks the button for a unit the view model
                    // emitted.
                    if (unit != viewModel.unitState.value) {
                        trackEvent(InsightsUnitToggled(trackableScreen, unit.remoteName))
                        viewModel.changeUnit(unit)
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each unit emission re-checks the matching button and recomputes totals.
            viewModel.unitState.collect {
                requireView()
                        .findViewById<MaterialButtonToggleGroup>(R.id.toggle)
                        .check(it.toViewId())
                setTotal()
            }
        }
    }

    /**
     * Any unit other than ENERGY maps to the cost button.
     */
    fun ConsumptionUnit.toViewId() = when (this) {
        ConsumptionUnit.ENERGY -> binding.subHeader.btnEnergy.id
        ConsumptionUnit.COST -> binding.subHeader.btnCost.id
        else -> binding.subHeader.btnCost.id
    }

    fun setupFuelSpinner(defaultFuel: FuelType, supportedFuels: List<FuelType>) {
        val translatedFuels = supportedFuels.toEliqSpinnerItem(translation.common)
        with(binding.subHeader.fuelSpinner) {
            // Shown only when the tab config has a fuel selector and more than one fuel is
            // supported.
            visibleIf(viewModel.tabConfig.hasFuelSelector && supportedFuels.size > 1)
            gravity = Gravity.START
            setSpinnerFocusable()
            val adapter = EliqSpinnerAdapter(context, R.layout.simple_spinner_item, translatedFuels)

            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Puts the selected fuel's icon at the start of the selected item's text view.
                    translatedFuels.getOrNull(position)?.iconId?.let {
                        (view as? MaterialTextView)?.setDrawableStart(it)
                    }
                    // translatedFuels is built from supportedFuels, so the same position selects
                    // the matching fuel in both lists.
                    val fuel = supportedFuels[position]
                    trackEvent(InsightsFuelToggled(trackableScreen, fuel.toRemote().remoteName))
                    viewModel.changeFuel(fuel)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // no op
                }
            }
            setAdapter(adapter)
            setSelection(supportedFuels.indexOf(defaultFuel))
        }
        fuelStateJob?.cancel()
        fuelStateJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.fuelState.collect {
                // Mirrors each fuel emission onto the spinner and recomputes totals.
                binding.subHeader.fuelSpinner.setSelection(supportedFuels.indexOf(it))
                setTotal()
            }
        }
    }

    /**
     * Reads the year label of the current page, fetches the view model's data for the current fuel
     * and unit per entity type, and takes that year's list; the totals may be null when that data
     * is missing.
     */
    fun setTotal() {
        val subHeader = binding.subHeader
        val years = viewModel.getYears()
        val selectedDate = years.getOrNull(binding.viewPager.currentItem)
        val unit = viewModel.unitState.value
        val fuel = viewModel.fuelState.value
        val hasProduction = viewModel.hasProduction()
        // With production, both totals go into allTotals; otherwise only consumption goes into
        // consumptionTotal, and only the filled view is shown.
        if (hasProduction) {
            subHeader.allTotals.setTotal(
                    unit,
                    getTotal(viewModel.getDataFor(fuel, unit, EntityType.CONSUMPTION)[selectedDate]),
                    getTotal(viewModel.getDataFor(fuel, unit, EntityType.PRODUCTION)[selectedDate])
            )
        } else {
            subHeader.consumptionTotal.setTotal(
                    unit,
                    getTotal(viewModel.getDataFor(fuel, unit, EntityType.CONSUMPTION)[selectedDate])
            )
        }
        subHeader.allTotals.visibleIf(hasProduction)
        subHeader.consumptionTotal.visibleIf(!hasProduction)
    }

    /**
     * Sums the consumption of every entry: a null list gives null and an empty list gives 0.0,
     * while entries of 10.5 and 4.5 give 15.0.
     */
    private fun getTotal(data: List<ConsumptionDateMap>?): Double? {
        return data?.let { consumptionDateMaps ->
            return@let consumptionDateMaps.sumByDouble { it.consumption }
        }
    }

    /**
     * The arrows move one page at a time and start hidden; setHeader then decides their
     * visibility.
     */
    private fun setUpIndicator() {
        binding.topHeader.ivLeftArrow.setOnClickListener {
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1)
        }
        binding.topHeader.ivRightArrow.setOnClickListener {
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1)
        }
        with(binding.topHeader) {
            ivLeftArrow.visibility = View.GONE
            ivRightArrow.visibility = View.GONE
            tvHeaderText.visibility = View.GONE
        }
    }

    private fun dataChange(position: Int) {
        setHeader(position)
        setTotal()
    }

    private fun setHeader(position: Int) {
        val years = viewModel.getYears()
        binding.topHeader.run {
            // With three years, position 0 shows only the right arrow, position 2 only the left
            // arrow, and position 1 shows both.
            ivRightArrow.visibleIf(position < years.size - 1)
            ivLeftArrow.visibleIf(position > 0)
            tvHeaderText.visibility = View.VISIBLE
            // The label is blank when the position has no year.
            tvHeaderText.text = years.getOrNull(position) ?: ""
        }
    }
}
