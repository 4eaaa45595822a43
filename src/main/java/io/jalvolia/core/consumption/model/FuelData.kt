/*
 * Holds four ConsumptionDateMap series, one list each for consumption, production, import and
 * export.
 */
package io.jalvolia.core.consumption.model

import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap

data class FuelData(
    val consumption: List<ConsumptionDateMap>,
    val production: List<ConsumptionDateMap>,
    val `import`: List<ConsumptionDateMap>,
    val export: List<ConsumptionDateMap>
)
