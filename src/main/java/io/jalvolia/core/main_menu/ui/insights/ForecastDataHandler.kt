/*
 * Turns forecasts into date maps for the view model's current year and month, then posts them.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.database.forecast.Forecast

class ForecastDataHandler(private val viewModel: UsageViewModel) {

    suspend operator fun invoke(data: List<Forecast>) {
        viewModel._forecast.postValue(data.toConsumptionDateMapList(viewModel.year, viewModel.monthNumber))
    }

}
