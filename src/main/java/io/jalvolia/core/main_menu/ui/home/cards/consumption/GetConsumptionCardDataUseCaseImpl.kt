/*
 * Builds the home consumption card by adding up cost and energy across electricity, district
 * heating and gas, plus monthly forecasts and a comparison with similar homes. invoke first starts
 * observeConsumption in the caller's scope. That watches the current location, chooses day or
 * month resolution, and posts merged current and previous period totals into costData and
 * energyData, while forecast lists go into two StateFlows. A MediatorLiveData combines these
 * fields, and once a current period exists it attaches forecast and similar-homes sources keyed to
 * that period's month.
 */
package io.jalvolia.core.main_menu.ui.home.cards.consumption

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import io.jalvolia.core.consumption.domain.usecase.GetConsumptionUseCase
import io.jalvolia.core.consumption.domain.usecase.GetForecastUseCase
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.consumption.domain.usecase.GetSimilarHomesDataUseCase
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.database.forecast.Forecast
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.core.main_menu.ui.insights.toConsumptionDateMapList
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.extensions.getFuel
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.Location
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class GetConsumptionCardDataUseCaseImpl @Inject constructor(
  private val getForecastUseCase: GetForecastUseCase,
  private val getConsumptionDataUseCase: GetConsumptionUseCase,
  private val getSimilarHomesDataUseCase: GetSimilarHomesDataUseCase,
  private val locationUc: GetLocationUseCase,
) : GetConsumptionCardDataUseCase {

  /**
   * Because this is created with a value, the mediator gets the empty data as soon as it becomes
   * active. That clears loading before any real totals arrive.
   */
  private val costData: MutableLiveData<HomeConsumptionData> = MutableLiveData(
    HomeConsumptionData(null, null),
  )

  private val energyData: MutableLiveData<HomeConsumptionData> = MutableLiveData(
    HomeConsumptionData(null, null),
  )

  /**
   * Holds one inner list per fuel, in the order of fuelForData. StateFlow keeps only the latest
   * value, so a forecast source attached later still receives it at once.
   */
  private val costForecast: MutableStateFlow<List<List<Forecast>>> = MutableStateFlow(emptyList())
  private val energyForecast: MutableStateFlow<List<List<Forecast>>> = MutableStateFlow(emptyList())

  override operator fun invoke(coroutineScope: CoroutineScope): LiveData<ConsumptionCardData> {
    observeConsumption(coroutineScope)

    val result: MediatorLiveData<ConsumptionCardData> = MediatorLiveData()
    result.value = ConsumptionCardData(
      loading = true,
    )
    // These track the sources currently attached, so a new reading can detach the old ones.
    // Without this, each update would add another observer summing a stale month.
    var costForecastSource: LiveData<List<List<Forecast>>>? = null
    var energyForecastSource: LiveData<List<List<Forecast>>>? = null
    var similarHomesSource: LiveData<List<ConsumptionDateMap>>? = null
    result.addSource(costData) { homeData ->
      val lastConsumption = homeData.current
      // Cost computes a percent even when previous is null, passing null as the baseline. The
      // energy branch below needs both periods.
      val percentChanged = if (lastConsumption == null) {
        null
      } else {
        Utilities.getPercentChange(
          homeData.previous?.consumption,
          lastConsumption.consumption
        )
      }
      result.value = result.value?.copy(
        costData = homeData.current,
        costChangePercent = percentChanged,
        loading = false,
      )
      if (lastConsumption != null) {
        // The forecast callback captures this calendar, which limits each fuel's forecast to the
        // year and month of the latest reading's end date.
        val lastDateCalendar = Calendar.getInstance()
        lastDateCalendar.time = lastConsumption.endDate
        costForecastSource?.let { result.removeSource(it) }
        // asLiveData returns a new LiveData on each call, so the previous source is removed first
        // to keep exactly one cost forecast observer.
        val forecastSource = costForecast.asLiveData()
        costForecastSource = forecastSource
        // Each forecast emission adds up every fuel's entries for that month into a single cost
        // forecast total.
        result.addSource(forecastSource) { forecast ->
          val sumCost = forecast.map { list ->
            list.toConsumptionDateMapList(
              lastDateCalendar.get(Calendar.YEAR),
              lastDateCalendar.get(Calendar.MONTH),
            )
          }.flatten().sumOf { it.consumption }
          result.value = result.value?.copy(
            costForecast = sumCost,
            loading = false,
          )
        }
      }
    }

    result.addSource(energyData) { homeData ->
      val lastConsumption = homeData.current
      val lastMonthConsumption = homeData.previous
      val percentChanged = if (lastConsumption == null || lastMonthConsumption == null) {
        null
      } else {
        Utilities.getPercentChange(
          lastMonthConsumption.consumption,
          lastConsumption.consumption
        )
      }
      result.value = result.value?.copy(
        energyData = lastConsumption,
        energyChangePercent = percentChanged,
        loading = false,
      )
      if (lastConsumption != null) {
        val lastDateCalendar = Calendar.getInstance()
        lastDateCalendar.time = lastConsumption.endDate
        energyForecastSource?.let { result.removeSource(it) }
        val forecastSource = energyForecast.asLiveData()
        energyForecastSource = forecastSource
        result.addSource(forecastSource) { forecast ->
          val sumEnergy = forecast.map { list ->
            list.toConsumptionDateMapList(
              lastDateCalendar.get(Calendar.YEAR),
              lastDateCalendar.get(Calendar.MONTH),
            )
          }.flatten().sumOf { it.consumption }
          result.value = result.value?.copy(
            energyForecast = sumEnergy,
            loading = false,
          )
        }

        // Similar-homes data is fetched again for each new energy reading, and its source is
        // swapped the same way as the forecast sources.
        val similarHomesEnergy = getSimilarHomesDataUseCase(ConsumptionUnit.ENERGY)
          .map { shResult -> shResult.result.toConsumptionDateMapList(1000) }

        similarHomesSource?.let { result.removeSource(it) }
        similarHomesSource = similarHomesEnergy
        result.addSource(similarHomesEnergy) { shEnergy ->
          val matchingMonth = shEnergy.firstOrNull {
            it.date.withMatchingDate(lastConsumption.endDate)
          }

          val shPercentageDiff = matchingMonth?.let {
            // The similar-homes value is passed as the baseline argument, in the same position
            // that previous takes above.
            Utilities.getPercentChange(it.consumption, lastConsumption.consumption)
          }

          result.value = result.value?.copy(
            energySimilarHomesPercent = shPercentageDiff,
            loading = false,
          )
        }
      }
    }
    return result
  }

  private fun observeConsumption(
    coroutineScope: CoroutineScope,
  ) {
    // Every collector is a child of this coroutine, so cancelling coroutineScope stops them all.
    coroutineScope.launch {
      val fuelForData = listOf(FuelType.ELECTRICITY, FuelType.DISTRICT_HEATING, FuelType.GAS)
      var costDataJob: Job? = null
      var energyDataJob: Job? = null
      launch {
        locationUc.getCurrentLocationFlow().collect { location ->
          val hasDayResolution = hasDayResolution(fuelForData, location)
          val resolution = if (hasDayResolution) {
            Resolution.DAY
          } else {
            Resolution.MONTH
          }
          // Cancelling before relaunching means only collectors for the latest location's
          // resolution write to the LiveData, so day and month totals never interleave.
          costDataJob?.cancel()
          energyDataJob?.cancel()
          costDataJob = launch {
            calculateUnitSumForFuels(ConsumptionUnit.COST, resolution, fuelForData)
              .collect {
                // postValue lets this collector run off the main thread. Several quick posts may
                // collapse into only the last value.
                costData.postValue(it)
              }
          }

          energyDataJob = launch {
            calculateUnitSumForFuels(ConsumptionUnit.ENERGY, resolution, fuelForData)
              .collect {
                energyData.postValue(it)
              }
          }
        }
      }
      // Forecasts always use month resolution, so they are collected once and not restarted when
      // the location changes.
      launch {
        calculateUnitForecastSumForFuels(ConsumptionUnit.COST, fuelForData).collect {
          costForecast.emit(it)
        }
      }

      launch {
        calculateUnitForecastSumForFuels(ConsumptionUnit.ENERGY, fuelForData).collect {
          energyForecast.emit(it)
        }
      }
    }
  }

  // True only when at least one fuel reports a resolution and none is coarser than a day.
  private fun hasDayResolution(
    supportedFuels: List<FuelType>,
    location: Location
  ): Boolean {
    // Fuels missing from the location, or without a reported resolution, are dropped here.
    val typeResolutions = supportedFuels.mapNotNull { fuel ->
      location.getFuel(fuel)?.consumption?.resolution?.let { Resolution.fromRemote(name = it) }
    }
    if (typeResolutions.isEmpty()) return false
    val nonDayRes = typeResolutions.firstOrNull { it.order > Resolution.DAY.order }
    return nonDayRes == null
  }

  private suspend fun calculateUnitSumForFuels(
    unit: ConsumptionUnit,
    resolution: Resolution,
    fuelTypes: List<FuelType>,
  ): Flow<HomeConsumptionData> {
    // combine waits until every fuel's flow has emitted once, then recomputes whenever any fuel
    // emits again.
    return combine(fuelTypes.map {
      getConsumptionDataUseCase(it, unit, resolution, false)
    }) { fuelConsumptionLists ->
      val lastDate = calculateLastDate(fuelConsumptionLists)
      // Every fuel is measured against the same latest date, so a fuel whose data stops earlier
      // still falls into the same month window.
      fuelConsumptionLists.fold(HomeConsumptionData(null, null)) { allData, consumption ->
        allData.mergeWith(consumption.getConsumptionData(unit, lastDate, resolution = resolution))
      }
    }
  }

  /**
   * Date(1) is used only when every list is empty, and then each getConsumptionData call returns
   * early. The fallback therefore never becomes a real window end.
   */
  private fun calculateLastDate(fuelConsumptionLists: Array<List<ConsumptionDateMap>>) =
    fuelConsumptionLists.filter { it.isNotEmpty() }.map { it.last().date }.maxOrNull()
      ?: Date(1)

  private fun calculateUnitForecastSumForFuels(
    unit: ConsumptionUnit,
    fuelTypes: List<FuelType>,
  ): Flow<List<List<Forecast>>> {
    return combine(fuelTypes.map {
      // Returns one forecast list per fuel, in fuelTypes order, which is the shape costForecast
      // and energyForecast store.
      getForecastUseCase(it, unit, resolution = Resolution.MONTH)
    }) { forecasts ->
      forecasts.toList()
    }
  }

  private fun Date.withMatchingDate(date: Date): Boolean {
    // Two dates match when the formatter gives the same month-year string, so day and time of day
    // are ignored.
    return EliqDateTimeFormatter.getMonthYearName(this) == EliqDateTimeFormatter.getMonthYearName(date)
  }

  private fun List<ConsumptionDateMap>.getConsumptionData(
    unit: ConsumptionUnit,
    endDate: Date,
    resolution: Resolution
  ): HomeConsumptionData {
    if (isEmpty()) {
      return HomeConsumptionData(
        current = null,
        previous = null,
      )
    }

    // The current window runs from the start date that getStartMonthDateObject derives from
    // endDate up to endDate, inclusive at both ends.
    val startDate = Utilities.getStartMonthDateObject(endDate)
    // Data whose end date is more than six months before now counts as stale and yields no current
    // or previous period.
    val sixMonthsAgoCalendar = Calendar.getInstance().apply { add(Calendar.MONTH, -6) }
    return if (endDate.after(sixMonthsAgoCalendar.time)) {
      // current is always built, even when no entry falls in the window, in which case its sum is
      // 0.
      val consumptionSum = filter {
        it.date >= startDate && it.date <= endDate
      }.sumOf { it.consumption }
      val data = ConsumptionData(
        unit = unit,
        consumption = consumptionSum,
        startDate = startDate,
        endDate = endDate,
        period = getDatePeriod(resolution, startDate, endDate)
      )

      // The previous window is the same span moved back one month. For example, an endDate on the
      // 15th compares against readings up to the 15th of the month before.
      val previousDate = getPreviousMonth(endDate)

      val previousStartDate = Utilities.getStartMonthDateObject(previousDate)
      val previousData = filter {
        it.date >= previousStartDate && it.date <= previousDate
      }.let { previousConsumption ->
        if (previousConsumption.isNotEmpty()) {
          ConsumptionData(
            unit = unit,
            consumption = previousConsumption.sumOf { it.consumption },
            startDate = previousStartDate,
            endDate = previousDate,
            period = getDatePeriod(resolution, startDate, endDate)
          )
        } else {
          null
        }
      }

      HomeConsumptionData(
        current = data,
        previous = previousData,
      )
    } else {
      HomeConsumptionData(
        current = null,
        previous = null,
      )
    }
  }

  /**
   * Calendar already clamps to shorter months, so 31 March becomes the last day of February. The
   * snap below handles the opposite case: 30 April becomes 30 March, then 31 March, so a full
   * month is compared with a full month.
   */
  private fun getPreviousMonth(endDate: Date): Date {
    val wasLastDayOfMonth = Utilities.isLastDayOfMonth(endDate)
    val previousDateCal = Calendar.getInstance()
    previousDateCal.time = endDate
    previousDateCal.add(Calendar.MONTH, -1)
    if (wasLastDayOfMonth) {
      previousDateCal.set(
        Calendar.DATE,
        previousDateCal.getActualMaximum(Calendar.DATE)
      )
    }
    return previousDateCal.time
  }

  private fun getDatePeriod(
    resolution: Resolution,
    startDate: Date,
    endDate: Date,
  ): String {
    // A label is produced only for partial months: non-month resolution and an endDate that is not
    // a month's last day. Full months get an empty string.
    return if (resolution != Resolution.MONTH && !Utilities.isLastDayOfMonth(endDate)) {
      val endDateCal = Calendar.getInstance()
      endDateCal.time = endDate
      // The end label is formatted from endDate moved back one month.
      endDateCal.add(Calendar.MONTH, -1)

      val startDay = EliqDateTimeFormatter.getFormattedDayNumber(startDate)
      val endMonth = EliqDateTimeFormatter.getFormattedShortDayMonth(endDateCal.time)
      // If the end label already contains the start day's text, only the end label is shown. The
      // leading space lets callers append the result directly.
      if (endMonth.contains(startDay)) {
        " ($endMonth)"
      } else {
        " ($startDay-$endMonth)"
      }
    } else {
      ""
    }
  }
}
