/*
 * Builds the yearly insights view state from monthly consumption and production series for the
 * current location. observeLocationChange follows location updates and publishes each location's
 * supported fuels. For each fuel it starts cost and energy collectors for both entity types. Each
 * collector regroups its series by year into fuelTotals, raises dataToYear and emits a timestamp
 * on newData, after which the UI can read getYears, getStartItem and getDataFor. Unit and fuel
 * selection is passed on to the shared filter states.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.yearly

import androidx.lifecycle.ViewModel
import io.jalvolia.appstructure.domain.model.InsightsFeature
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.model.InsightsTabConfig
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabConfigUseCase
import io.jalvolia.core.consumption.domain.usecase.GetConsumptionDynamicUseCase
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.consumption.domain.usecase.GetProductionDynamicUseCase
import io.jalvolia.core.consumption.domain.usecase.toUi
import io.jalvolia.core.consumption.model.EntityType
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.extensions.getSupportedFuelTypes
import io.jalvolia.core.utilities.extensions.onDefault
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class YearlyViewModel @Inject constructor(
    private val insightsFilterStates: InsightsFilterStates,
    private val getConsumptionDynamicUseCase: GetConsumptionDynamicUseCase,
    private val getProductionDynamicUseCase: GetProductionDynamicUseCase,
    private val getInsightsTabConfigUseCase: GetInsightsTabConfigUseCase,
    private val getLocationUseCase: GetLocationUseCase
) : ViewModel() {

    /**
     * Holds the latest year seen across all series, as a number. It stays 0 until a non-empty
     * series arrives, and then getStartItem falls back to the last year.
     */
    @Volatile
    private var dataToYear = 0

    /**
     * Although lazy, this is read during construction by defaultFuel and the production flag, so
     * it must stay declared before them.
     */
    val tabConfig: InsightsTabConfig by lazy {
        getInsightsTabConfigUseCase(InsightsPeriod.YEAR)
    }
    val unitState = insightsFilterStates.unitState()
    val fuelState = insightsFilterStates.fuelState()
    val defaultFuel = tabConfig.defaultFuel.toUi()

    /**
     * Carries only a change signal. With no replay, an emit while nobody collects is dropped. When
     * there are subscribers, the emit suspends the emitting collector until they take it.
     */
    private val newData = MutableSharedFlow<Long>()
    /**
     * This starts from the tab features; once series arrive it is true while any fuel or unit
     * production series has data.
     */
    private var hasProduction = tabConfig.features.contains(InsightsFeature.PRODUCTION)

    private val _supportedFuels: MutableStateFlow<List<FuelType>> = MutableStateFlow(emptyList())
    val supportedFuelsFlow: StateFlow<List<FuelType>> = _supportedFuels

    /**
     * Written concurrently by the collectors. Keys are fuel, unit and entity; values map a year
     * name to that year's monthly entries.
     */
    private val fuelTotals = ConcurrentHashMap<Triple<FuelType, ConsumptionUnit, EntityType>, Map<String, List<ConsumptionDateMap>>>()

    fun changeUnit(unit: ConsumptionUnit) {
        insightsFilterStates.changeUnit(unit)
    }

    fun changeFuel(fuel: FuelType) {
        insightsFilterStates.changeFuel(fuel)
    }

    fun hasProduction() = hasProduction

    /**
     * Returns an empty map for a combination that has not emitted yet.
     */
    fun getDataFor(ft: FuelType, unit: ConsumptionUnit, entity: EntityType) =
        fuelTotals[Triple(ft, unit, entity)].orEmpty()

    fun hasNewData(): Flow<Long> = newData

    fun observeLocationChange() {
        onDefault {
            // Each location's collectors are cancelled when the next location arrives.
            getLocationUseCase.getCurrentLocationFlow().collectLatest { newLocation ->
                val supportedFuels = newLocation.getSupportedFuelTypes()
                _supportedFuels.emit(supportedFuels)
                // Suspends until this location's collectors are cancelled, since
                // observeFuelChanges waits for all of its children.
                observeFuelChanges(supportedFuels)
            }
        }
    }

    fun getYears(): List<String> {
        // Takes the series that spans the most years. groupBy keeps keys in order of first
        // appearance, so the last key is the year of that series' final entries.
        val itemsWithMostYears = fuelTotals.values.maxByOrNull { it.size }?.keys?.toList().orEmpty()
        if (itemsWithMostYears.isEmpty()) return emptyList()
        // With a forecast, the year after the last one with data is shown as well
        if (getInsightsTabConfigUseCase.hasForecast(InsightsPeriod.YEAR)) return itemsWithMostYears + (itemsWithMostYears.last().toInt() + 1).toString()
        return itemsWithMostYears
    }

    /**
     * Launches one collector per fuel, unit and entity type, so two supported fuels give eight
     * collectors. coroutineScope keeps them as children that end together when the scope is
     * cancelled.
     */
    private suspend fun observeFuelChanges(supportedFuels: List<FuelType>) = coroutineScope {
        supportedFuels.forEach { fuelType ->
            listOf(ConsumptionUnit.COST, ConsumptionUnit.ENERGY).forEach { unit ->
                launch {
                    getConsumptionDynamicUseCase.invoke(fuelType, unit, Resolution.MONTH, false).collect { totals ->
                        val dataMap = totals.groupBy { dm -> EliqDateTimeFormatter.getYearName(dm.date) }
                        fuelTotals[Triple(fuelType, unit, EntityType.CONSUMPTION)] = dataMap
                        updateDataToYear(dataMap)
                        newData.emit(System.currentTimeMillis())
                    }
                }

                launch {
                    getProductionDynamicUseCase.invoke(fuelType, unit, Resolution.MONTH, false).collect { totals ->
                        val dataMap = totals.groupBy { dm -> EliqDateTimeFormatter.getYearName(dm.date) }
                        fuelTotals[Triple(fuelType, unit, EntityType.PRODUCTION)] = dataMap
                        // Recomputed from the whole map, so one fuel's empty production series
                        // does not clear the flag while another fuel still has data.
                        hasProduction = fuelTotals.any { (k, v) ->
                            k.third == EntityType.PRODUCTION && v.isNotEmpty()
                        }
                        updateDataToYear(dataMap)
                        newData.emit(System.currentTimeMillis())
                    }
                }
            }
        }
    }

    /**
     * Synchronized so the compare and the write happen as one step across collectors.
     */
    @Synchronized
    private fun updateDataToYear(totals: Map<String, List<ConsumptionDateMap>>) {
        // Only the last key is compared. With keys N-1 and N and dataToYear at N-1, the value
        // becomes N, while a series ending earlier leaves it unchanged.
        if (totals.keys.isNotEmpty() && totals.keys.last().toInt() > dataToYear) {
            dataToYear = totals.keys.last().toInt()
        }
    }

    /**
     * With forecast years [N-1, N, N+1] and dataToYear N, this gives index 1, so the latest data
     * year is chosen over the forecast year. With no series the list is empty and -1 is returned.
     */
    fun getStartItem(): Int {
        val index = getYears().indexOf(dataToYear.toString())
        return if (index == -1) {
            return getYears().lastIndex
        } else index
    }
}
