/*
 * Shows one year's insight cards in a vertical list. newInstance stores the year under the "year"
 * argument key, and onViewCreated reads it back and calls initViewModel, initAdapter and
 * observeData in that order. initAdapter reads viewModel for the filters and the card order.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.yearly.fragments

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.main_menu.ui.insights.fragments.common.InsightsConsumptionFragment
import io.jalvolia.core.main_menu.ui.insights.fragments.yearly.adapters.YearlyConsumptionAdapter

/**
 * Fragment displaying data related to single year, provided through a year argument.
 */
class YearlyInsightsConsumptionFragment : InsightsConsumptionFragment() {

    companion object {
        fun newInstance(year: Int) = YearlyInsightsConsumptionFragment().apply {
            arguments = Bundle().apply {
                putInt("year", year)
            }
        }
    }

    public override val trackableScreen: Screen? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws when the fragment was created without arguments, and getInt
        // returns 0 if the key is absent.
        val year = requireArguments().getInt("year")

        initViewModel(year)
        initAdapter(year)
        observeData()
    }

    private fun initAdapter(year: Int) {
        // Only the "SolarInfo" key opens a dialog; other info keys are ignored. A selected chip
        // sets its filter and a deselected one clears it with null, in both cases after the filter
        // event is tracked.
        adapter = YearlyConsumptionAdapter(
            year = year,
            translations = translation,
            openInfoListener = {
                if (it == "SolarInfo")
                    buildSolarInfoDialog().show()
            },
            filterListener = { filter, state ->
                trackFilterEvent(filter, state)
                viewModel.changeFilter(if(state) filter else null)
            },
            filters = viewModel.getSelectableGraphs(),
            cardOrder = viewModel.getValidCards()
            ).also {
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView.adapter = it
        }
    }
}
