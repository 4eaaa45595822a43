/*
 * Robolectric tests that open the tab activity on Insights against the local backend and check
 * that each chart shows the same totals the backend returns for the same range. Every test signs
 * in through setUp, and some sign in again as another seed user, then launch the activity through
 * open, optionally naming the day or month to show. They then poll the matching page fragment's
 * usage card and sum its left-axis values. Chart lookups are lambdas, so each read finds the card
 * currently bound. assertShows polls before asserting, and tearDown shuts the app and the backend
 * after every test.
 */
package io.jalvolia.core.main_menu.ui.insights

import android.content.Intent
import android.view.View
import android.widget.Spinner
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.YAxis
import com.google.android.material.tabs.TabLayout
import io.jalvolia.core.R
import io.jalvolia.core.consumption.domain.usecase.toRemote
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.database.forecast.Forecast
import io.jalvolia.core.login.AppHost
import io.jalvolia.core.main_menu.MainMenuTestSupport
import io.jalvolia.core.main_menu.MainMenuTestSupport.cardOrNull
import io.jalvolia.core.main_menu.MainMenuTestSupport.waitUntil
import io.jalvolia.core.main_menu.MenuScreen
import io.jalvolia.core.main_menu.TabBarActivity
import io.jalvolia.core.main_menu.ui.account.AccountTestSupport
import io.jalvolia.core.main_menu.ui.insights.fragments.common.InsightsConsumptionAdapter
import io.jalvolia.core.main_menu.ui.insights.fragments.common.InsightsConsumptionFragment
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.fragments.DailyConsumptionFragment
import io.jalvolia.core.main_menu.ui.insights.fragments.monthly.fragments.MonthlyInsightsConsumptionFragment
import io.jalvolia.core.main_menu.ui.insights.fragments.monthly.fragments.MonthlyViewPagerFragment
import io.jalvolia.core.main_menu.ui.insights.fragments.yearly.fragments.YearlyInsightsConsumptionFragment
import io.jalvolia.core.main_menu.ui.insights.fragments.yearly.fragments.YearlyViewPagerFragment
import io.jalvolia.core.repository.RepositoryFactory
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import java.util.Calendar
import java.util.GregorianCalendar
import kotlin.math.abs
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The Insights tab's charts against the backend replacement's readings (seed user 103, location 2004). */
@RunWith(RobolectricTestRunner::class)
// A tall screen: the page's cards lie below the headers of the plain layouts, out of a default-size screen.
@Config(qualifiers = "h2000dp")
class InsightsTabsTest {

    /**
     * Signs in the default seed user before each test; tests needing another user call
     * startSignedIn again with its id and token.
     */
    @Before
    fun setUp() = AccountTestSupport.startSignedIn()

    /**
     * Runs after every test, so no activity or backend outlives it into the next test.
     */
    @After
    fun tearDown() { AppHost.closeApp(); BackendServer.stop() }

    /**
     * With no key only the menuScreen extra is set, and the activity picks its own tab;
     * open("month", name) also puts the formatted month under "month".
     */
    private fun open(key: String? = null, date: String? = null) = AppHost.launch(
        Intent(RuntimeEnvironment.getApplication(), TabBarActivity::class.java)
            .putExtra("menuScreen", MenuScreen.INSIGHTS).apply { key?.let { putExtra(it, date) } }
    ) as TabBarActivity

    /**
     * Depth-first flattening: each fragment comes before all of its child manager's fragments, so
     * pages nested inside pager fragments are found too.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * The chart of the usage card of the shown page of type [F] that [isDate], looked up again on each call. Page and card are
     * looked up together on each try: the pager builds its pages anew each time more data arrive.
     */
    private inline fun <reified F : InsightsConsumptionFragment> chart(a: TabBarActivity, chartId: Int, crossinline isDate: (F) -> Boolean): () -> BarLineChartBase<*> = {
        var card: View? = null
        waitUntil {
            // A page counts only once resumed, with a view and passing isDate; cardOrNull stays
            // null until the usage card is bound, which keeps the wait going.
            card = fragments(a.supportFragmentManager).filterIsInstance<F>().firstOrNull { it.isResumed && it.view != null && isDate(it) }
                ?.requireView()?.findViewById<RecyclerView>(R.id.recyclerView)?.cardOrNull(InsightsConsumptionAdapter.TYPE_USAGE)
            card != null
        }
        card!!.findViewById(chartId)
    }

    /** Sum of the chart's left-axis values (consumption, production, forecast). */
    private fun BarLineChartBase<*>.leftTotal(): Double =
        (if (this is CombinedChart) data?.barData?.dataSets else data?.dataSets).orEmpty()
            .filter { it.axisDependency == YAxis.AxisDependency.LEFT }
            .sumOf { set -> (0 until set.entryCount).sumOf { set.getEntryForIndex(it).y.toDouble() } }

    /** The backend's total for the location (energy in Wh, shown in kWh). */
    private fun backendTotal(unit: String, from: String, to: String, resolution: String, location: Int = 2004, fuel: String = "elec", what: String = "consumption") =
        (if (unit == "energy") 0.001 else 1.0) * AccountTestSupport.get("locations/$location/$what?fuel=$fuel&unit=$unit&from=${from}T00:00:00&to=${to}T00:00:00&resolution=$resolution")
            .asJsonObject[what].asJsonArray.filterNot { it.isJsonNull }.sumOf { it.asDouble }

    /**
     * The tolerance is relative, 0.1% of expected: for 250.0, anything from 249.75 to 250.25
     * passes, while an expected 0 needs an exact match.
     */
    private fun assertShows(expected: Double, chart: () -> BarLineChartBase<*>) {
        // runCatching discards a failed wait, so the assertion below reports both numbers instead
        // of a bare timeout.
        runCatching { waitUntil { abs(chart().leftTotal() - expected) <= 0.001 * expected } }
        assertEquals(expected, chart().leftTotal(), 0.001 * expected)
    }

    @Test
    fun dailyTabShowsTheNotifiedDayAfterHighResolutionConsent() {
        // Calendar months are zero-based constants; the calendar sits at local midnight, and it
        // must equal the page's argument time exactly for the lookup at the chart call.
        val day = GregorianCalendar(2024, Calendar.MAY, 3)
        val a = open("day", EliqDateTimeFormatter.getFormattedDayMonthYear(day.time))
        // User 103 has not given the high-resolution consent: the daily tab asks for it first.
        val consent = a.findViewById<View>(R.id.llConsent)
        // The consent panel appears only after the tab has loaded, so the click waits for it.
        waitUntil { consent.isShown }
        consent.findViewById<View>(R.id.buttonYes).performClick()
        // The chart is looked up only after the panel hides; before that the daily page has no
        // usage card to find.
        waitUntil { !consent.isShown }
        val chart = chart<DailyConsumptionFragment>(a, R.id.lineChart) { it.getCalendarFromArguments().time == day.time }
        // Midnight to the next midnight at hourly resolution; backendTotal scales energy from Wh
        // by 0.001 to match the chart's kWh.
        assertShows(backendTotal("energy", "2024-05-03", "2024-05-04", "hour"), chart)
        // One entry per hour of the day in the first data set.
        assertEquals(24, chart().data.dataSets[0].entryCount)
    }

    @Test
    fun monthlyTabShowsTheNotifiedMonthsDays() {
        val may = GregorianCalendar(2024, Calendar.MAY, 1)
        val a = open("month", EliqDateTimeFormatter.getMonthYearName(may.time))
        val chart = chart<MonthlyInsightsConsumptionFragment>(a, R.id.barChart) { it.getCalendarFromArguments().time == may.time }
        // The range ends at the first of the next month, so it covers the month's days; energy is
        // again scaled to kWh.
        assertShows(backendTotal("energy", "2024-05-01", "2024-06-01", "day"), chart)
        // A combined chart can hold several bar sets; the longest must have one bar per day of
        // May, 31.
        assertEquals(31, (chart() as CombinedChart).barData.dataSets.maxOf { it.entryCount })
        // A chart with data: the card does not show its no-data text.
        assertFalse((chart().parent.parent as View).findViewById<View>(R.id.tvNoData).isShown)
        // The unit toggle redraws the month in cost.
        val cost = fragments(a.supportFragmentManager).filterIsInstance<MonthlyViewPagerFragment>().single().requireView().findViewById<View>(R.id.btnCost)
        // The toggle sits on the pager fragment, not on the page, and is clicked only once shown.
        waitUntil { cost.isShown }
        cost.performClick()
        // Same chart lambda: it finds the redrawn card and now expects the cost total.
        assertShows(backendTotal("cost", "2024-05-01", "2024-06-01", "day"), chart)
    }

    @Test
    fun costOfAHomeWithSolarPanelsShowsWhatItImported() {
        // Seed user 101 (location 2001) has PV: the brand's month tab has the import feature.
        AccountTestSupport.startSignedIn(101, "anna-access-token")
        val may = GregorianCalendar(2024, Calendar.MAY, 1)
        val a = open("month", EliqDateTimeFormatter.getMonthYearName(may.time))
        val chart = chart<MonthlyInsightsConsumptionFragment>(a, R.id.barChart) { it.getCalendarFromArguments().time == may.time }
        val cost = fragments(a.supportFragmentManager).filterIsInstance<MonthlyViewPagerFragment>().single().requireView().findViewById<View>(R.id.btnCost)
        waitUntil { cost.isShown }
        cost.performClick()
        val imported = backendTotal("cost", "2024-05-01", "2024-06-01", "day", 2001, what = "import")
        // Precondition: the import cost must differ from the consumption cost by over 1%, or the
        // check below could not tell which one is drawn.
        assertTrue(abs(imported - backendTotal("cost", "2024-05-01", "2024-06-01", "day", 2001)) > 0.01 * imported)
        // One sum per bar data set; the imported cost has to match one of them, whichever set it
        // is.
        val bars = { (chart() as CombinedChart).barData.dataSets.map { set -> (0 until set.entryCount).sumOf { set.getEntryForIndex(it).y.toDouble() } } }
        runCatching { waitUntil { bars().any { abs(it - imported) <= 0.001 * imported } } }
        // The list of sums is the failure message, so a mismatch shows every set's total.
        assertTrue(bars().toString(), bars().any { abs(it - imported) <= 0.001 * imported })
    }

    @Test
    fun yearlyTabShowsTheYearsMonths() {
        val a = open()
        val tabs = a.findViewById<TabLayout>(R.id.tabLayout)
        // Waits until three tabs exist before selecting index 2, the yearly tab.
        waitUntil { tabs.tabCount == 3 }
        tabs.getTabAt(2)!!.select()
        // The yearly tab opens on this year; its header's left arrow moves to the year before.
        val left = fragments(a.supportFragmentManager).filterIsInstance<YearlyViewPagerFragment>().single().requireView().findViewById<View>(R.id.ivLeftArrow)
        waitUntil { left.isShown }
        left.performClick()
        // Derived from the test clock: if now is in year Y, the page expected is Y-1, which must
        // equal the fragment's "year" argument.
        val year = Calendar.getInstance()[Calendar.YEAR] - 1
        val chart = chart<YearlyInsightsConsumptionFragment>(a, R.id.barChart) { it.requireArguments().getInt("year") == year }
        // January 1 of that year to January 1 of the next, at monthly resolution.
        assertShows(backendTotal("energy", "$year-01-01", "${year + 1}-01-01", "month"), chart)
        // Twelve bars, one per month.
        assertEquals(12, (chart() as CombinedChart).barData.dataSets.maxOf { it.entryCount })
    }

    @Test
    fun yearsForecastOfThisMonthIsTheSumOfItsDays() {
        // The activity is opened only so the main screen triggers the forecast fetches; the result
        // is not used.
        open()
        // The main screen fetches the forecasts: day points for the month tab, month points for the year tab.
        val repo = RepositoryFactory.getLocationRepository(RuntimeEnvironment.getApplication())
        // Blocks on the first emission of the repository's flow for location 2004, electricity,
        // energy.
        fun forecast(resolution: Resolution) = runBlocking { repo.getForecast(2004, FuelType.ELECTRICITY.toRemote(), ConsumptionUnit.ENERGY, resolution).first() }
        // A (year, month) pair; Calendar.MONTH is zero-based, but both sides of the comparison use
        // it alike.
        val now = Calendar.getInstance().let { it[Calendar.YEAR] to it[Calendar.MONTH] }
        fun Forecast.thisMonth() = Calendar.getInstance().apply { time = date }.let { it[Calendar.YEAR] to it[Calendar.MONTH] } == now
        // Both resolutions arrive asynchronously, so the test waits until each has a point in the
        // current month.
        waitUntil { forecast(Resolution.DAY).any { it.thisMonth() } && forecast(Resolution.MONTH).any { it.thisMonth() } }
        val days = forecast(Resolution.DAY).filter { it.thisMonth() }.sumOf { it.forecast!! }
        // single demands exactly one month point for the current month, and the !! makes a missing
        // forecast value fail the test.
        assertEquals(days, forecast(Resolution.MONTH).single { it.thisMonth() }.forecast!!, 0.001 * days)
    }

    @Test
    fun fuelChangeRedrawsTheMonthForGas() {
        // Seed user 102 (location 2003) has electricity and gas.
        AccountTestSupport.startSignedIn(102, "erik-access-token")
        val may = GregorianCalendar(2024, Calendar.MAY, 1)
        val a = open("month", EliqDateTimeFormatter.getMonthYearName(may.time))
        val chart = chart<MonthlyInsightsConsumptionFragment>(a, R.id.barChart) { it.getCalendarFromArguments().time == may.time }
        // Location 2003 with fuel "elec" gives the electricity total shown first.
        assertShows(backendTotal("energy", "2024-05-01", "2024-06-01", "day", 2003, "elec"), chart)
        val spinner = fragments(a.supportFragmentManager).filterIsInstance<MonthlyViewPagerFragment>().single().requireView().findViewById<Spinner>(R.id.fuel_spinner)
        // Two entries, electricity and gas; the selection waits until both are listed.
        waitUntil { spinner.isShown && spinner.count == 2 }
        // Index 1 is expected to be gas, since the next total is fetched for "gas".
        spinner.setSelection(1)
        assertShows(backendTotal("energy", "2024-05-01", "2024-06-01", "day", 2003, "gas"), chart)
    }
}
