/*
 * Checks the rules behind the Insights charts by building models, use cases and view holders
 * directly, without any activity. Collaborator interfaces are replaced through fake, a reflection
 * proxy that answers each call from its method name and arguments. location, meta, config and date
 * build the inputs. The tests cover how series map onto chart steps, the daily chart's resolution
 * and no-data states, forecast fetching and monthly paging, and which breakdown rows are shown.
 */
package io.jalvolia.core.main_menu.ui.insights

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import io.jalvolia.appstructure.data.AppStructureRepositoryImpl
import io.jalvolia.appstructure.domain.model.InsightsFeature
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabConfigUseCaseImpl
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabFeaturesUseCaseImpl
import io.jalvolia.core.R
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.consumption.domain.usecase.FetchForecastUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.GetHighResolutionUseCaseImpl
import io.jalvolia.core.consumption.domain.usecase.toRemote
import io.jalvolia.core.consumption.model.EntityType
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.database.fuel.Electricity
import io.jalvolia.core.database.forecast.Forecast
import io.jalvolia.core.databinding.DailyUsageViewBinding
import io.jalvolia.core.databinding.LayoutBreakdownBinding
import io.jalvolia.core.main_menu.MainMenuTestSupport.waitUntil
import io.jalvolia.core.main_menu.ui.insights.fragments.common.BreakdownViewHolder
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.cards.DailyUsageViewHolder
import io.jalvolia.core.main_menu.ui.insights.fragments.monthly.MonthlyViewModel
import io.jalvolia.core.repository.RepositoryFactory
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCaseImpl
import io.jalvolia.eliqmodels.breakdown.Breakdown
import io.jalvolia.eliqmodels.breakdown.BreakdownResult
import io.jalvolia.eliqmodels.breakdown.Result
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.fuel.Fuel
import io.jalvolia.eliqmodels.fuel.FuelMetaData
import io.jalvolia.eliqmodels.fuel.Fuels
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.Address
import io.jalvolia.eliqmodels.location.Location
import io.jalvolia.eliqmodels.similar_homes.Action
import io.jalvolia.eliqmodels.similar_homes.ResultStatus
import java.lang.reflect.Proxy
import java.time.LocalDateTime
import java.util.Date
import java.util.GregorianCalendar
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules the Insights charts rest on: series onto the chart's steps, forecast pages, breakdown rows. */
@RunWith(RobolectricTestRunner::class)
class InsightsRulesTest {
    /**
     * Wraps the application in the app theme, so layouts inflated from it resolve the theme's
     * attributes.
     */
    private val ctx = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /**
     * Builds a proxy for interface T. Every call goes to answer with the method's name and its
     * arguments, an empty list when there are none. A suspend call also receives its Continuation
     * as the last argument.
     */
    private inline fun <reified T> fake(crossinline answer: (String, List<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a?.toList().orEmpty()) } as T

    /**
     * Fuel metadata with fixed first and last dates and the given resolution string. The last
     * date, 2024-05-10, is where the forecast starts below.
     */
    private fun meta(res: String) = FuelMetaData("2024-01-01T00:00:00", "2024-05-10T00:00:00", res, null, null, null)
    /**
     * Location 7 has consumption metadata at resolution cons and, when imp is given, import
     * metadata at resolution imp.
     */
    private fun location(cons: String, imp: String? = null) = Location(address = Address("", "", 0.0, 0.0, "", ""), id = 7, name = "",
        timezone = "", currency_code = null, fuels = Fuels(Fuel(meta(cons), null, imp?.let(::meta), null), null, null), pv_systems = null)
    /**
     * A repository whose features for the given period are exactly f. The Insights use cases below
     * read these features.
     */
    private fun config(period: InsightsPeriod, vararg f: InsightsFeature) =
        AppStructureRepositoryImpl().apply { setInsightsFeatures(period, f.toList()) }
    /**
     * GregorianCalendar months count from 0, so date(2024, 4, 3) is 3 May 2024 at midnight.
     */
    private fun date(y: Int, m: Int, d: Int, h: Int = 0, min: Int = 0): Date = GregorianCalendar(y, m, d, h, min).time

    @Test
    fun eachValueLandsAtItsOwnResolutionStep() {
        // Each element gets the same start date, so its position in the list alone sets its time
        // step.
        fun el(v: Double?, unit: ConsumptionUnit, res: Resolution) = Electricity(v, date(2024, 4, 3), 7, EntityType.CONSUMPTION, unit, res)
        // Four quarter-hour energy values, the second one missing.
        val quarters = listOf(1000.0, null, 3000.0, 500.0).map { el(it, ConsumptionUnit.ENERGY, Resolution.FOURTH_HOUR) }
        // A missing value is dropped and later values keep their own 15-minute offsets; energy Wh becomes kWh.
        assertEquals(listOf(1.0 to date(2024, 4, 3), 3.0 to date(2024, 4, 3, 0, 30), 0.5 to date(2024, 4, 3, 0, 45)),
            quarters.electricityToDateMapList(false).map { it.consumption to it.date })
        // With true the missing value stays in the list as 0.0.
        assertEquals(listOf(1.0, 0.0, 3.0, 0.5), quarters.electricityToDateMapList(true).map { it.consumption })
        // Days and months step by calendar day and month; the bar index counts from 0; cost stays undivided.
        fun steps(res: Resolution) = listOf(5.0, 6.0).map { el(it, ConsumptionUnit.COST, res) }.electricityToDateMapList(false).map { Triple(it.consumption, it.date, it.index) }
        // Days step by one calendar day. The index is the day of the month less one, so the 3rd
        // gives 2 and the 4th gives 3.
        assertEquals(listOf(Triple(5.0, date(2024, 4, 3), 2), Triple(6.0, date(2024, 4, 4), 3)), steps(Resolution.DAY))
        // Months step by one calendar month. The index is the month counted from 0, so May gives 4
        // and June gives 5.
        assertEquals(listOf(Triple(5.0, date(2024, 4, 3), 4), Triple(6.0, date(2024, 5, 3), 5)), steps(Resolution.MONTH))
    }

    @Test
    fun dailyChartResolutionAndItsNoDataStates() {
        // The daily chart takes the finest fuel resolution finer than a day, never finer than half an hour;
        // the import resolution counts only where the day tab has IMPORT.
        fun high(loc: Location, vararg f: InsightsFeature) = GetHighResolutionUseCaseImpl(
            fake { n, _ -> if (n == "getLocation") loc else null }, GetInsightsTabConfigUseCaseImpl(config(InsightsPeriod.DAY, *f)))()
        // 15min is finer than half an hour, so it is raised to HALF_HOUR.
        assertEquals(Resolution.HALF_HOUR, high(location("15min")))
        assertEquals(Resolution.HOUR, high(location("hour")))
        // Without the IMPORT feature the import's hour resolution is ignored, and the day-only
        // consumption leaves the default HALF_HOUR.
        assertEquals(Resolution.HALF_HOUR, high(location("day", imp = "hour")))
        // With IMPORT on the day tab, the import's hour resolution decides.
        assertEquals(Resolution.HOUR, high(location("day", imp = "hour"), InsightsFeature.IMPORT))

        // Uses the real translation repository, so the expected texts are the same ones the view
        // holder shows.
        val t = GetTranslationUseCaseImpl(RepositoryFactory.getTranslationRepository(ctx))()
        val b = DailyUsageViewBinding.inflate(LayoutInflater.from(ctx))
        val noData = b.root.findViewById<View>(R.id.llNoData)
        // A new view holder binds to the same inflated view each time. The result is the no-data
        // layout's visibility paired with its text.
        fun bind(data: ChartUsageDataWrapper, forecast: List<ConsumptionDateMap> = emptyList()) = DailyUsageViewHolder(b, emptyList(), t)
            .bindData(data, forecast).let { noData.visibility to b.root.findViewById<TextView>(R.id.tvNoData).text.toString() }
        val points = listOf(ConsumptionDateMap(1.0, date(2024, 4, 3)))
        // A wrapper with no consumption at a supported resolution, the base for the copies below.
        val empty = ChartUsageDataWrapper(ConsumptionUnit.ENERGY, FuelType.ELECTRICITY, null, supportsResolution = true)
        // Data at a resolution the location lacks is not drawn; no data (and no forecast) says so.
        assertEquals(View.VISIBLE to t.insights_comparison.resolution_not_available,
            bind(empty.copy(consumption = points, noData = false, supportsResolution = false)))
        assertEquals(View.VISIBLE to t.insights_comparison_day.chart_not_enough_data, bind(empty))
        // A forecast alone is enough to draw.
        assertEquals(View.GONE, bind(empty, points).first)
    }

    @Test
    fun forecastOnlyWhereTheTabHasForecast() {
        // A config in which only the month tab has FORECAST.
        val month = config(InsightsPeriod.MONTH, InsightsFeature.FORECAST)
        // Day points (for the month tab) are fetched in both units from the end of the data; month points (year tab) not.
        val calls = mutableListOf<List<Any?>>()
        runBlocking {
            // The fake repository records each call's arguments, without the trailing
            // Continuation, and returns Unit.
            FetchForecastUseCaseImpl(fake { _, a -> calls += a.dropLast(1); Unit }, GetInsightsTabFeaturesUseCaseImpl(month))(location("hour"))
        }
        // The fetch starts at the metadata's last date, 2024-05-10, and ends one month later, on
        // 2024-06-10.
        val from = LocalDateTime.of(2024, 5, 10, 0, 0)
        // There are exactly two calls, COST and then ENERGY, at DAY resolution. There is no
        // MONTH-resolution call, because only the month tab has FORECAST.
        assertEquals(listOf(ConsumptionUnit.COST, ConsumptionUnit.ENERGY).map { listOf(7, FuelType.ELECTRICITY.toRemote(), it, Resolution.DAY, from, from.plusMonths(1)) }, calls)
        // A forecast list is cut to the page's month (counted from 0) and year.
        val forecast = (0..4).map { Forecast(1.0, date(2024, 3, 29), 7, ConsumptionUnit.ENERGY, FuelType.ELECTRICITY.toRemote(), Resolution.DAY) }
        // With no month given, all five points are kept.
        assertEquals(listOf(3, 2, 5), listOf(4, 3, null).map { forecast.toConsumptionDateMapList(2024, it).size })

        // With FORECAST the monthly pager ends a month past the data and still opens on the last data month.
        fun pages(app: AppStructureRepositoryImpl): Pair<Date, Date> {
            // Both the filter states and the view model read the same tab config.
            val c = GetInsightsTabConfigUseCaseImpl(app)
            // Three monthly data points: 1 January, 1 February and 1 March 2024.
            val series = (0..2).map { ConsumptionDateMap(1.0, date(2024, it, 1)) }
            // The first flow fake gives the three points and the second gives an empty list. The
            // location fake gives location 7 only for getCurrentLocationFlow.
            val vm = MonthlyViewModel(InsightsFilterStatesImpl(c), fake { _, _ -> flowOf(series) }, fake { _, _ -> flowOf(emptyList<ConsumptionDateMap>()) }, c,
                fake { n, _ -> if (n == "getCurrentLocationFlow") flowOf(location("hour")) else null })
            // Starts collecting the location flow. The pages are built from that collection.
            vm.observeLocationChange()
            // Waits for a timestamp for each of the three data months.
            waitUntil { vm.timestampForPage.size == 3 }
            // Returns the date of the page the pager opens on and the date of its last page.
            return vm.getDateList().let { it[vm.getStartItem()] to it.last() }
        }
        // With FORECAST the pager opens on March, the last data month, and ends on April, one
        // month past the data.
        assertEquals(date(2024, 2, 1) to date(2024, 3, 1), pages(month))
        // Without FORECAST it opens on March and March is also its last page.
        assertEquals(date(2024, 2, 1) to date(2024, 2, 1), pages(config(InsightsPeriod.MONTH)))
    }

    @Test
    fun breakdownShowsOnlyRowsOfAtLeastOnePercent() {
        // Inflates a new breakdown layout for each call and returns how many rows the holder
        // added.
        fun rows(total: Double, vararg values: Double): Int {
            val b = LayoutBreakdownBinding.inflate(LayoutInflater.from(ctx))
            // The categories are named category0, category1 and so on, in the order of values,
            // with total as the result's total.
            val result = Result("high", values.mapIndexed { i, v -> Breakdown("category$i", v) }, "", "", total, "energy")
            BreakdownViewHolder(b).bindData(BreakdownResponse.Success(BreakdownResult(result, ResultStatus(Action(""), ""))))
            return b.llData.childCount
        }
        // 4 of 400 is exactly 1 % and shown; 3 of 400 is not.
        assertEquals(2, rows(400.0, 393.0, 4.0, 3.0))
        // When the total is zero, no row is shown.
        assertEquals(0, rows(0.0, 5.0))
    }
}
