/*
 * Keeps monthly insights series per fuel, unit and entity type, and maps them to pager pages.
 * Watching the current location publishes its supported fuels and starts consumption and
 * production collectors for each fuel, in both cost and energy. Each result is stored in a shared
 * map under this view model's lock. After every store, the dates of the longest series are rebuilt
 * into page timestamps and a timestamp is emitted on newData. In the shown code,
 * observeLocationChange is the only path that starts collectors.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.monthly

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
import io.jalvolia.core.utilities.extensions.getSupportedFuelTypes
import io.jalvolia.core.utilities.extensions.onDefault
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.Location
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

class MonthlyViewModel @Inject constructor(
    private val insightsFilterStates: InsightsFilterStates,
    private val getConsumptionDynamicUseCase: GetConsumptionDynamicUseCase,
    private val getProductionDynamicUseCase: GetProductionDynamicUseCase,
    private val getInsightsTabConfigUseCase: GetInsightsTabConfigUseCase,
    private val getLocationUseCase: GetLocationUseCase,
) : ViewModel() {

    val tabConfig: InsightsTabConfig by lazy { getInsightsTabConfigUseCase(InsightsPeriod.MONTH) }
    /**
     * Reading tabConfig here forces the lazy config at construction. The production collectors
     * later overwrite this flag, so it can become false even when the tab lists the PRODUCTION
     * feature.
     */
    private var hasProduction: Boolean = tabConfig.features.contains(InsightsFeature.PRODUCTION)


    /**
     * Maps a page index to an epoch-millisecond timestamp; it is only written inside updateData.
     */
    val timestampForPage: HashMap<Int, Long> = hashMapOf()

    val unitState: StateFlow<ConsumptionUnit> = insightsFilterStates.unitState()

    val fuelState: StateFlow<FuelType> = insightsFilterStates.fuelState()

    fun changeUnit(unit: ConsumptionUnit) {
        insightsFilterStates.changeUnit(unit)
    }

    fun changeFuel(fuel: FuelType) {
        insightsFilterStates.changeFuel(fuel)
    }

    private val _supportedFuels: MutableStateFlow<List<FuelType>> = MutableStateFlow(emptyList())
    val supportedFuelsFlow: StateFlow<List<FuelType>>
        get() = _supportedFuels

    fun hasProduction(): Boolean = hasProduction

    /**
     * Each emission replaces the whole list stored under its key, so the map holds only the latest
     * series for each fuel, unit and entity combination.
     */
    private val fuelTotals: HashMap<Triple<FuelType, ConsumptionUnit, EntityType>, List<ConsumptionDateMap>> =
        hashMapOf()

    fun getDataFor(
        ft: FuelType,
        unit: ConsumptionUnit,
        entity: EntityType,
    ): List<ConsumptionDateMap> {
        // Uses the same monitor as the synchronized methods and the collector blocks. A key that
        // has not been filled yet returns an empty list.
        return synchronized(this) { fuelTotals[Triple(ft, unit, entity)] } ?: emptyList()
    }

    val defaultFuel: FuelType = tabConfig.defaultFuel.toUi()

    /**
     * Has no replay, so a listener that subscribes late does not see earlier update signals.
     */
    private val newData = MutableSharedFlow<Long>()

    // used to notify that the data has been update at timestamp X
    fun hasNewData(): Flow<Long> = newData


    fun observeLocationChange() {
        onDefault {
            getLocationUseCase.getCurrentLocationFlow().collectLatest { l: Location ->
                val fuels = l.getSupportedFuelTypes()
                // Fuels are published before their collectors start.
                _supportedFuels.emit(fuels)
                // Every location emission starts collectors for that location's fuels and cancels
                // those of the previous one.
                observeFuelChanges(fuels)

            }
        }
    }

    // Dates of the longest series, shifted one month ahead when the tab shows a forecast
    @Synchronized
    fun getDateList(): List<Date> {
        return try {
            // Uses the series with the most entries. For example, with 12 energy months and 10
            // cost months, 12 dates come back. If several series share that size, the first one
            // found in hash order wins.
            fuelTotals.values.maxByOrNull { it.size }?.map {
                with(Calendar.getInstance()) {
                    time = it.date
                    // The forecast check runs once per date, and each date moves forward by one
                    // month.
                    if (getInsightsTabConfigUseCase.hasForecast(InsightsPeriod.MONTH)) add(
                        Calendar.MONTH,
                        1
                    )
                    time
                }
            } ?: emptyList()
        } catch (e: Exception) {
            Timber.d("${javaClass.name} line ${91} : ${e.message}")
            emptyList()
        }
    }

    /**
     * coroutineScope does not return while its collectors run. They stop only when collectLatest
     * cancels this call for a new location.
     */
    private suspend fun observeFuelChanges(supportedFuels: List<FuelType>) = coroutineScope {
        val units = listOf(ConsumptionUnit.COST, ConsumptionUnit.ENERGY)
        for (type in supportedFuels) {
            for (unit in units) {
                // With two fuels this launches four consumption and four production collectors.
                launch {
                    getConsumptionDynamicUseCase(type, unit, Resolution.MONTH, false).collect {
                        synchronized(this@MonthlyViewModel) {
                            fuelTotals[Triple(
                                type,
                                unit,
                                EntityType.CONSUMPTION
                            )] =
                                it
                        }
                        updateData()
                    }
                }
                launch {
                    getProductionDynamicUseCase(type, unit, Resolution.MONTH, false).collect {
                        synchronized(this@MonthlyViewModel) {
                            fuelTotals[Triple(
                                type,
                                unit,
                                EntityType.PRODUCTION
                            )] =
                                it
                            // The flag stays set while any fuel/unit production series has data.
                            hasProduction = fuelTotals.any { (k, v) ->
                                k.third == EntityType.PRODUCTION && v.isNotEmpty()
                            }
                        }
                        updateData()
                    }
                }
            }
        }
    }

    @Synchronized
    private fun updateData() {
        // Re-entering the same monitor is allowed, so getDateList can be called while updateData
        // holds the lock.
        val l = getDateList()
        // Keys beyond the new list are dropped so a shorter series does not leave stale pages behind.
        if (l.isNotEmpty()) for (i in 0 until l.size) {
            timestampForPage[i] = l[i].time
        }
        // With 12 old pages and 10 new dates, keys 10 and 11 are removed. An empty date list
        // clears every key.
        timestampForPage.keys.retainAll { it < l.size }

        onDefault {
            // The emitted value is the wall-clock time of the update, not the date of any data
            // point.
            newData.emit(System.currentTimeMillis())
        }
    }

    @Synchronized
    fun getStartItem() =
        (timestampForPage.size - (if (getInsightsTabConfigUseCase.hasForecast(InsightsPeriod.MONTH)) 2 else 1)).let {
            if (it < 0) 0 else it
        }
}
