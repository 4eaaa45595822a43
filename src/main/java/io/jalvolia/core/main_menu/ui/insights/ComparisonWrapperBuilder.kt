/*
 * Turns forecasts into date maps for the view model's current year and month. Merges them with the
 * consumption date maps into one comparison wrapper for the given unit.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.database.forecast.Forecast
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

class ComparisonWrapperBuilder(
    private val viewModel: UsageViewModel,
    private val unit: ConsumptionUnit
) {

    suspend operator fun invoke(forecast: List<Forecast>, consumptionData: List<ConsumptionDateMap>): ComparisonDataWrapper {
        return viewModel.toComparisonDataWrapper(dateMaps = consumptionData, unit = unit, forecast = forecast.toConsumptionDateMapList(viewModel.year, viewModel.monthNumber))
    }

}
