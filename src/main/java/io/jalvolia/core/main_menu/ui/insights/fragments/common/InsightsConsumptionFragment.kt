/*
 * Serves as an abstract base fragment for insights pages: it inflates a recycler layout, builds a
 * UsageViewModel for the year, month and day a subclass passes, and routes each card's data stream
 * into a shared adapter. Subclasses must assign adapter and call initViewModel before observeData,
 * because both lateinit fields are read there. A card is observed only when the view model
 * supports it. Data flagged as hidden, invalid or not shown removes that card type from the
 * adapter; otherwise the adapter is updated. The page date comes from the "date" argument, and the
 * breakdown is fetched again whenever the home profile flow reports progress completed or success.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.events.AverageTemperatureButtonClicked
import io.jalvolia.analytics.events.ElectricityPriceButtonClicked
import io.jalvolia.appstructure.domain.model.InsightsCard
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.model.SelectableGraph
import io.jalvolia.core.R
import io.jalvolia.core.databinding.FragmentInsightsConsumptionBinding
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileResult
import io.jalvolia.core.main_menu.ui.insights.UsageViewModel
import io.jalvolia.core.main_menu.ui.insights.UsageViewModelAssistedFactory
import io.jalvolia.core.utilities.dialog.DialogFactory
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
abstract class InsightsConsumptionFragment : Hilt_InsightsConsumptionFragment() {
    @Inject
    lateinit var usageViewModelFactory: UsageViewModelAssistedFactory

    //Adapter
    protected lateinit var adapter: InsightsConsumptionAdapter

    //ViewModel
    protected lateinit var viewModel: UsageViewModel

    //Views
    private var _binding: FragmentInsightsConsumptionBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException from the !! operator.
     */
    protected val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment hands the root back to the framework, which
        // attaches it itself.
        _binding = FragmentInsightsConsumptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Throws if the fragment has no arguments; when "date" is missing, getLong returns -1, so the
     * calendar lands one millisecond before the epoch.
     */
    fun getCalendarFromArguments(): Calendar = Calendar.getInstance()
        .apply { timeInMillis = requireArguments().getLong("date", -1) }

    /**
     * The most specific non-null value picks the period: year 2023, month 5, day null gives MONTH,
     * while day 3 gives DAY even if month is null.
     */
    protected fun initViewModel(year: Int, month: Int? = null, day: Int? = null) {
        val insightsPeriod = when {
            day != null -> InsightsPeriod.DAY //daily view
            month != null -> InsightsPeriod.MONTH //monthly view
            else -> InsightsPeriod.YEAR //yearly view
        }
        // ViewModelProvider returns any view model already stored for this fragment, so these
        // factory arguments only take effect on the first creation.
        UsageViewModel.Factory(usageViewModelFactory, year, month, day, insightsPeriod).run {
            viewModel = ViewModelProvider(
                this@InsightsConsumptionFragment,
                this
            ).get(UsageViewModel::class.java)
        }
    }

    fun observeData() {
        //Chart card
        if (viewModel.supports(InsightsCard.USAGE)) {
            // Observers are bound to viewLifecycleOwner, so they are dropped when the view is
            // destroyed and are not stacked when the view is recreated.
            viewModel.getUsageChartData()
                .observe(viewLifecycleOwner) { usageCardData -> adapter.updateData(usageCardData) }
        }
        //Used by grid
        if (viewModel.supports(InsightsCard.PV_CARD)) {
            viewModel.getGridCardData().observe(viewLifecycleOwner) { gridCardData ->
                if (gridCardData.hasValidData)
                    // Grid data goes in as the second positional argument, with null in the usage
                    // slot.
                    adapter.updateData(null, gridCardData)
                else adapter.itemRemoved(InsightsConsumptionAdapter.TYPE_GRID)
            }
        }
        //Comparison card
        if (viewModel.supports(InsightsCard.COMPARISON)) {
            viewModel.comparisonData.observe(viewLifecycleOwner) { comparisonData ->
                adapter.updateData(
                    comparison = comparisonData
                )
            }
        }
        //Similar Homes
        if (viewModel.supports(InsightsCard.SIMILAR_HOMES)) {
            viewModel.comparisonSimilarHomesData
                .observe(viewLifecycleOwner) { similarHomesData ->
                    if (similarHomesData.hideCard) {
                        adapter.itemRemoved(InsightsConsumptionAdapter.TYPE_SIMILAR_HOMES)
                    } else {
                        adapter.updateData(
                            similarHomes = similarHomesData
                        )
                    }
                }
        }
        //Breakdown card
        viewLifecycleOwner.lifecycleScope.launch {
            // This collection runs even without breakdown support; fetchBreakdown checks support
            // itself, so those results do nothing. collectLatest cancels a pending handler when a
            // newer result arrives.
            viewModel.getHomeProfileFlow().collectLatest { result ->
                when (result) {
                    is HomeProfileResult.ProgressCompleted,
                    is HomeProfileResult.Success -> fetchBreakdown(forceFetch = true)
                    else -> {
                    }
                }
            }
        }
        if (viewModel.supports(InsightsCard.DISAGGREGATION_CARD)) {
            // The first fetch is not forced; only home profile updates force a refetch.
            fetchBreakdown()
            viewModel.getBreakdownData(getCalendarFromArguments().time)
                .observe(viewLifecycleOwner) { breakdownData ->
                    if (breakdownData.hideCard) {
                        adapter.itemRemoved(InsightsConsumptionAdapter.TYPE_BREAKDOWN)
                    } else {
                        adapter.updateData(breakdown = breakdownData.breakdownResponse)
                    }
                }
        }
        // Electricity price
        if (viewModel.supports(InsightsCard.ELECTRICITY_PRICE_CARD)) {
            viewModel.getDailyPrice(getCalendarFromArguments().time)
                .observe(viewLifecycleOwner) { priceCardData ->
                    if (priceCardData?.showCard == true) {
                        adapter.updateData(dailyPrice = priceCardData)
                    } else {
                        adapter.itemRemoved(InsightsConsumptionAdapter.TYPE_ELECTRICITY_PRICE)
                    }
                }
        }
        // Forecast card
        viewModel.forecastData.observe(viewLifecycleOwner) { forecastVisualizationData ->
            adapter.updateData(forecast = forecastVisualizationData)
        }

    }

    /**
     * Does nothing unless the breakdown card is supported, which lets callers invoke it without
     * checking.
     */
    internal fun fetchBreakdown(forceFetch: Boolean = false) {
        if (viewModel.supports(InsightsCard.DISAGGREGATION_CARD)) {
            viewModel.fetchBreakdown(getCalendarFromArguments().time, forceFetch)
        }
    }

    /**
     * Newlines become <br> before HTML parsing, because HTML rendering would otherwise collapse
     * them; the client name placeholder is filled from resources first.
     */
    protected fun buildSolarInfoDialog() =
        translation.insights_pv_card.info_dialog.replace("\n", "<br>")
            .replace("{{client_name}}", getString(R.string.client_name))
            .let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT) }.run {
                DialogFactory.buildSolarInfoDialog(
                    requireContext(),
                    translation.insights_pv_card.info_dialog_title,
                    this
                )
            }

    /**
     * Maps the toggled graph to its analytics event, carrying the new enabled state, and tracks
     * it.
     */
    protected fun trackFilterEvent(filter: SelectableGraph, enabled: Boolean) = when (filter) {
        SelectableGraph.TEMPERATURE -> AverageTemperatureButtonClicked(enabled)
        SelectableGraph.ELECTRICITY_PRICE -> ElectricityPriceButtonClicked(enabled)
    }.let { trackEvent(it) }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is a fragment field that outlives the view, so it is detached here so it no
        // longer holds on to the destroyed recycler view.
        binding.recyclerView.adapter = null
        _binding = null
    }
}
