/*
 * Keeps the insights graph filter, unit and fuel selections in StateFlows, seeding unit and fuel
 * from the yearly tab configuration. Each setter overwrites its flow's value, so readers see the
 * latest selection. Because StateFlow skips equal values, collectors are only notified of changes.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.model.SelectableGraph
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabConfigUseCase
import io.jalvolia.core.consumption.domain.usecase.toUi
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class InsightsFilterStatesImpl @Inject constructor(
    getInsightsTabConfigUseCase: GetInsightsTabConfigUseCase
) : InsightsFilterStates {

    /**
     * Read once at construction, so the defaults below are never re-read afterwards.
     */
    private val tabConfig = getInsightsTabConfigUseCase(InsightsPeriod.YEAR)

    /**
     * Starts with no graph filter selected.
     */
    private val filterState = MutableStateFlow<SelectableGraph?>(null)

    private val unitState = MutableStateFlow(tabConfig.defaultUnit)

    /**
     * The configured fuel is mapped to the UI FuelType with toUi before seeding.
     */
    private val fuelState = MutableStateFlow(tabConfig.defaultFuel.toUi())

    override fun changeFilter(newFilter: SelectableGraph?) {
        filterState.value = newFilter
    }

    override fun changeUnit(newUnit: ConsumptionUnit) {
        unitState.value = newUnit
    }

    override fun changeFuel(newFuel: FuelType) {
        fuelState.value = newFuel
    }

    /**
     * Typed as a read-only StateFlow so only the change methods can write.
     */
    override fun filterState(): StateFlow<SelectableGraph?> = filterState
    override fun unitState(): StateFlow<ConsumptionUnit> = unitState
    override fun fuelState(): StateFlow<FuelType> = fuelState
}
