/*
 * Shows one day's insight cards in a list. newInstance stores the day as a millisecond timestamp
 * in the arguments. onViewCreated turns the timestamp back into a calendar, passes its year, month
 * and day to initViewModel, then builds the adapter and starts observing. initAdapter reads
 * viewModel for the filters and the card order, so it runs after initViewModel.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.daily.fragments

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.main_menu.ui.insights.fragments.common.InsightsConsumptionFragment
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.adapters.DailyConsumptionAdapter

import java.util.Calendar

class DailyConsumptionFragment : InsightsConsumptionFragment() {
    override val trackableScreen: Screen? = null

    companion object {
        fun newInstance(dateTime: Long): DailyConsumptionFragment {
            val fragment = DailyConsumptionFragment()
            fragment.arguments = Bundle().apply {
                // The day is kept in the arguments Bundle, so it survives the fragment being
                // recreated.
                putLong("date", dateTime)
            }
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val date = getCalendarFromArguments()
        // Calendar.MONTH is zero-based, so a January date passes 0.
        initViewModel(date[Calendar.YEAR], date[Calendar.MONTH], date[Calendar.DAY_OF_MONTH])
        initAdapter()
        observeData()
    }

    private fun initAdapter() {
        // The filter listener uses takeIf: checking a filter passes that filter to changeFilter,
        // and unchecking passes null.
        val adapter = DailyConsumptionAdapter(
            translations = translation,
            openInfoListener = { tag ->
                if (tag == "SolarInfo") {
                    // Only the "SolarInfo" tag opens a dialog; any other tag is ignored.
                    buildSolarInfoDialog().show()
                }
            },
            filters = viewModel.getSelectableGraphs(),
            filterListener = { filter, isChecked ->
                trackFilterEvent(filter, isChecked)
                viewModel.changeFilter(filter.takeIf { isChecked })
            },
            cardOrder = viewModel.getValidCards()
        )
        // Stored on the inherited adapter property as well as set on the RecyclerView.
        this.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }
}
