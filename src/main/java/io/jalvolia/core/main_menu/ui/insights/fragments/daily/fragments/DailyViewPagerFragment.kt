/*
 * Shows one page per available day in a ViewPager2 and keeps a shared header (date, arrows,
 * totals, unit toggle, fuel spinner) in step with the selected page. onViewCreated wires the
 * arrows and the toggle, then observeData asks the DailyViewModel for initial data and observes
 * its dates, fuels, unit, fuel and screen streams. Each new date list rebuilds the pages and jumps
 * to the last one, and each page selection calls viewModel.fetchData and updateHeader. The consent
 * view model, together with the DailyViewModel, decides whether the data, the consent prompt or a
 * waiting notice is shown over the pager.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.daily.fragments

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.events.HighResConsentClicked
import io.jalvolia.analytics.events.HighResLearnMoreClicked
import io.jalvolia.analytics.events.InsightsFuelToggled
import io.jalvolia.analytics.events.InsightsUnitToggled
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.consent.ui.ConsentLearnMoreActivity
import io.jalvolia.core.consent.ui.HighResDataConsentViewModel
import io.jalvolia.core.consumption.domain.usecase.toRemote
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.consumption.model.toEliqSpinnerItem
import io.jalvolia.core.databinding.FragmentDailyViewPagerBinding
import io.jalvolia.core.main_menu.ui.insights.fragments.common.InsightsViewPagerAdapter
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.DailyViewModel
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.DailyViewModel.Companion.Screens
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.PossibleDate
import io.jalvolia.core.ui_components.EliqSpinnerAdapter
import io.jalvolia.core.ui_components.EliqSpinnerItem
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.extensions.isNotNull
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.replaceWithLineSeparator
import io.jalvolia.core.utilities.extensions.setDrawableStart
import io.jalvolia.core.utilities.extensions.setSpinnerFocusable
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import java.time.ZoneId
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DailyViewPagerFragment : Hilt_DailyViewPagerFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; outside that window the binding getter
     * throws through checkNotNull.
     */
    private var _binding: FragmentDailyViewPagerBinding? = null
    /**
     * Kept so updateAdapter can unregister the previous callback before adding a new one; without
     * it, every date update would stack another listener and fetch data several times per page
     * change.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * The fuelState collector started by setupFuelSpinner is cancelled and replaced on each call,
     * so only one collector, holding the latest fuel list, drives the spinner.
     */
    private var fuelStateJob: Job? = null
    /**
     * Assigned in onViewCreated before observeData can reach updateAdapter, which reuses it.
     */
    private lateinit var adapter: InsightsViewPagerAdapter

    override val trackableScreen: Screen = Screen.INSIGHT_DAY

    internal val binding: FragmentDailyViewPagerBinding
        get() = checkNotNull(_binding)

    internal val viewModel: DailyViewModel by viewModels()
    internal val consentViewModel: HighResDataConsentViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDailyViewPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = InsightsViewPagerAdapter(this)
        binding.viewPager.adapter = adapter

        binding.topHeader.ivRightArrow.setOnClickListener {
            // ViewPager2 clamps currentItem to the adapter range, and updateHeader hides an arrow
            // when there is no further day in that direction.
            binding.viewPager.currentItem = binding.viewPager.currentItem + 1
        }
        binding.topHeader.ivLeftArrow.setOnClickListener {
            binding.viewPager.currentItem = binding.viewPager.currentItem - 1
        }

        binding.subHeader.consumptionTotal.setInfoButton(viewModel.hasInfoButton())
        binding.subHeader.allTotals.setInfoButton(viewModel.hasInfoButton())

        // The toggle is set up before observeData so the view model's unit is already checked
        // before any data arrives.
        setupToggle()
        showDataScreen()
        observeData()

        // The string must equal getTitle's day-month-year output for some loaded date, or
        // scrollToDay leaves the pager where it is.
        arguments?.getString("scrollToDate")?.let { scrollToDay(it) }
    }

    private fun observeData() {
        // The spinner stays on until a showScreen emission, a date list, or an error hides it.
        showLoading(true)
        viewModel.loadInitialData()
        viewModel.supportedFuels().observe(viewLifecycleOwner) { setupFuelSpinner(it) }
        viewModel.possibleDates.observe(viewLifecycleOwner) { updateAdapter(it) }
        // The emitted value is ignored; any emission only refreshes the header for the current
        // page.
        viewModel.hasNewData().observe(viewLifecycleOwner) {
            updateHeader(binding.viewPager.currentItem)
        }
        // Only true acts: the data screen is uncovered and the spinner stopped; false changes
        // nothing.
        viewModel.error.observe(viewLifecycleOwner) { if (it) showNoData() }
        viewLifecycleOwner.lifecycleScope.launch {
            // Any emission stops the spinner; values other than DATA and GIVE_CONSENT keep the
            // current layout.
            viewModel.showScreen.collectLatest {
                showLoading(false)
                when (it) {
                    Screens.DATA -> showDataScreen()
                    Screens.GIVE_CONSENT -> showConsentScreen()
                    else -> Unit
                }
            }
        }

        // Refresh the data screen unless the consent prompt is showing
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.hasLocationHighResFlow().collectLatest {
                // llConsent's root is shown only by showConsentScreen and taken out by
                // showDataScreen and showWaitingData.
                if (!binding.llConsent.root.isVisible) {
                    showDataScreen()
                }
            }
        }
    }

    /**
     * An empty list only stops the spinner and keeps the previous pages.
     */
    private fun updateAdapter(dates: List<PossibleDate>) {
        showLoading(false)
        if (dates.isNotEmpty()) {
            adapter.replaceFragments(
                dates.map {
                    // Each page gets its day as epoch milliseconds in the device's default zone;
                    // for example, midnight in a UTC+1 zone becomes the instant one hour before
                    // midnight UTC.
                    DailyConsumptionFragment.newInstance(
                        it.date
                            .atZone(ZoneId.systemDefault())
                            .toInstant()
                            .toEpochMilli()
                    )
                }
            )
            // Setting the adapter again makes the pager drop its current page views and bind them
            // afresh from the replaced list.
            binding.viewPager.adapter = adapter
            pageChangeCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
            pageChangeCallback = object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Skips fetching while the date list is null or empty, so position never
                    // indexes missing dates.
                    if (!viewModel.possibleDates.value.isNullOrEmpty()) {
                        viewModel.fetchData(position)
                        updateHeader(position)
                    }
                }
            }.also { binding.viewPager.registerOnPageChangeCallback(it) }
            // Opens on the last date in the list, e.g. index 29 for 30 dates; the callback is
            // registered first so this jump can reach onPageSelected.
            binding.viewPager.currentItem = dates.size - 1
        }
    }

    private fun showNoData() {
        with(binding) {
            // The overlay is made invisible rather than taken out, and the consent and waiting
            // panes are left as they are.
            consentOverlay.visibility = View.INVISIBLE
            dataScreen.visibility = View.VISIBLE
            showLoading(false)
        }
    }

    private fun navigateToLearnMore() {
        val intent = Intent(requireContext(), ConsentLearnMoreActivity::class.java)
        startActivity(intent)
    }

    private fun showConsentScreen() {
        with(binding) {
            llConsent.apply {
                root.show()
                // All prompt text comes from the consent view model's translation rather than from
                // the layout.
                val consentTranslation = this@DailyViewPagerFragment.consentViewModel.translation
                textHeader.text = consentTranslation.title_insights
                textDescription.text = consentTranslation.description_insights
                buttonLink.text = consentTranslation.learn_more
                buttonYes.text = consentTranslation.accept
                buttonNo.text = consentTranslation.decline

                buttonLink.setOnClickListener {
                    trackEvent(HighResLearnMoreClicked(trackableScreen.remoteName))
                    navigateToLearnMore()
                }

                buttonYes.setOnClickListener {
                    trackEvent(
                        HighResConsentClicked(
                            trackableScreen.remoteName,
                            true
                        )
                    )
                    // Runs on the fragment's lifecycleScope, not the view's; the spinner turned on
                    // here is hidden by a later showScreen emission or data update.
                    lifecycleScope.launch {
                        showLoading(true)
                        this@DailyViewPagerFragment.consentViewModel.accept()
                    }
                }

                // Only accepting is offered: the decline button is taken out after its text is
                // set, and it gets no listener.
                buttonNo.remove()
            }

            // Leaves only the consent pane on the overlay, with the data screen and waiting pane
            // out of view.
            consentOverlay.show()
            dataScreen.remove()
            llConsent.root.show()
            llWaitData.root.remove()
        }
    }

    private fun showDataScreen() {
        with(binding) {
            // The waiting notice wins whenever the view model says so for the current consent
            // state; otherwise both the consent pane and the overlay are removed.
            if (viewModel.shouldShowWaitingScreen(consentViewModel.hasHighResConsent()))
                showWaitingData()
            else {
                llConsent.root.remove()
                consentOverlay.remove()
                dataScreen.show()
            }
        }
    }

    private fun showWaitingData() {
        with(binding) {
            llWaitData.apply {
                // Both texts pass through replaceWithLineSeparator before display.
                textHeader.text =
                    consentViewModel.translation.description_please_wait.replaceWithLineSeparator()
                textEstimateTime.text =
                    consentViewModel.translation.estimated_waiting_time.replaceWithLineSeparator()
            }

            consentOverlay.show()
            dataScreen.remove()
            llConsent.root.remove()
            llWaitData.root.show()
        }
    }

    private fun showLoading(showProgress: Boolean) {
        if (showProgress) showProgress() else hideProgress()
        // Both headers are hidden while loading, so a stale date or stale totals never show beside
        // the spinner.
        binding.topHeader.root.visibleIf(!showProgress)
        binding.subHeader.root.visibleIf(!showProgress)
    }

    private fun setupToggle() {
        // Checked before the listener is added, so this first check sends no analytics event and
        // no changeUnit.
        binding.subHeader.toggle.check(viewModel.unitState.value.toViewId())

        with(binding.subHeader) {
            toggle.visibleIf(viewModel.hasUnitSegment())
            toggle.addOnButtonCheckedListener { _, id, checked ->
                if (checked) {
                    // Buttons are matched by their tag against each unit's remoteName; an unknown
                    // tag gives null and nothing happens.
                    when (view?.findViewById<MaterialButton>(id)?.tag?.toString()) {
                        ConsumptionUnit.COST.remoteName -> ConsumptionUnit.COST
                        ConsumptionUnit.ENERGY.remoteName -> ConsumptionUnit.ENERGY
                        else -> null
                    }?.let {
                        // The unitState collector below calls toggle.check, which fires this
                        // listener again; this comparison stops a second event and changeUnit for
                        // the same unit.
                        if (it != viewModel.unitState.value) {
                            trackEvent(InsightsUnitToggled(trackableScreen, it.remoteName))
                            viewModel.changeUnit(it)
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.unitState.collect {
                binding.subHeader.toggle.check(it.toViewId())
                updateHeader(binding.viewPager.currentItem)
            }
        }
    }

    /**
     * Any unit other than COST or ENERGY falls back to the cost button.
     */
    private fun ConsumptionUnit.toViewId(): Int = when (this) {
        ConsumptionUnit.COST -> binding.subHeader.btnCost.id
        ConsumptionUnit.ENERGY -> binding.subHeader.btnEnergy.id
        else -> binding.subHeader.btnCost.id
    }

    private fun setupFuelSpinner(supportedFuels: List<FuelType>) {
        val spinnerItems: List<EliqSpinnerItem> = supportedFuels.toEliqSpinnerItem(translation.common)
        with(binding.subHeader.fuelSpinner) {
            // Hidden when the view model disables the selector or there is only one fuel to pick.
            visibleIf(viewModel.hasFuelSelector() && supportedFuels.size > 1)
            gravity = Gravity.START
            setSpinnerFocusable()
            val adapter = EliqSpinnerAdapter(context, R.layout.simple_spinner_item, spinnerItems)

            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    // The icon is applied only when position has a spinner item with an icon and
                    // the view is a MaterialTextView.
                    spinnerItems.getOrNull(position)?.iconId?.let {
                        (view as? MaterialTextView)?.setDrawableStart(it)
                    }
                    trackEvent(
                        InsightsFuelToggled(
                            trackableScreen,
                            supportedFuels[position].toRemote().remoteName
                        )
                    )
                    viewModel.changeFuel(supportedFuels[position])
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }

            // The adapter is set before setSelection so the selection points into the new item
            // list.
            this.adapter = adapter
            // Select the current fuel type
            setSelection(supportedFuels.indexOf(viewModel.fuelState.value))
        }

        // Cancelling first keeps an older collector, holding an older fuel list, from fighting the
        // new one.
        fuelStateJob?.cancel()
        fuelStateJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.fuelState.collect {
                binding.subHeader.fuelSpinner.setSelection(supportedFuels.indexOf(it))
                updateHeader(binding.viewPager.currentItem)
            }
        }
    }

    /**
     * Totals come from viewModel.getHeaderInfo for the page at position with the current unit and
     * fuel; hasProduction picks the two-value total view over the consumption-only one, and the
     * arrows follow hasPrevious and hasNext.
     */
    internal fun updateHeader(position: Int) {
        val unit = viewModel.unitState.value
        val fuel = viewModel.fuelState.value
        val headerInfo = viewModel.getHeaderInfo(position, unit, fuel)
        with(binding.subHeader) {
            if (viewModel.hasProduction) {
                allTotals.setTotal(unit, headerInfo.totalConsumption, headerInfo.totalProduction)
            } else {
                consumptionTotal.setTotal(unit, headerInfo.totalConsumption)
            }
        }
        with(binding.topHeader) {
            tvHeaderText.isVisible = true
            tvHeaderText.text = EliqDateTimeFormatter.getFormattedDayMonthYear(headerInfo.date)
            ivLeftArrow.visibleIf(headerInfo.hasPrevious)
            ivRightArrow.visibleIf(headerInfo.hasNext)
        }

        binding.subHeader.allTotals.visibleIf(viewModel.hasProduction)
        binding.subHeader.consumptionTotal.visibleIf(!viewModel.hasProduction)
    }

    fun scrollToDay(title: String) {
        // Observing rather than reading once makes the jump wait for loaded dates; each call adds
        // another observer that runs again on every later date list.
        viewModel.possibleDates.observe(viewLifecycleOwner) {
            val index = it.indexOfFirst { date ->
                val dateToTime = Date.from(date.date.atZone(ZoneId.systemDefault()).toInstant())
                getTitle(dateToTime) == title
            }
            // A title that matches no date (index -1) leaves the pager untouched.
            if (index >= 0) {
                // Checking _binding first keeps the binding getter from throwing.
                if (_binding.isNotNull() && binding.viewPager.isNotNull()) {
                    binding.viewPager.currentItem = index
                }
            }
        }
    }

    private fun getTitle(date: Date): String = EliqDateTimeFormatter.getFormattedDayMonthYear(date)

    override fun onDestroyView() {
        super.onDestroyView()
        // The pager lets go of the adapter before the binding is dropped, because the adapter
        // holds this fragment.
        binding.viewPager.adapter = null
        _binding = null
    }

}
