/*
 * Shows the consumption insights for one month as a list of cards. newInstance puts the month in
 * the fragment arguments as a timestamp. onViewCreated turns it into a calendar, initialises the
 * view model with its year and month, builds the adapter from the view model's valid cards and
 * selectable graphs, and then starts observing data. Filter chip taps are tracked and forwarded to
 * the view model.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.monthly.fragments

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.main_menu.ui.insights.fragments.common.InsightsConsumptionFragment
import io.jalvolia.core.main_menu.ui.insights.fragments.monthly.adapters.MonthlyConsumptionAdapter
import java.util.Calendar

class MonthlyInsightsConsumptionFragment : InsightsConsumptionFragment() {
    override val trackableScreen: Screen? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val calendar = getCalendarFromArguments()

        // This must run before initAdapter, which reads cards and graphs from viewModel;
        // Calendar.MONTH is zero-based, so March is passed as 2.
        initViewModel(
                year = calendar.get(Calendar.YEAR),
                month = calendar.get(Calendar.MONTH)
        )
        initAdapter(calendar.timeInMillis)
        observeData()
    }

    private fun initAdapter(date: Long) {
        val cardOrder = viewModel.getValidCards()
        val selectableGraphs = viewModel.getSelectableGraphs()
        adapter = MonthlyConsumptionAdapter(
                date = date,
                translations = translation,
                openInfoListener = {
                    when (it) {
                        "SolarInfo" -> buildSolarInfoDialog().show()
                    }
                },
                filterListener = { filter, isSelected ->
                    trackFilterEvent(filter, isSelected)
                    viewModel.changeFilter(
                            if (isSelected) filter else null
                    )
                },
                filters = selectableGraphs,
                cardOrder = cardOrder
        )
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The label is needed because inside apply a bare adapter would refer to the
            // RecyclerView's own property.
            adapter = this@MonthlyInsightsConsumptionFragment.adapter
        }
    }

    companion object {
        private const val MONTHLY_DATE_KEY = "date"

        fun newInstance(dateTime: Long) = MonthlyInsightsConsumptionFragment().apply {
            arguments = Bundle().apply { putLong(MONTHLY_DATE_KEY, dateTime) }
        }
    }
}
