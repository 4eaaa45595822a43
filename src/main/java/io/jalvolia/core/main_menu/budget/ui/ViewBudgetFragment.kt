/*
 * Shows one budget as a line chart of consumption, forecast and target, or as a not-enough-data
 * message, using a budget item and a consumption list passed in the fragment arguments. The
 * arguments are read in onCreateView. onViewCreated then hands the item to BudgetViewModel, zeroes
 * consumption from the data-until date, sets the description and picks either the chart or the
 * message. Later budget data from the view model repeats that sequence when the limit for the same
 * resolution changes, or finishes the host activity when that entry has no status.
 */
package io.jalvolia.core.main_menu.budget.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.fragment.app.viewModels
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.events.BudgetEditBudgetStarted
import io.jalvolia.analytics.events.EventFrom
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.databinding.ActivityViewBudgetBinding
import io.jalvolia.core.main_menu.budget.domain.model.BudgetsUI
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.core.manager.ChartFactory
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.extensions.hide
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.eliqmodels.budget.BudgetsItem
import io.jalvolia.eliqmodels.translation.Budget
import java.util.Date

@AndroidEntryPoint
class ViewBudgetFragment : Hilt_ViewBudgetFragment() {

    /**
     * Set only from the arguments or from an updated entry with the same resolution.
     */
    private lateinit var budgetsItem: BudgetsItem
    private lateinit var consumptionList: List<ConsumptionDateMap>
    override val trackableScreen: Screen? = null

    private val translations: Budget by lazy { translation.budget }

    private val budgetViewModel by viewModels<BudgetViewModel>()

    /**
     * Stays Date(0) whenever the item has no status or no data_until.
     */
    private var dataUntil: Date = Date(0)

    companion object {
        // The keys written here must match the ones read in onCreateView. The list is stored as an
        // array so it can go through putSerializable.
        fun newInstance(budgetsItem: BudgetsItem, consumption: List<ConsumptionDateMap>, date: String): ViewBudgetFragment {
            val f = ViewBudgetFragment()
            val bundle = Bundle()
            bundle.putString("titleDate", date)
            bundle.putSerializable("budgetsItem", budgetsItem)
            bundle.putSerializable("consumption", consumption.toTypedArray())
            f.arguments = bundle
            return f
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        // Both lateinit fields must be filled here, because onViewCreated reads them right away.
        requireArguments().apply {
            budgetsItem = getSerializable("budgetsItem") as BudgetsItem
            consumptionList = (getSerializable("consumption") as Array<ConsumptionDateMap>).toList()
        }

        return ActivityViewBudgetBinding.inflate(inflater, container, false).apply {
            translation = translations
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: setNewBudgetItem sets dataUntil and zeroes consumption before the
        // description and chart read them.
        setNewBudgetItem()
        setDescriptionText()
        checkIfNeedsToDisplayData()
        view.findViewById<MaterialButton>(R.id.btnEdit).setOnClickListener { onClickEdit() }
        observeBudgetData()
    }

    private fun observeBudgetData() {
        budgetViewModel.budgetData.observe(viewLifecycleOwner, { budgetsUI ->
            if (budgetsUI == null) return@observe
            when (budgetsUI) {
                is BudgetsUI.Success -> {
                    // Entries are matched only by resolution. If nothing matches, the update is
                    // ignored.
                    budgetsUI.data.firstOrNull { budgetsItem.resolution == it.resolution }?.let { newItem ->
                        if (newItem.status != null) {
                            // Only a changed limit triggers a redraw. Changes to other fields of
                            // the same entry are dropped.
                            if (newItem.limit != budgetsItem.limit) {
                                budgetsItem = newItem
                                setNewBudgetItem()
                                setDescriptionText()
                                checkIfNeedsToDisplayData()
                            }
                        } else {
                            requireActivity().finish()
                        }
                    }
                }
                else -> {}
            }
        })
    }

    /**
     * Example: if data_until is the 10th, entries for the 10th and later become 0.0 and the 9th
     * keeps its value. Entries that are already zeroed stay zero when this runs again.
     */
    private fun setNewBudgetItem() =
            with(budgetViewModel) {
                setBudgetsItem(this@ViewBudgetFragment.budgetsItem)
                this@ViewBudgetFragment.dataUntil = this@ViewBudgetFragment.budgetsItem.status?.data_until?.let { EliqDateTimeFormatter.getFormattedDateObject(it) } ?: Date(0)
                // Consumption from the date data is available until onward is not known yet, so it is zeroed
                this@ViewBudgetFragment.consumptionList = this@ViewBudgetFragment.consumptionList.map { if (!it.date.before(this@ViewBudgetFragment.dataUntil)) it.copy(consumption = 0.0) else it }
            }

    /**
     * requireView throws if no view exists, so this and the other view helpers only run from
     * onViewCreated or from the observer tied to viewLifecycleOwner.
     */
    private fun initNotEnoughData() {
        requireView().findViewById<MaterialTextView>(R.id.tvDescription).text = translations.not_enough_data
        requireView().findViewById<LineChart>(R.id.lineChart).hide()
    }

    private fun setDescriptionText() {
        requireView().findViewById<MaterialTextView>(R.id.tvDescription).text =
                budgetViewModel.getDescriptionText(translations, consumptionList)
    }

    /**
     * Exactly one branch runs. The chart is shown in one and hidden in the other, so a later
     * update can switch between them.
     */
    private fun checkIfNeedsToDisplayData() = when (budgetViewModel.isEnoughData(consumptionList)) {
        true -> initLineChart()
        false -> initNotEnoughData()
    }

    private fun initLineChart() {
        requireView().findViewById<LineChart>(R.id.lineChart).show()

        val forecast = budgetViewModel.getForecastList(consumptionList, dataUntil)
        val forecastList: List<Entry> = forecast
        val targetList: List<Entry> = budgetViewModel.getTargetList()
        val entryDataSet: List<Entry> = budgetViewModel.getValues(consumptionList, dataUntil)
        val labels = budgetViewModel.getLabelsList(consumptionList)

        // The first legend reads total when there are no forecast points, otherwise current. The
        // order follows entries, forecast, budget as they are added below.
        val legendsTitles = mutableListOf(
                if (forecastList.isEmpty()) translations.total else translations.current,
                translations.forecast,
                translations.budget
        )

        ChartFactory(requireContext()).createBudget(
                lineChart = requireView().findViewById(R.id.lineChart),
                labels = labels,
                labelVisibleCount = 6,
                markerLabels = legendsTitles,
                unit = budgetViewModel.getUnit(),
        )
                .addEntries(entryDataSet)
                .addForecast(forecastList)
                .addTarget(targetList)

        // Touch is off so the highlighted values set from the three series stay fixed. invalidate
        // redraws with them.
        requireView().findViewById<LineChart>(R.id.lineChart).apply {
            isTouchEnabled = false
            highlightValues(budgetViewModel.getHighLightValues(entryDataSet, forecast, targetList))
            invalidate()
        }
    }

    private fun onClickEdit() {
        // Any resolution other than "week" is tracked as a month.
        val resolution = if (budgetsItem.resolution == "week") EventFrom.PERIOD_WEEK else EventFrom.PERIOD_MONTH
        trackEvent(BudgetEditBudgetStarted(resolution))
        startActivity(Intent(requireContext(), EditBudgetActivity::class.java).apply {
            putExtra("budgetsItem", budgetsItem)
        })
    }
}
