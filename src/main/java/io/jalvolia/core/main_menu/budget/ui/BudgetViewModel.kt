/*
 * Backs a budget screen. It sends budget edits to the repository and reports the result on
 * errorState, exposes the repository's budget data, and streams daily electricity cost grouped
 * into week or month buckets. Most chart and text helpers read budgetsItem, so setBudgetsItem must
 * run before them and before consumption is first read. The chart helpers turn one bucket of
 * ConsumptionDateMap into cumulative entries, a forecast segment, a target point and highlights.
 * The period and amount text inputs drive isSubmitEnabled.
 */
package io.jalvolia.core.main_menu.budget.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

import io.jalvolia.core.consumption.domain.usecase.GetConsumptionUseCase
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.budget.data.BudgetRepository
import io.jalvolia.core.main_menu.budget.domain.model.BudgetsUI
import io.jalvolia.core.main_menu.ui.insights.ConsumptionDateMap
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.extensions.isNotNull
import io.jalvolia.eliqmodels.budget.Budgets
import io.jalvolia.eliqmodels.budget.BudgetsItem
import io.jalvolia.eliqmodels.budget.PutBudget
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.translation.Budget

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class BudgetViewModel @Inject constructor(
    private val budgetRepository: BudgetRepository,
    private val getConsumptionUseCase: GetConsumptionUseCase
) : ViewModel() {

    /**
     * Reading this before setBudgetsItem throws UninitializedPropertyAccessException, and nearly
     * every helper below reads it.
     */
    private lateinit var budgetsItem: BudgetsItem

    private val _period = MutableStateFlow("")
    private val _amount = MutableStateFlow("")

    /**
     * Both flows start at "", so this first emits false. It becomes true only when neither input
     * is empty or whitespace, and it re-emits on every change to either input.
     */
    val isSubmitEnabled: Flow<Boolean> = combine(_period, _amount) { period, amount ->
        period.isNotBlank() and amount.isNotBlank()
    }

    /**
     * Receives false after a non-null repository result and true when the repository returns null.
     */
    private val _errorState = MutableLiveData<Boolean>()
    val errorState: LiveData<Boolean> = _errorState

    private val _consumption =
        MutableLiveData<Map<String, List<ConsumptionDateMap>>>(emptyMap())
    /**
     * Makes the first read of consumption start one collecting coroutine. Later reads only return
     * the same LiveData.
     */
    private var consumptionCollecting = false
    val consumption: LiveData<Map<String, List<ConsumptionDateMap>>>
        get() {
            if (!consumptionCollecting) {
                consumptionCollecting = true
                // Collection lasts as long as viewModelScope. Each emission is regrouped with
                // budgetsItem's current resolution at the moment it arrives.
                viewModelScope.launch {
                    getConsumptionUseCase(
                        FuelType.ELECTRICITY,
                        ConsumptionUnit.COST,
                        Resolution.DAY,
                        true
                    ).collect {
                        _consumption.postValue(groupAndFilter(it))
                    }
                }
            }
            return _consumption
        }

    fun putBudget(
        resolution: String,
        putItem: PutBudget
    ) {
        // This runs off the main thread, which is why postValue is used rather than setting the
        // value directly.
        viewModelScope.launch(Dispatchers.IO) {
            val budget = budgetRepository.putBudget(resolution, putItem)
            if (budget != null) {
                budgetRepository.addData(budget)
                _errorState.postValue(false)
            } else _errorState.postValue(true)
        }
    }

    fun deleteBudget(
        resolution: String,
        putItem: PutBudget
    ) {
        // Uses the repository's put call. On a non-null result, it removes that budget from local
        // data on the main thread.
        viewModelScope.launch(Dispatchers.IO) {

            val budget = budgetRepository.putBudget(resolution, putItem)
            withContext(Dispatchers.Main) {
                if (budget != null) {
                    budgetRepository.deleteData(budget)
                    _errorState.postValue(false)

                } else _errorState.postValue(true)
            }
        }
    }

    /**
     * Builds a new Budgets on every access. It stays empty unless budgetData is Success with
     * non-null data. It keeps only enabled cost budgets with week or month resolution.
     */
    private val filteredBudgetData
        get() = Budgets().apply {
            (budgetData.value as? BudgetsUI.Success)?.data?.filter {
                it.enabled &&
                        it.unit == ConsumptionUnit.COST.remoteName &&
                        (it.resolution == Resolution.WEEK.remoteName || it.resolution == Resolution.MONTH.remoteName)
            }?.let {
                addAll(it)
            }
        }

    fun isWeekAvailable(): Boolean =
        filteredBudgetData.any { it.resolution == Resolution.WEEK.remoteName }

    fun isMonthAvailable(): Boolean =
        filteredBudgetData.any { it.resolution == Resolution.MONTH.remoteName }

    /**
     * Returns the repository's LiveData directly, with no copy or transformation.
     */
    val budgetData: LiveData<BudgetsUI> get() = budgetRepository.budgetData

    fun setBudgetsItem(budgetsItem: BudgetsItem) {
        this.budgetsItem = budgetsItem
    }


    /**
     * Returns two points only when the forecast is positive and the first item's date falls in the
     * current month or week. Otherwise it returns an empty list. The first point's x is the index
     * of the last item dated before dataUntil, or -1 if there is none. Its y is the sum of every
     * item in the list. The second point sits at x = period length with y = forecast. Example for
     * a 30-day month with ten days before dataUntil and a sum of 40: the points are (9, 40) and
     * (30, forecast).
     */
    fun getForecastList(
        list: List<ConsumptionDateMap>,
        dataUntil: Date
    ): List<Entry> {
        val forecastValue = budgetsItem.status?.forecast ?: 0.0
        val startDate = EliqDateTimeFormatter.getFormattedDateObject(
            list.firstOrNull()?.date
                ?: Date()
        )
            ?: Date()
        val dataIsInRange =
            when (budgetsItem.resolution) {
                Resolution.MONTH.remoteName -> Utilities.isDateInCurrentMonth(startDate)
                else -> Utilities.isDateInCurrentWeek(startDate)
            }
        return if (forecastValue > 0 && dataIsInRange) {
            val lastConsumptionEntryIndex =
                list.indexOfLast { consumptionDateMap -> consumptionDateMap.date < dataUntil }
            val lastRealConsumptionEntry =
                Entry(
                    lastConsumptionEntryIndex.toFloat(),
                    list.sumOf { it.consumption }.toFloat()
                )
            val forecastEntry = Entry(getDaysInPeriod(dataUntil), forecastValue.toFloat())
            listOf(lastRealConsumptionEntry, forecastEntry)
        } else listOf()
    }

    /**
     * Uses the month length of dataUntil (28 to 31) for month budgets. Any other resolution gets
     * the week length.
     */
    private fun getDaysInPeriod(dataUntil: Date) =
        if (budgetsItem.resolution == Resolution.MONTH.remoteName) dataUntil.toBarsInMonth()
            .toFloat()
        else dataUntil.toBarsInWeek().toFloat()


    /**
     * Gives a single point at x=0 with the limit when status is non-null and the limit is
     * positive. Otherwise the list is empty.
     */
    fun getTargetList() = budgetsItem.takeIf {
        it.status.isNotNull() && it.limit > 0.0
    }?.let {
        listOf(Entry(0f, it.limit.toFloat()))
    } ?: listOf()


    /**
     * The running total adds every item in order, but only items dated before dataUntil produce an
     * entry, and each keeps its original index as x. Example: [2, 3, 4] with dataUntil after the
     * second item gives (0, 2) and (1, 5).
     */
    fun getValues(
        list: List<ConsumptionDateMap>,
        dataUntil: Date
    ): List<Entry> {
        var accumulateDateValue = 0f
        return list.mapIndexedNotNull { index, consumptionDateMap ->
            accumulateDateValue += consumptionDateMap.consumption.toFloat()
            if (consumptionDateMap.date.before(dataUntil))
                Entry(index.toFloat(), accumulateDateValue)
            else
                null
        }
    }

    /**
     * first() throws on an empty list. Week labels come from the current week's days by index,
     * whatever week the list covers. Month labels run from 1 to the length of the first item's
     * month.
     */
    fun getLabelsList(list: List<ConsumptionDateMap>): List<String> =
        if (budgetsItem.resolution == Resolution.WEEK.remoteName) {
            List(list.first().date.toBarsInWeek()) { index ->
                EliqDateTimeFormatter.getFormattedShortDayName(
                    Utilities.getCurrentStartWeekDate(
                        index
                    )
                )
            }
        } else {
            List(list.first().date.toBarsInMonth()) { index -> (index + 1).toString() }
        }

    /**
     * A null date falls back to 30 bars.
     */
    private fun Date?.toBarsInMonth() = this?.let {
        val cal = Calendar.getInstance()
        cal.time = it
        cal.getActualMaximum(Calendar.DAY_OF_MONTH)
    } ?: 30

    /**
     * The Gregorian calendar gives 7 here, which is also the fallback for a null date.
     */
    private fun Date?.toBarsInWeek() = this?.let {
        val cal = Calendar.getInstance()
        cal.time = it
        cal.getActualMaximum(Calendar.DAY_OF_WEEK)
    } ?: 7

    fun getUnit() = when (budgetsItem.unit) {
        ConsumptionUnit.COST.remoteName -> ConsumptionUnit.COST
        ConsumptionUnit.ENERGY.remoteName -> ConsumptionUnit.ENERGY
        else -> TODO("Not implemented")
    }


    /**
     * Returns an array of highlights, or null. Dataset indexes are fixed as noted below, so chart
     * datasets must be added in that order.
     */
    fun getHighLightValues(
        entries: List<Entry>,
        forecastEntries: List<Entry>,
        targetEntries: List<Entry>
    ) = if (forecastEntries.isNotEmpty()) {
        // targetEntries must be non-empty here, or first() throws. Data sets: 0 consumption, 1
        // forecast, 2 target. The forecast starts at the last consumption value.
        arrayOf(
            Highlight(targetEntries.first().x, targetEntries.first().y, 2),
            Highlight(forecastEntries.first().x, forecastEntries.first().y, 0),
            Highlight(forecastEntries.last().x, forecastEntries.last().y, 1)
        )
    } else {
        // Yields null when no cumulative value is above zero. Without a target only the last value
        // is highlighted.
        entries.lastOrNull { it.y > 0.0f }?.let {
            // listOfNotNull drops the target highlight when targetEntries is empty.
            listOfNotNull(
                targetEntries.firstOrNull()?.let { target -> Highlight(target.x, target.y, 2) },
                Highlight(it.x, it.y, 0)
            ).toTypedArray()
        }
    }

    /**
     * position indexes the grouped map's keys, which keep the order in which groupBy first met
     * each key. An index past the end, or a missing value, yields "". Week buckets show a
     * start-to-end day range; other buckets show month and year.
     */
    fun getDateText(position: Int): String {
        if (position >= (_consumption.value?.size ?: 0)) return ""
        return _consumption.value?.let { cons ->
            val currentDate = cons.getValue(cons.keys.toList()[position]).first().date
            val endWeekDate = Utilities.getEndWeekDate(currentDate)
            if (budgetsItem.resolution == Resolution.WEEK.remoteName) {
                EliqDateTimeFormatter.getFormattedShortDayMonth(currentDate) + " - " + EliqDateTimeFormatter.getFormattedShortDayMonth(
                    endWeekDate
                )
            } else {
                EliqDateTimeFormatter.getMonthYearName(
                    currentDate
                )
            }
        } ?: ""
    }

    /**
     * first is false at position 0 or below, and second is false at the last index or beyond.
     * Example with three buckets: position 0 gives (false, true) and position 2 gives (true,
     * false). With no data both are false.
     */
    fun getArrowVisibility(position: Int) = _consumption.value?.let { cons ->
        val hasReachedUpperLimit = position <= 0
        val hasReachedLowerLimit = position >= cons.size - 1
        Pair(!hasReachedUpperLimit, !hasReachedLowerLimit)
    } ?: Pair(false, false)

    /**
     * Buckets are keyed by week-number/year or month-year name. A bucket is kept only if its first
     * date is before now, so a bucket that starts in the future is dropped.
     */
    private fun groupAndFilter(consumption: List<ConsumptionDateMap>): Map<String, List<ConsumptionDateMap>> {
        val groupedConsumption = consumption.groupBy { consumptionDateMap ->
            if (budgetsItem.resolution == Resolution.WEEK.remoteName) {
                EliqDateTimeFormatter.getWeekNumberYear(consumptionDateMap.date)
            } else {
                EliqDateTimeFormatter.getMonthYearName(consumptionDateMap.date)
            }
        }
        return groupedConsumption.filter { mapEntry -> mapEntry.value.first().date.before(Date()) }
    }

    /**
     * Shows this item's suggested_limit as currency with two decimals, labelled weekly or monthly.
     * It gives "" when the value is not positive.
     */
    fun getBudgetAverageText(translations: Budget) =
        if (budgetsItem.suggested_limit.isNotNull() && budgetsItem.suggested_limit > 0.0) {
            val costValue = Utilities.getCurrencyFormattedValue(budgetsItem.suggested_limit, 2)
            if (budgetsItem.resolution == Resolution.WEEK.remoteName) "${translations.weekly_average}: $costValue" else "${translations.monthly_average}: $costValue"
        } else ""

    /**
     * Uses the first budget in the given list whose resolution matches, not budgetsItem. If none
     * matches, 0.0 is used and the result is "".
     */
    fun getBudgetAverageText(
        translations: Budget,
        resolution: String,
        budgets: List<BudgetsItem>
    ) =
        (budgets.firstOrNull { it.resolution == resolution }?.suggested_limit ?: 0.0).let {
            if (it > 0.0) {
                val costValue = Utilities.getCurrencyFormattedValue(it, 2)
                if (resolution == Resolution.WEEK.remoteName) "${translations.weekly_average}: $costValue" else "${translations.monthly_average}: $costValue"
            } else ""
        }

    /**
     * Each change to period or amount re-evaluates isSubmitEnabled.
     */
    fun setPeriod(period: String) {
        _period.value = period
    }

    fun setAmount(amount: String) {
        _amount.value = amount
    }

    /**
     * random() throws on an empty list. A randomly chosen item's date decides whether the list is
     * the current period. The current period needs at least one positive day; a past period needs
     * every day positive. Example: a past week with one zero day returns false.
     */
    fun isEnoughData(consumptionList: List<ConsumptionDateMap>) =
        when (budgetsItem.resolution) {
            Resolution.MONTH.remoteName -> {
                Utilities.isDateInCurrentMonth(consumptionList.random().date)
            }
            else -> {
                Utilities.isDateInCurrentWeek(consumptionList.random().date)
            }
        }.let {
            if (it) {
                consumptionList.any { consumption -> consumption.consumption > 0.0 }
            } else {
                consumptionList.all { consumption -> consumption.consumption > 0.0 }
            }
        }

    /**
     * first() throws on an empty list. The first date selects current or previous period, and the
     * sum compared with the limit selects below (equal counts as below) or exceeded. The
     * resolution then picks the week or month string.
     */
    fun getDescriptionText(translations: Budget, consumptionList: List<ConsumptionDateMap>) =
        consumptionList.first().date.let { firstDate ->
            val sum = consumptionList.sumOf { it.consumption }

            if (budgetsItem.resolution == Resolution.WEEK.remoteName && Utilities.isDateInCurrentWeek(firstDate) ||
                budgetsItem.resolution == Resolution.MONTH.remoteName && Utilities.isDateInCurrentMonth(firstDate)
            ) {
                if (sum <= budgetsItem.limit) {
                    if (budgetsItem.resolution == Resolution.WEEK.remoteName) translations.budget_week_below
                    else translations.budget_month_below
                } else {
                    if (budgetsItem.resolution == Resolution.WEEK.remoteName) translations.budget_week_exceeded
                    else translations.budget_month_exceeded
                }
            } else {
                if (sum <= budgetsItem.limit) {
                    if (budgetsItem.resolution == Resolution.WEEK.remoteName) translations.previous_budget_week_below
                    else translations.previous_budget_month_below
                } else {
                    if (budgetsItem.resolution == Resolution.WEEK.remoteName) translations.previous_budget_week_exceeded
                    else translations.previous_budget_month_exceeded
                }
            }
        }
}
