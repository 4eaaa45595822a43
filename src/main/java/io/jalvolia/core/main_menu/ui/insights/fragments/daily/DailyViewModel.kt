/*
 * Backs a daily insights screen. Once per location it builds the list of selectable days, from the
 * earliest consumption or production start date over the supported fuels up to today plus the tab
 * offset. For every fuel and unit it also keeps live flows of consumption and production, whose
 * values are summed per formatted date into the shared fuelTotals map. newData signals each update
 * so the view can re-query getHeaderInfo by day position. loadInitialData must run first, since
 * possibleDates starts empty and fetchData and getHeaderInfo index into it.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.daily

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.jalvolia.appstructure.domain.model.InsightsFeature
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabConfigUseCase
import io.jalvolia.core.consent.domain.usecase.ShowHighResConsentScreenUseCase
import io.jalvolia.core.consumption.domain.usecase.FetchFuelByDateUseCase
import io.jalvolia.core.consumption.domain.usecase.GetConsumptionDynamicUseCase
import io.jalvolia.core.consumption.domain.usecase.GetHighResolutionUseCase
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.consumption.domain.usecase.GetProductionDynamicUseCase
import io.jalvolia.core.consumption.model.EntityType
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.extensions.getSupportedFuelTypes
import io.jalvolia.core.utilities.extensions.hasHighResolution
import io.jalvolia.core.utilities.extensions.hasSmartMeter
import io.jalvolia.core.utilities.extensions.onIO
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.Location

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

class DailyViewModel @Inject constructor(
    private val fetchFuelByDateUseCase: FetchFuelByDateUseCase,
    private val getConsumptionDynamicUseCase: GetConsumptionDynamicUseCase,
    private val getProductionDynamicUseCase: GetProductionDynamicUseCase,
    private val getLocationUseCase: GetLocationUseCase,
    private val getHighResolutionUseCase: GetHighResolutionUseCase,
    private val insightsFilterStates: InsightsFilterStates,
    getInsightsTabConfigUseCase: GetInsightsTabConfigUseCase,
    showHighResConsentScreenUseCase: ShowHighResConsentScreenUseCase
) : ViewModel() {

    companion object {
        /**
         * The consent flag from showScreen picks one of these screens.
         */
        enum class Screens {
            DATA, GIVE_CONSENT
        }
    }

    /**
     * Read once at construction for the DAY period, so features, offset and fuel selector stay
     * fixed for this ViewModel's lifetime.
     */
    private val tabConfig = getInsightsTabConfigUseCase(period = InsightsPeriod.DAY)
    /**
     * Location start dates must match this exact pattern, or LocalDateTime.parse in
     * calculatedDates throws DateTimeParseException.
     */
    private val apiDateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
    /**
     * getHeaderInfo uses this text as the key into fuelTotals, whose keys come from
     * EliqDateTimeFormatter.getFormattedDate, so a total is found only when both produce the same
     * string.
     */
    private val possibleDatesFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
    private val _possibleDates = MutableLiveData<List<PossibleDate>>(listOf())
    /**
     * Only the change matters, not the value: posting the current millis tells observers to
     * re-read getHeaderInfo.
     */
    private val newData = MutableLiveData<Long>(0)
    val possibleDates: LiveData<List<PossibleDate>> get() = _possibleDates
    val error = MutableLiveData<Boolean>()
    /**
     * Stays HALF_HOUR until loadInitialData replaces it; the subscriptions and fetches read it
     * when they start.
     */
    private var resolution = Resolution.HALF_HOUR
    var hasProduction = tabConfig.features.contains(InsightsFeature.PRODUCTION)

    // Summed values per fuel type, unit and entity type, keyed by the formatted date.
    private val fuelTotals = ConcurrentHashMap<Triple<FuelType, ConsumptionUnit, EntityType>, Map<String, Double>>()

    fun hasNewData(): LiveData<Long> = newData
    fun hasUnitSegment(): Boolean = tabConfig.features.contains(InsightsFeature.UNIT_SEGMENT)
    fun hasInfoButton(): Boolean = tabConfig.features.contains(InsightsFeature.INFO_BUTTON)

    fun hasFuelSelector() = tabConfig.hasFuelSelector
    fun changeUnit(unit: ConsumptionUnit) = insightsFilterStates.changeUnit(unit)
    fun changeFuel(fuel: FuelType) = insightsFilterStates.changeFuel(fuel)
    private val _supportedFuels = MutableLiveData<List<FuelType>>()
    fun supportedFuels(): LiveData<List<FuelType>> = _supportedFuels

    fun loadInitialData() {
        onIO {
            // collectLatest cancels the previous block when a new location arrives. That also
            // stops the flows launched by observeFuelChanges, which suspends until its children
            // finish, and restarts everything for the new location.
            getLocationUseCase.getCurrentLocationFlow().collectLatest { location ->
                resolution = getHighResolutionUseCase()
                calculatePossibleDates(location)
                val supportedFuels = location.getSupportedFuelTypes()
                _supportedFuels.postValue(supportedFuels)
                // Must come last, because it does not return while its flows stay active.
                observeFuelChanges(supportedFuels)
            }
        }
    }

    private fun calculatePossibleDates(loc: Location) {
        calculatedDates(loc, tabConfig.offset).map {
            PossibleDate(it, it.format(possibleDatesFormatter))
        }.also {
            _possibleDates.postValue(it)
        }
    }

    /**
     * Launches one collector per fuel, unit and entity type, so two supported fuels give 2 × 2 × 2
     * = 8 coroutines. Each emission replaces the whole per-date map for its key; it is not merged
     * with the old one.
     */
    private suspend fun observeFuelChanges(supportedFuels: List<FuelType>) = coroutineScope {
        val listOfUnits = listOf(ConsumptionUnit.COST, ConsumptionUnit.ENERGY)
        for (fuelType in supportedFuels) {
            for (unit in listOfUnits) {
                launch {
                    getConsumptionDynamicUseCase.invoke(
                        fuelType = fuelType,
                        unit = unit,
                        resolution = resolution,
                        replaceNull = false
                    ).collect {
                        fuelTotals[Triple(fuelType, unit, EntityType.CONSUMPTION)] = groupAndSumValues(it)
                        newData.postValue(System.currentTimeMillis())
                    }
                }

                launch {
                    getProductionDynamicUseCase.invoke(
                        fuelType = fuelType,
                        unit = unit,
                        resolution = resolution,
                        replaceNull = false
                    ).collect {
                        fuelTotals[Triple(fuelType, unit, EntityType.PRODUCTION)] = groupAndSumValues(it)
                        newData.postValue(System.currentTimeMillis())
                    }
                }
            }
        }
    }

    /**
     * Entries whose dates format to the same string are summed. For example, values 1.5 and 2.0
     * that share a formatted date become one entry of 3.5, and an empty list gives an empty map.
     */
    private fun groupAndSumValues(dateMap: List<ConsumptionDateMap>) =
        dateMap
            .groupBy {
                EliqDateTimeFormatter.getFormattedDate(it.date)
            }.mapValues {
                it.value.sumOf { value -> value.consumption }
            }

    /**
     * Does nothing unless the current location has high resolution. The fetch window is the chosen
     * day from midnight to the next midnight. If possibleDates is unset or pos is out of range, it
     * returns without fetching.
     */
    fun fetchData(pos: Int) {
        onIO {
            getLocationUseCase.getCurrentLocationFlow().first().let { location ->
                when (location.hasHighResolution()) {
                    true -> {
                        val dates = _possibleDates.value ?: return@let
                        val start = dates.getOrNull(pos)?.date
                            ?.toLocalDate()
                            ?.atStartOfDay()
                        // atStartOfDay drops the time of day that calculatedDates keeps. For
                        // example, a date of 5 Mar 14:00 gives a window from 5 Mar 00:00 to 6 Mar
                        // 00:00.
                        val end = start?.plusDays(1)?.toLocalDate()?.atStartOfDay()
                        if (start != null && end != null) {
                            val supportedFuels = location.getSupportedFuelTypes()

                            supportedFuels.forEach { fuelType ->
                                if (location.hasHighResolution(fuelType = fuelType)) {
                                    // Each fuel is fetched in its own IO job, so one slow or
                                    // failing fuel does not hold up the others; the result is not
                                    // read here.
                                    onIO {
                                        fetchFuelByDateUseCase(
                                            location = location,
                                            fuelType = fuelType,
                                            fromDate = start,
                                            toDate = end,
                                            resolution = resolution
                                        )
                                    }
                                }
                            }
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * An out-of-range position yields now, no arrows and null totals. Otherwise, with 5 dates,
     * position 4 gives hasPrevious true and hasNext false. A total stays null until its flow has
     * emitted a value for that date.
     */
    fun getHeaderInfo(position: Int, unit: ConsumptionUnit, fuel: FuelType): DailyUsageState {
        val earliest = _possibleDates.value?.getOrNull(position)
            ?: return DailyUsageState(LocalDateTime.now(), false, false, null, null)
        val date = earliest.date
        val showLeft = position > 0
        val showRight = position + 1 < ((possibleDates.value?.size) ?: 0)

        val consumptionForDate = fuelTotals[Triple(fuel, unit, EntityType.CONSUMPTION)]?.get(earliest.dateStr)
        val productionForDate = fuelTotals[Triple(fuel, unit, EntityType.PRODUCTION)]?.get(earliest.dateStr)
        return DailyUsageState(
            date = date,
            hasPrevious = showLeft,
            hasNext = showRight,
            totalConsumption = consumptionForDate,
            totalProduction = productionForDate
        )
    }

    /**
     * With an earliest date of 1 Mar 10:00, now 4 Mar 12:00 and offset 0, the difference is 3
     * days, giving 0..3 and four dates, 1–4 Mar, each at 10:00. If the earliest date lies after
     * the latest, the range is empty and the list is empty.
     */
    private fun calculatedDates(loc: Location, endDateOffset: Int): List<LocalDateTime> {
        // Earliest consumption or production start date over all supported fuels.
        fun Location.getLastOnboardingDate(): LocalDateTime =
            getSupportedFuelTypes().mapNotNull {
                when (it) {
                    FuelType.ELECTRICITY -> fuels?.electricity?.consumption?.from
                    FuelType.DISTRICT_HEATING -> fuels?.districtHeating?.consumption?.from
                    FuelType.GAS -> fuels?.gas?.consumption?.from
                    FuelType.OTHER -> null
                }
            }.plus(getSupportedFuelTypes().mapNotNull {
                when (it) {
                    FuelType.ELECTRICITY -> fuels?.electricity?.production?.from
                    FuelType.DISTRICT_HEATING -> fuels?.districtHeating?.production?.from
                    FuelType.GAS -> fuels?.gas?.production?.from
                    FuelType.OTHER -> null
                }
            }).map {
                // When no fuel has a start date, the min falls back to now, so the span is the
                // offset alone.
                LocalDateTime.parse(it, apiDateTimeFormatter)
            }.minOrNull() ?: LocalDateTime.now()

        val earliestDate = loc.getLastOnboardingDate()
        val latestDate = LocalDateTime.now().plusDays(endDateOffset.toLong())
        val diffDays = ChronoUnit.DAYS.between(earliestDate, latestDate)
        return (0..diffDays).map {
            earliestDate.plusDays(it)
        }
    }

    /**
     * Emits GIVE_CONSENT while the consent use case reports true, otherwise DATA.
     */
    val showScreen = showHighResConsentScreenUseCase().map {
        if (it) Screens.GIVE_CONSENT else Screens.DATA
    }
    val unitState = insightsFilterStates.unitState()
    val fuelState = insightsFilterStates.fuelState()

    /**
     * True only when a current location exists, has a smart meter but no high resolution, and
     * consent was given. A null location makes both checks false.
     */
    fun shouldShowWaitingScreen(hasHighResConsent: Boolean) =
        getLocationUseCase.getCurrentLocation()?.hasHighResolution() == false &&
                getLocationUseCase.getCurrentLocation()?.hasSmartMeter() == true && hasHighResConsent
    /**
     * Emits the high-resolution flag for each location from the current-location flow.
     */
    fun hasLocationHighResFlow() = getLocationUseCase.getCurrentLocationFlow().mapNotNull { it.hasHighResolution() }

}
