/*
 * Drives the usage insights screen for one day, month or year by turning the unit and fuel toggles
 * into sets of coroutine collectors that write MutableLiveData fields. init subscribes to both
 * toggles, and each emission calls updateData, which cancels the previous collectors and starts
 * new ones for the new unit and fuel. Every use-case result is grouped by keySelector, and only
 * the group whose string equals key, built from the constructor's day, month and year, is kept.
 * Chart, grid, comparison and breakdown LiveData then combine those fields through switchMap and
 * MediatorLiveData. Factory hands the period arguments to an assisted factory.
 */
package io.jalvolia.core.main_menu.ui.insights

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import io.jalvolia.appstructure.domain.model.InsightsCard
import io.jalvolia.appstructure.domain.model.InsightsFeature
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.model.SelectableGraph
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabConfigUseCase
import io.jalvolia.core.consumption.domain.usecase.FetchBreakdownUseCase
import io.jalvolia.core.consumption.domain.usecase.GetBreakdownUseCase
import io.jalvolia.core.consumption.domain.usecase.GetConsumptionDynamicUseCase
import io.jalvolia.core.consumption.domain.usecase.GetConsumptionUseCase
import io.jalvolia.core.consumption.domain.usecase.GetExportedUseCase
import io.jalvolia.core.consumption.domain.usecase.GetForecastUseCase
import io.jalvolia.core.consumption.domain.usecase.GetHighResolutionUseCase
import io.jalvolia.core.consumption.domain.usecase.GetImportPriceUseCase
import io.jalvolia.core.consumption.domain.usecase.GetImportedUseCase
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.consumption.domain.usecase.GetProductionDynamicUseCase
import io.jalvolia.core.consumption.domain.usecase.GetSimilarHomesDataUseCase
import io.jalvolia.core.consumption.domain.usecase.GetTemperatureUseCase
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.consumption.model.LocationData
import io.jalvolia.core.consumption.model.SimilarHomesErrorStatus
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepository
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileResult
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.cards.price.DailyPriceDataWrapper
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.cards.price.GetDailyPriceCardDataUseCase
import io.jalvolia.core.utilities.extensions.getFuel
import io.jalvolia.core.utilities.extensions.onDefault
import io.jalvolia.core.utilities.extensions.onIO
import io.jalvolia.eliqmodels.breakdown.BreakdownError
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.Location
import io.jalvolia.eliqmodels.similar_homes.ResultStatus

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

/**
 * year, monthNumber, dayNumber and insightsPeriod are supplied per instance through Factory, and
 * the use cases and repositories are injected. The two use cases without val are used only while
 * the fields are initialised.
 */
class UsageViewModel @AssistedInject constructor(
    @Assisted("year") val year: Int,
    @Assisted("monthNumber") val monthNumber: Int? = null,
    @Assisted("dayNumber") val dayNumber: Int? = null,
    @Assisted("insightsPeriod") private val insightsPeriod: InsightsPeriod,
    private val getConsumptionUseCase: GetConsumptionUseCase,
    private val getConsumptionDynamicUseCase: GetConsumptionDynamicUseCase,
    private val getProductionDynamicUseCase: GetProductionDynamicUseCase,
    private val getImportedUseCase: GetImportedUseCase,
    private val getExportedUseCase: GetExportedUseCase,
    private val getSimilarHomesDataUseCase: GetSimilarHomesDataUseCase,
    private val getForecastUseCase: GetForecastUseCase,
    private val getImportPriceUseCase: GetImportPriceUseCase,
    private val getTemperatureUseCase: GetTemperatureUseCase,
    getInsightsTabConfigUseCase: GetInsightsTabConfigUseCase,
    getHighResolutionUseCase: GetHighResolutionUseCase,
    private val getBreakdownUseCase: GetBreakdownUseCase,
    private val fetchBreakdownUseCase: FetchBreakdownUseCase,
    private val getDailyPriceCardDataUseCase: GetDailyPriceCardDataUseCase,
    private val getCurrentLocationUseCase: GetLocationUseCase,
    private val insightsToggleRepository: InsightsFilterStates,
    private val homeProfileRepository: HomeProfileRepository
) : ViewModel() {
    /**
     * Caches the last breakdown response so that the fuel collector in getBreakdownData can
     * rebuild bdDataWrapper on a fuel change without waiting for a new response.
     */
    internal var bdResp :BreakdownResponse? = null
    /**
     * Holds the SupervisorJob parent of every collector started by the latest updateData call, so
     * that cancelling it stops that whole set at once.
     */
    private var updateJob: Job? = null
    private val tabConfig = getInsightsTabConfigUseCase.invoke(insightsPeriod)
    /**
     * Worked values: dayNumber 5, monthNumber 2, year 2023 gives "5 2 2023". Month 2 alone gives
     * "2 2023", and only the year gives "2023". keySelector builds its strings from the zero-based
     * Calendar.MONTH, so a group matches only when monthNumber uses the same zero-based count.
     */
    private val key: String =
        dayNumber?.toString()?.plus(" $monthNumber $year")
            ?: (monthNumber?.toString()?.plus(" $year") ?: year.toString())

    /**
     * Point spacing for the main collectors: a day takes whatever the high-resolution use case
     * returns, a month takes daily points and a year takes monthly points.
     */
    internal val resolution = when (insightsPeriod) {
        InsightsPeriod.DAY -> getHighResolutionUseCase.invoke()
        InsightsPeriod.MONTH -> Resolution.DAY
        InsightsPeriod.YEAR -> Resolution.MONTH
    }
    /**
     * Price points use a fixed HOUR spacing for a day, independent of the high-resolution value
     * used for usage.
     */
    private val resolutionPrice = when (insightsPeriod) {
        InsightsPeriod.DAY -> Resolution.HOUR
        InsightsPeriod.MONTH -> Resolution.DAY
        InsightsPeriod.YEAR -> Resolution.MONTH
    }

    /**
     * LiveData views of the toggle flows for observers, while getUnit and getFuel read the flows'
     * current value directly for code that needs it synchronously.
     */
    internal val unit = insightsToggleRepository.unitState().asLiveData()
    internal val fuel = insightsToggleRepository.fuelState().asLiveData()
    private val filterGraph = insightsToggleRepository.filterState().asLiveData()

    /**
     * Starts as NoData in the unit current at construction and is replaced by the combine
     * collector in updateData.
     */
    internal val _comparisonData =
        MutableLiveData<ComparisonDataWrapper>(
            ComparisonDataWrapper.NoData(
                unit = getUnit()
            )
        )
    internal val _similarHomesData =
        MutableLiveData<ComparisonDataWrapper>(
            ComparisonDataWrapper.NoData(
                unit = getUnit()
            )
        )
    internal val _consumptionDynamicData =
        MutableLiveData<LocationDataWrapper>(LocationDataWrapper.NoData(unit = getUnit(), fuel = getFuel()))
    internal val _consumptionData =
        MutableLiveData<LocationDataWrapper>(LocationDataWrapper.NoData(unit = getUnit(), fuel = getFuel()))
    internal val _productionData =
        MutableLiveData<LocationDataWrapper>(LocationDataWrapper.NoData(unit = getUnit(), fuel = getFuel()))
    internal val _exportedData =
        MutableLiveData<LocationDataWrapper>(LocationDataWrapper.NoData(unit = getUnit(), fuel = getFuel()))
    internal val _importedData =
        MutableLiveData<LocationDataWrapper>(LocationDataWrapper.NoData(unit = getUnit(), fuel = getFuel()))
    /**
     * Stays false until a consumption emission or a location emission in updateData computes it.
     */
    internal val _supportedResolution = MutableLiveData(false)
    internal val _forecast = MutableLiveData<List<ConsumptionDateMap>>(listOf())
    /**
     * Starts hidden with no response. Only the collectors launched by getBreakdownData write it
     * later.
     */
    internal val bdDataWrapper : MutableLiveData<BreakDownDataWrapper> = MutableLiveData(
        BreakDownDataWrapper(
            hideCard = true,
            breakdownResponse = null
        )
    )

    val comparisonData: LiveData<ComparisonDataWrapper> get() = _comparisonData
    val comparisonSimilarHomesData: LiveData<ComparisonDataWrapper> get() = _similarHomesData

    internal fun getUnit(): ConsumptionUnit = insightsToggleRepository.unitState().value
    internal fun getFuel(): FuelType = insightsToggleRepository.fuelState().value

    fun changeFilter(filter: SelectableGraph?) = insightsToggleRepository.changeFilter(filter)
    /**
     * Each unit change rebuilds the chart MediatorLiveData through getChartData, and switchMap
     * stops observing the previous one. Each call also builds a fresh switchMap chain.
     */
    fun getUsageChartData(): LiveData<ChartUsageDataWrapper> = unit.switchMap {
        getChartData(
            it
        )
    }

    val forecastData: LiveData<List<ConsumptionDateMap>> get() = _forecast

    /**
     * Same pattern as getUsageChartData: each unit change builds a new grid MediatorLiveData.
     */
    fun getGridCardData(): LiveData<GridDataWrapper> = unit.switchMap { getGridCardData(it) }

    /**
     * tabConfig is read once at construction for insightsPeriod, so the cards and filters do not
     * change for the life of this ViewModel.
     */
    fun supports(card: InsightsCard) = tabConfig.cards.contains(card)
    fun getValidCards() = tabConfig.cards
    fun getSelectableGraphs() = tabConfig.filters

    /**
     * Invokes the breakdown use case again for every unit change, passing viewModelScope and the
     * fixed insightsPeriod.
     */
    private fun getBreakdownDataInternal(date: Date): LiveData<BreakdownResponse?> = unit.switchMap {
        getBreakdownUseCase.invoke(
            viewModelScope,
            it,
            insightsPeriod,
            date
        )
    }

    /**
     * Only the date of the first getBreakdownData call reaches getBreakdownDataInternal, because
     * this flag stops any later call from launching collectors.
     */
    private var breakdownCollecting = false

    /**
     * The first call launches the pair of collectors that write bdDataWrapper; later calls return
     * the same LiveData.
     */
    fun getBreakdownData(date: Date): LiveData<BreakDownDataWrapper> {
        if (!breakdownCollecting) {
            breakdownCollecting = true
            viewModelScope.launch {
                getBreakdownDataInternal(date).asFlow().collect {
                    bdResp = it
                    bdDataWrapper.value = buildBreakDownData(it, getFuel())
                }
            }
            // Re-evaluates hideCard whenever fuel changes, for example when switching to GAS. It
            // does nothing until the first breakdown response has been cached.
            viewModelScope.launch {
                fuel.asFlow().collect {
                    if(bdResp != null) {
                        bdDataWrapper.value = buildBreakDownData(bdResp, getFuel())
                    }
                }
            }
        }
        return bdDataWrapper
    }

    /**
     * Hides the card for GAS, for a null response or for an Error whose error is NO_ERROR. For
     * example, ELECTRICITY with an Error carrying another error code still shows the card with
     * that response.
     */
    internal fun buildBreakDownData(
        resp: BreakdownResponse?,
        fuel : FuelType
    ): BreakDownDataWrapper{
        return BreakDownDataWrapper (
            hideCard = fuel == FuelType.GAS || resp == null || (resp is BreakdownResponse.Error
                    && resp.error == BreakdownError.NO_ERROR),
            breakdownResponse = resp
        )
    }


    /**
     * Delegates entirely to the daily price use case for the given date.
     */
    fun getDailyPrice(date: Date): LiveData<DailyPriceDataWrapper> = getDailyPriceCardDataUseCase.invoke(
        date
    )

    fun fetchBreakdown(
        date: Date,
        forceFetch: Boolean = false
    ) {
        // Always requests ENERGY, whatever the unit toggle is set to, and runs the use case
        // through onIO. forceFetch is passed through unchanged.
        onIO { fetchBreakdownUseCase.invoke(date, ConsumptionUnit.ENERGY, insightsPeriod, forceFetch) }
    }

    private fun getGridCardData(
        unit: ConsumptionUnit
    ): LiveData<GridDataWrapper> {
        // The grid starts with zero totals and hasValidData false. Each source replaces only its
        // own total, and only on a Data emission, so a NoData emission keeps the previous sum. For
        // example, consumption points 1.5 and 2.5 set consumption to 4.0.
        return MediatorLiveData<GridDataWrapper>().apply {
            // Set default/initial data
            value = GridDataWrapper(
                fromGrid = 0.0,
                toGrid = 0.0,
                production = 0.0,
                consumption = 0.0,
                unit = unit,
                hasValidData = false
            )
            // Start listening for data changes
            addSource(_consumptionDynamicData) {
                if (it is LocationDataWrapper.Data) {
                    value = value?.copy(consumption = it.data.sumOf { it.consumption }, unit = unit)
                    // Validity is recomputed after every field update because it depends on all
                    // four totals together.
                    value = value?.copy(hasValidData = isValidGridDate(value))
                }
            }
            addSource(_productionData) {
                if (it is LocationDataWrapper.Data) {
                    value = value?.copy(production = it.data.sumOf { it.consumption }, unit = unit)
                    value = value?.copy(hasValidData = isValidGridDate(value))
                }
            }
            addSource(_importedData) {
                if (it is LocationDataWrapper.Data) {
                    value = value?.copy(fromGrid = it.data.sumOf { it.consumption }, unit = unit)
                    value = value?.copy(hasValidData = isValidGridDate(value))
                }
            }
            addSource(_exportedData) {
                if (it is LocationDataWrapper.Data) {
                    value = value?.copy(toGrid = it.data.sumOf { it.consumption }, unit = unit)
                    value = value?.copy(hasValidData = isValidGridDate(value))
                }
            }
        }
    }

    /**
     * True when fromGrid or toGrid is positive, or when production and consumption are both finite
     * and positive; null input gives false. For example, consumption 4.0 with production, fromGrid
     * and toGrid all 0.0 gives false, while fromGrid 1.2 gives true.
     */
    private fun isValidGridDate(gridData: GridDataWrapper?): Boolean = gridData?.run {
        (consumption.isFinite() && production.isFinite()).let {
            it && production > 0 && consumption > 0 || fromGrid > 0 || toGrid > 0 || it && production > 0 && consumption > 0
        }
    } ?: false

    /**
     * Returns a Data wrapper only when current holds data, the service status maps to NO_ERROR,
     * the unit is not COST and the fuel is not GAS. Every other case becomes NoData carrying a
     * status.
     */
    internal fun getSimilarHomesData(current: LocationDataWrapper): LiveData<ComparisonDataWrapper> =
        getSimilarHomesDataUseCase(current.unit).map {
            val similarHomesErrorStatus = it.result_status.toSimilarHomesErrorStatus()
            if (current !is LocationDataWrapper.NoData && similarHomesErrorStatus == SimilarHomesErrorStatus.NO_ERROR && current.unit != ConsumptionUnit.COST && current.fuel != FuelType.GAS) {
                // ENERGY results are passed to toConsumptionDateMapList with a factor of 1000, and
                // every other unit with a factor of 1.
                val scale = if (current.unit == ConsumptionUnit.ENERGY) 1000 else 1
                val similarHomesConsumptionList = it.result.toConsumptionDateMapList(scale, true)
                val similarHomesDataMap = similarHomesConsumptionList
                    .groupBy(keySelector = this::keySelector)
                // The similar-homes total counts only if the group for key exists and sums to a
                // non-zero value. Otherwise a NoData without a status is returned.
                val similarHomesTotalConsumption =
                    similarHomesDataMap[key]?.takeIf {
                        it.isNotEmpty() && it.sumOf { it.consumption } != 0.0
                    }
                    ?.sumOf { it.consumption }
                if (similarHomesTotalConsumption != null) {
                    // The similar-homes total takes the slot that toComparisonDataWrapper fills
                    // with the earlier period's total, and the forecast slot is null.
                    ComparisonDataWrapper.Data(
                        current.unit,
                        false,
                        null,
                        similarHomesTotalConsumption,
                        current.data.sumOf { it.consumption },
                        0.0
                    )
                } else
                    ComparisonDataWrapper.NoData(
                        unit = current.unit
                    )
            } else {
                // For example, COST data with a NO_MATCHING_GROUP status gives a hidden card
                // carrying NO_MATCHING_GROUP.
                val hideCard =
                    current.unit == ConsumptionUnit.COST || current.fuel == FuelType.GAS
                // If the current data is missing but the service reported no error, the status
                // shown is NOT_ENOUGH_CONTRIBUTORS. The card is hidden only for COST or GAS.
                ComparisonDataWrapper.NoData(
                    current.unit,
                    hideCard,
                    null,
                    if (
                        current is LocationDataWrapper.NoData
                        && similarHomesErrorStatus == SimilarHomesErrorStatus.NO_ERROR
                    )
                        SimilarHomesErrorStatus.NOT_ENOUGH_CONTRIBUTORS
                    else
                        similarHomesErrorStatus
                )
            }
        }

    /**
     * Each call cancels the collectors started by the previous call and starts new ones in
     * viewModelScope. They run until the next call or until the ViewModel is cleared. Every
     * LiveData write happens inside viewModelScope.launch, which dispatches on the main thread,
     * as setValue requires.
     */
    @Synchronized
    internal fun updateData(unit: ConsumptionUnit, fuelType: FuelType) {
        updateJob?.cancel()
        // The job is a child of viewModelScope's Job, so clearing the ViewModel cancels it. Being
        // a SupervisorJob, one failing collector does not cancel its siblings. @Synchronized keeps
        // the swap of updateJob ordered when the two init collectors call in at once.
        val job = SupervisorJob(viewModelScope.coroutineContext[Job])
        updateJob = job
        viewModelScope.launch(job) {
            getConsumptionUseCase.invoke(resolution = resolution, fuelType = fuelType, unit = unit, replaceNull = true).collectLatest {
                _consumptionData.value = toLocationDataWrapper(it, unit, fuelType)
                // The resolution counts as supported when data is present and the location's
                // finest resolution is unknown or not coarser than resolution. Without a current
                // location the block returns early, leaving the previous flag while
                // _consumptionData is already updated.
                _supportedResolution.value =
                    it.isNotEmpty() && highestResolution(fuelType, getCurrentLocationUseCase.getCurrentLocation() ?: return@collectLatest)
                        ?.isLessResolutionThan(resolution) != true
            }
        }
        viewModelScope.launch(job) {
            getForecastUseCase.invoke(
                resolution = resolution,
                fuel = fuelType,
                unit = unit
            ).collectLatest {
                // Forecast points are converted with the constructor's year and monthNumber for
                // the forecast LiveData.
                _forecast.value = it.toConsumptionDateMapList(year, monthNumber)
            }
        }
        // Computed once per updateData call from the location known at that moment.
        val comparisonResolution = calcComparisonResolution(fuelType)
        viewModelScope.launch(job) {
            // combine emits only after both the forecast flow and the consumption flow have
            // emitted once. After that, a new value from either one rebuilds the comparison from
            // both latest values.
            combine(
                getForecastUseCase.invoke(
                    resolution = comparisonResolution,
                    fuel = fuelType,
                    unit = unit
                ),
                getConsumptionUseCase.invoke(resolution = comparisonResolution, fuelType = fuelType, unit = unit, replaceNull = false)
            ) { forecast, consumption -> toComparisonDataWrapper(consumption, unit, forecast.toConsumptionDateMapList(year, monthNumber)) }
                .collectLatest { _comparisonData.value = it }
        }
        viewModelScope.launch(job) {
            // flatMapLatest cancels the inner flow started by an earlier emission when a later
            // one arrives, so only the newest inner flow can emit.
            getConsumptionDynamicUseCase.invoke(resolution = comparisonResolution, fuelType= fuelType, unit = unit, replaceNull = true)
                .flatMapLatest {
                    // Each dynamic consumption emission starts observing a new similar-homes
                    // LiveData built from that period's data.
                    getSimilarHomesData(toLocationDataWrapper(it, unit, fuelType)).asFlow()
                }
                .collectLatest {
                    _similarHomesData.value = it
                }
        }
        viewModelScope.launch(job) {
            getConsumptionDynamicUseCase.invoke(resolution = resolution, fuelType= fuelType, unit = unit, replaceNull = true)
                .collect {
                    // The dynamic consumption feeds both the grid's consumption total and the
                    // chart's consumption series.
                    _consumptionDynamicData.value = toLocationDataWrapper(it, unit, fuelType)
                }
        }
        viewModelScope.launch(job) {
            getProductionDynamicUseCase.invoke(resolution = resolution, fuelType= fuelType, unit = unit, replaceNull = true)
                .collect {
                    // Production feeds both the grid's production total and, when the PRODUCTION
                    // feature is on, the chart.
                    _productionData.value = toLocationDataWrapper(it, unit, fuelType)
                }
        }
        viewModelScope.launch(job) {
            getExportedUseCase.invoke(resolution = resolution, fuelType= fuelType, unit = unit, replaceNull = true)
                .collectLatest {
                    // Feeds the grid's toGrid total.
                    _exportedData.value = toLocationDataWrapper(it, unit, fuelType)
                }
        }
        viewModelScope.launch(job) {
            getImportedUseCase.invoke(resolution = resolution, fuelType= fuelType, unit = unit, replaceNull = true)
                .collectLatest {
                    // Feeds the grid's fromGrid total.
                    _importedData.value = toLocationDataWrapper(it, unit, fuelType)
                }
        }
        viewModelScope.launch(job) {
            // A second writer of _supportedResolution: each location emission recomputes it, and
            // whichever collector writes last wins. A null location writes the result of
            // location?.let directly.
            getCurrentLocationUseCase.getCurrentLocationFlow().collect { location ->
                _supportedResolution.value =
                    location?.let { highestResolution(fuelType, it) == null || !highestResolution(fuelType, it)!!.isLessResolutionThan(resolution) }
            }
        }
    }

    init {
        // Each emission from one toggle restarts the collectors, using the other toggle's current
        // value. The block comes after every field it uses, so those fields are already
        // initialised when the collectors start.
        onDefault { insightsToggleRepository.unitState().collect { updateData(it, getFuel()) } }
        onDefault { insightsToggleRepository.fuelState().collect { updateData(getUnit(), it) } }
    }

    /**
     * A month uses DAY when the location's consumption resolution has an order at most that of
     * Resolution.DAY, and MONTH when it is coarser or unknown. A day always uses DAY and a year
     * always uses MONTH.
     */
    private fun calcComparisonResolution(fuelType: FuelType): Resolution = when (insightsPeriod) {
        InsightsPeriod.DAY -> Resolution.DAY
        InsightsPeriod.MONTH -> {
            val consumptionResolution = getCurrentLocationUseCase.getCurrentLocation()
                ?.getFuel(fuelType)
                ?.consumption
                ?.resolution
                ?.let { Resolution.fromRemote(it) }
            if (consumptionResolution != null && consumptionResolution.order <= Resolution.DAY.order) Resolution.DAY
            else Resolution.MONTH
        }
        InsightsPeriod.YEAR -> Resolution.MONTH
    }


    /**
     * Takes the lowest order among the resolutions of the imported, exported, consumption and
     * production data. It returns null when the fuel is absent from the location or none of the
     * four has a resolution.
     */
    internal fun highestResolution(fuelType: FuelType, location: Location): Resolution? =
        location.getFuel(fuelType)?.run {
            return listOfNotNull(
                imported?.resolution?.let { Resolution.fromRemote(it) },
                exported?.resolution?.let { Resolution.fromRemote(it) },
                consumption?.resolution?.let { Resolution.fromRemote(it) },
                production?.resolution?.let { Resolution.fromRemote(it) },
            ).minByOrNull(Resolution::order)
        }

    /**
     * Keeps only the group for key, and only if it is non-empty with a non-zero sum. For example,
     * values 2.0 and -2.0 in the key period sum to 0.0 and give NoData.
     */
    internal fun toLocationDataWrapper(
        dateMaps: List<ConsumptionDateMap>,
        unit: ConsumptionUnit,
        fuel: FuelType
    ): LocationDataWrapper {
        val data = dateMaps
            .groupBy(keySelector = this::keySelector)
            .get(key = key)
            .takeIf { !it.isNullOrEmpty() && it.sumOf { it.consumption } != 0.0 }
        return data?.run { LocationDataWrapper.Data(unit, fuel, data) }
            ?: LocationDataWrapper.NoData(unit, fuel)
    }

    private fun keySelector(dateMap: ConsumptionDateMap): String {
        // Calendar.getInstance uses the default time zone and locale, so a point near midnight is
        // grouped by the device's local date.
        val calendar = Calendar.getInstance().apply { time = dateMap.date }
        val day = calendar.get(java.util.Calendar.DAY_OF_MONTH)
        val month = calendar.get(java.util.Calendar.MONTH)
        val year = calendar.get(java.util.Calendar.YEAR)
        // For example, 15 March 2023 gives "15 2 2023" when dayNumber is set, "2 2023" when only
        // monthNumber is set, and "2023" otherwise.
        return when {
            dayNumber != null -> "$day $month $year"
            monthNumber != null -> "$month $year"
            else -> year.toString()
        }
    }

    /**
     * The price use case runs only while ELECTRICITY_PRICE is the selected filter. Any other
     * filter yields a NoData placeholder, which the chart turns into an empty price list.
     */
    private fun getImportPriceData(): LiveData<LocationDataWrapper> = filterGraph.switchMap { selectableGraph ->
        if (selectableGraph == SelectableGraph.ELECTRICITY_PRICE)
            getImportPriceUseCase.invoke(resolutionPrice).map { toLocationDataWrapper(it) }
        else MutableLiveData<LocationDataWrapper>(
            LocationDataWrapper.NoData(ConsumptionUnit.COST, FuelType.ELECTRICITY)
        )
    }

    /**
     * Same switch as the price data, but keyed on TEMPERATURE and using the main resolution.
     */
    private fun getTemperatureData(): LiveData<LocationDataWrapper> =
        filterGraph.switchMap { selectableGraph ->
            if (selectableGraph == SelectableGraph.TEMPERATURE) {
                getTemperatureUseCase.invoke(resolution).map { toLocationDataWrapper(it) }
            } else MutableLiveData<LocationDataWrapper>(
                LocationDataWrapper.NoData(ConsumptionUnit.COST, FuelType.ELECTRICITY)
            )
        }

     /**
      * This overload for a single LocationData defaults to COST and ELECTRICITY, which are the
      * values the price and temperature callers rely on. The filtering by key matches the list
      * overload.
      */
     internal fun toLocationDataWrapper(
        locationData: LocationData?,
        unit: ConsumptionUnit = ConsumptionUnit.COST,
        fuel: FuelType = FuelType.ELECTRICITY,
        replaceNullWithZero: Boolean = true,
    ): LocationDataWrapper {
        val consumptionDataList = locationData.toConsumptionDateMapList(replaceNullWithZero = replaceNullWithZero)
        val data = consumptionDataList
            .groupBy(keySelector = this::keySelector)
            .get(key = key)
            .takeIf { !it.isNullOrEmpty() && it.sumOf { it.consumption } != 0.0 }
        return data?.run { LocationDataWrapper.Data(unit, fuel, data) }
            ?: LocationDataWrapper.NoData(unit, fuel)
    }

    /**
     * Animates only new Data, and only when there was no previous value, the previous value had no
     * data, or the unit or fuel changed. For example, with the same unit and fuel and existing
     * data the result is false.
     */
    private fun shouldAnimate(
        oldData: ChartUsageDataWrapper?,
        newData: LocationDataWrapper
    ): Boolean =
        newData is LocationDataWrapper.Data && (
                oldData?.noData ?: true
                        || oldData?.unit != newData.unit
                        || oldData.fuel != newData.fuel
                )

    private fun getChartData(unit: ConsumptionUnit): LiveData<ChartUsageDataWrapper> {
        // Fuel is read once when the mediator is built, and later consumption and production
        // emissions overwrite it with the fuel they carry.
        val fuel = getFuel()
        return MediatorLiveData<ChartUsageDataWrapper>().apply {
            // Set default/initial data
            value = ChartUsageDataWrapper(unit = unit, fuel = fuel, filter = filterGraph.value)
            // Start listening for data changes
            addSource(_supportedResolution) { supportsRes ->
                value = value?.copy(
                    filter = filterGraph.value,
                    animateOnChange = false,
                    supportsResolution = supportsRes
                )
            }
            addSource(_consumptionDynamicData) { consumption ->
                val oldValue = value
                value = oldValue?.copy(
                    fuel = consumption.fuel,
                    unit = consumption.unit,
                    filter = filterGraph.value,
                    consumption = consumption.data,
                    animateOnChange = shouldAnimate(oldValue, consumption),
                    noData = consumption is LocationDataWrapper.NoData && oldValue.production.isEmpty(),
                )
            }
            // The production series is wired only when the tab's features include PRODUCTION.
            // Otherwise production stays at whatever the initial wrapper holds.
            if (tabConfig.features.contains(InsightsFeature.PRODUCTION))
                addSource(_productionData) { production ->
                    val oldValue = value
                    value = oldValue?.copy(
                        fuel = production.fuel,
                        unit = production.unit,
                        filter = filterGraph.value,
                        production = production.data,
                        animateOnChange = shouldAnimate(oldValue, production),
                        noData = production is LocationDataWrapper.NoData && oldValue.consumption.isEmpty(),
                    )
                }
            // The price and temperature sources are added only if the tab offers that filter, so
            // their use cases are never observed otherwise.
            if (SelectableGraph.ELECTRICITY_PRICE in tabConfig.filters)
                addSource(getImportPriceData()) {
                    value = value?.copy(
                        price = (it as? LocationDataWrapper.Data)?.data ?: emptyList(),
                        filter = filterGraph.value,
                        animateOnChange = false
                    )
                }
            if (SelectableGraph.TEMPERATURE in tabConfig.filters)
                addSource(getTemperatureData()) {
                    value = value?.copy(
                        temperature = (it as? LocationDataWrapper.Data)?.data ?: emptyList(),
                        filter = filterGraph.value,
                        animateOnChange = false,
                    )
                }
        }
    }

    /**
     * The key period's actual points that share an index with a forecast point are dropped, and
     * then the whole forecast is added. For example, actual indices 1 to 10 with forecast 8 to 31
     * sum actual 1 to 7 plus forecast 8 to 31.
     */
    internal fun toComparisonDataWrapper(
        dateMaps: List<ConsumptionDateMap>,
        unit: ConsumptionUnit,
        forecast: List<ConsumptionDateMap>
    ): ComparisonDataWrapper {
        val dateMapList = dateMaps.groupBy(keySelector = this::keySelector)
        val (comparisonTotalConsumption, totalConsumption, previousMonthYearConsumption) =
            when (insightsPeriod){
                InsightsPeriod.MONTH -> getMonthComparisonValues(
                    dateMapList
                )
                else -> getYearComparisonValues(
                    dateMapList
                )
            }

        val consumptionForecast = dateMapList[key] ?: emptyList()

        val consumptionForecastList = forecast.map { it.index }

        val filteredList = consumptionForecast.filterNot { consumption ->
            consumptionForecastList.contains(consumption.index)
        }

        val filterSum = filteredList.sumOf { it.consumption }
        val forecastSum = forecast.sumOf { it.consumption }

        // Data is returned when either the comparison total or the current total is positive.
        // Otherwise the result is NoData in the given unit.
        return if(comparisonTotalConsumption > 0 || totalConsumption > 0) {
            ComparisonDataWrapper.Data(
                unit,
                false,
                filterSum + forecastSum,
                comparisonTotalConsumption,
                totalConsumption,
                previousMonthYearConsumption
            )
        }
        else {
            ComparisonDataWrapper.NoData(
                 unit = unit
            )
        }
    }

    private fun getMonthComparisonValues(
        consumptionDateList: Map<String, List<ConsumptionDateMap>>,
    ): Triple<Double, Double, Double> {
        // Get Last month values
        val lastMonthCal  = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, monthNumber ?: 0)
            // Pinning the day to 1 keeps a current date such as the 31st from spilling into the
            // next month. For example, monthNumber 0 and year 2023 step back to "11 2022", and a
            // null monthNumber is treated as 0.
            add(Calendar.MONTH, -1)
        }
        // Get Last year values
        val lastYearCal  = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.YEAR, year - 1)
            set(Calendar.MONTH, monthNumber ?: 0)
        }

        // These strings follow keySelector's month-and-year format, so they index the same grouped
        // map. The last-year index for month 0 of 2023 is "0 2022".
        val lastMonthIndex = "${lastMonthCal.get(Calendar.MONTH)} ${lastMonthCal.get(Calendar.YEAR)}"
        val lastYearIndex = "${lastYearCal.get(Calendar.MONTH)} ${lastYearCal.get(Calendar.YEAR)}"

        val comparisonTotalConsumption =
            if (consumptionDateList.keys.contains(lastMonthIndex)) {
                consumptionDateList.getValue(lastMonthIndex).sumOf { it.consumption }
            } else {
                0.0
            }

        val totalConsumption =
            if (consumptionDateList.keys.contains(key)) {
                consumptionDateList.getValue(key).sumOf { it.consumption }
            } else {
                0.0
            }

        val previousMonthYearConsumption =
            if (consumptionDateList.keys.contains(lastYearIndex)) {
                consumptionDateList.getValue(lastYearIndex).sumOf { it.consumption }
            } else {
                0.0
            }

        return Triple(comparisonTotalConsumption, totalConsumption, previousMonthYearConsumption)
    }

    /**
     * The previous year counts only if its group has exactly 12 entries, so 11 entries give 0.0.
     * The third value, the earlier-period total, is always 0.0 for years.
     */
    private fun getYearComparisonValues(
        consumptionDateList: Map<String, List<ConsumptionDateMap>>,
    ): Triple<Double, Double, Double> {

        val dateKeysList = consumptionDateList.keys
        val comparisonConsumptionList = consumptionDateList[(year - 1).toString()]
        val comparisonTotalConsumption =
            if (12 == comparisonConsumptionList?.size ?: 0) {
                consumptionDateList.getValue((year - 1).toString()).sumOf { it.consumption }
            } else {
                0.0
            }

        val totalConsumption = if (dateKeysList.contains(year.toString())) {
            consumptionDateList.getValue(year.toString()).sumOf { it.consumption }
        } else {
            0.0
        }

        return Triple(comparisonTotalConsumption, totalConsumption, 0.0)
    }

    /**
     * A null status, a missing action or any unlisted code maps to NO_ERROR.
     */
    private fun ResultStatus?.toSimilarHomesErrorStatus(): SimilarHomesErrorStatus {

        return when (this?.action?.code) {
            "sh_not_enough_contributers" -> {
                SimilarHomesErrorStatus.NOT_ENOUGH_CONTRIBUTORS
            }

            "sh_no_matching_group" -> {
                SimilarHomesErrorStatus.NO_MATCHING_GROUP
            }

            "sh_home_profile_insufficent" -> {
                SimilarHomesErrorStatus.HOME_PROFILE_INSUFFICIENT
            }

            else -> SimilarHomesErrorStatus.NO_ERROR
        }
    }

    /**
     * Exposes the repository's flow as is, without mapping.
     */
    fun getHomeProfileFlow(): Flow<HomeProfileResult> = homeProfileRepository.resultStatus

    class Factory(
        private val assistedFactory: UsageViewModelAssistedFactory,
        private val year: Int,
        private val monthNumber: Int?,
        private val dayNumber: Int?,
        private val insightsPeriod: InsightsPeriod
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            assistedFactory.create(
                year,
                monthNumber,
                dayNumber,
                insightsPeriod
            ) as T
    }
}
