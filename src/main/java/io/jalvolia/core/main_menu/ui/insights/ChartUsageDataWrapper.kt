/*
 * Bundles one chart's inputs: a unit, a fuel type, an optional graph filter and four date-mapped
 * series for consumption, production, price and temperature.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.appstructure.domain.model.SelectableGraph
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit

/**
 * Every series defaults to empty and noData defaults to true, so a wrapper built from only unit,
 * fuel and filter holds no series and is flagged as having no data.
 */
data class ChartUsageDataWrapper(
    val unit: ConsumptionUnit,
    val fuel: FuelType,
    val filter: SelectableGraph?,
    val consumption: List<ConsumptionDateMap> = emptyList(),
    val production: List<ConsumptionDateMap> = emptyList(),
    val price: List<ConsumptionDateMap> = emptyList(),
    val temperature: List<ConsumptionDateMap> = emptyList(),
    val animateOnChange: Boolean = false,
    val supportsResolution: Boolean = false,
    val noData: Boolean = true,
)
