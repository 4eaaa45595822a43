/*
 * Tests the cards of the Insights tab against the backend. Each test compares a card's text with
 * values fetched straight from the backend and formatted the way the app formats them. open
 * launches the tab activity on the Insights screen with a month extra. pageCard keeps searching
 * every fragment, nested ones included, for the resumed page of the wanted class and date, and
 * takes that card from its recycler view. values and mayKwh total the backend's series, and kwh
 * turns a total into the card's text. setUp signs in the default user. Some tests then sign in
 * another seed user before they open the tab.
 */
package io.jalvolia.core.main_menu.ui.insights

import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.github.mikephil.charting.charts.CombinedChart
import com.google.android.material.chip.ChipGroup
import io.jalvolia.core.R
import io.jalvolia.core.login.AppHost
import io.jalvolia.core.main_menu.MainMenuTestSupport.cardOrNull
import io.jalvolia.core.main_menu.MainMenuTestSupport.waitUntil
import io.jalvolia.core.main_menu.MenuScreen
import io.jalvolia.core.main_menu.TabBarActivity
import io.jalvolia.core.main_menu.ui.account.AccountTestSupport
import io.jalvolia.core.main_menu.ui.insights.fragments.common.InsightsConsumptionAdapter.Companion.TYPE_BREAKDOWN
import io.jalvolia.core.main_menu.ui.insights.fragments.common.InsightsConsumptionAdapter.Companion.TYPE_ELECTRICITY_PRICE
import io.jalvolia.core.main_menu.ui.insights.fragments.common.InsightsConsumptionAdapter.Companion.TYPE_GRID
import io.jalvolia.core.main_menu.ui.insights.fragments.common.InsightsConsumptionAdapter.Companion.TYPE_SIMILAR_HOMES
import io.jalvolia.core.main_menu.ui.insights.fragments.common.InsightsConsumptionAdapter.Companion.TYPE_USAGE
import io.jalvolia.core.main_menu.ui.insights.fragments.common.InsightsConsumptionFragment
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.fragments.DailyConsumptionFragment
import io.jalvolia.core.main_menu.ui.insights.fragments.monthly.fragments.MonthlyInsightsConsumptionFragment
import io.jalvolia.core.main_menu.ui.settings.home_profile.HomeProfileActivity
import io.jalvolia.core.repository.RepositoryFactory
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import java.util.Calendar
import java.util.GregorianCalendar
import kotlin.math.abs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The cards of the Insights tab's monthly page against the backend replacement (May 2024 unless told). */
@RunWith(RobolectricTestRunner::class)
// A tall screen: the cards below the usage chart come into sight.
@Config(qualifiers = "h2000dp")
class InsightsCardsTest {
    /**
     * Calendar months count from 0, so Calendar.MAY gives 1 May 2024 at local midnight. pageCard
     * compares a page's date to this exact instant.
     */
    private val may = GregorianCalendar(2024, Calendar.MAY, 1)

    /**
     * Signs in the default user. The tests that need another seed user sign that user in
     * afterwards, before they call open.
     */
    @Before
    fun setUp() = AccountTestSupport.startSignedIn()

    /**
     * Closes the app and stops the backend after each test.
     */
    @After
    fun tearDown() { AppHost.closeApp(); BackendServer.stop() }

    /**
     * Flattens the fragment tree depth first, each parent before its children. Pages hosted by a
     * child FragmentManager are found this way too.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The Insights tab opened on [month] (the current month when null). */
    private fun open(month: Calendar? = may) = AppHost.launch(
        Intent(RuntimeEnvironment.getApplication(), TabBarActivity::class.java).putExtra("menuScreen", MenuScreen.INSIGHTS)
            .apply { month?.let { putExtra("month", EliqDateTimeFormatter.getMonthYearName(it.time)) } }
    ) as TabBarActivity

    /**
     * The card of [type] on the shown page of [date] (a monthly page unless told). Page and card are looked up together on
     * each try: the pager builds its pages anew each time more data arrive, and a page's card list then leaves the screen.
     */
    private fun pageCard(a: TabBarActivity, type: Int, date: Calendar = may, pages: Class<out InsightsConsumptionFragment> = MonthlyInsightsConsumptionFragment::class.java): View {
        // A var holds the card, because the result is only known inside the waitUntil lambda.
        var card: View? = null
        waitUntil {
            // Picks the first page of the given class that is resumed, has a view, and carries
            // exactly the requested date in its arguments. If there is no such page, no recycler
            // view or no card of that type, the result is null and the wait tries again.
            card = fragments(a.supportFragmentManager).filterIsInstance(pages)
                .firstOrNull { it.isResumed && it.view != null && it.getCalendarFromArguments().time == date.time }
                ?.requireView()?.findViewById<RecyclerView>(R.id.recyclerView)?.cardOrNull(type)
            card != null
        }
        // waitUntil only returns after the condition held, so the card is not null here.
        return card!!
    }

    /**
     * Reads a TextView's shown text as a String, so it can be compared with formatted strings.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Takes the array under key from the backend's JSON object, drops the JSON nulls and reads the
     * rest as doubles. For example [1000, null, 500] gives [1000.0, 500.0].
     */
    private fun values(path: String, key: String) =
        AccountTestSupport.get(path).asJsonObject[key].asJsonArray.filterNot { it.isJsonNull }.map { it.asDouble }

    /** The backend's May total of [what] (energy in Wh, shown in kWh). */
    private fun mayKwh(what: String, location: Int = 2004, key: String = what.substringAfterLast('/')) =
        values("$what?fuel=elec&unit=energy&from=2024-05-01T00:00:00&to=2024-06-01T00:00:00&resolution=day"
            .let { if (what.startsWith("pv_systems")) it else "locations/$location/$it" }, key).sum() / 1000

    /**
     * Formats through the app's own Utilities with the ENERGY unit, so the expected strings carry
     * the same rounding and unit as the card.
     */
    private fun kwh(v: Double) = Utilities.getFormattedValue(v, ConsumptionUnit.ENERGY, RuntimeEnvironment.getApplication().resources)

    @Test
    fun similarHomesErrorsShowTheAppsTextsAndAddProfileOpensTheHomeProfile() {
        // Home 2004 alone in its country has too few peers.
        AppHost.admin("_admin/locations/2004", "country_code=NO")
        // Opens on May 2024, after the admin call has moved home 2004's country.
        var a = open()
        val texts = a.translation.insights_comparison_similar_homes
        val card = { pageCard(a, TYPE_SIMILAR_HOMES) }
        // The description must differ from the raw template, which shows that {{period}} has
        // already been filled in before the exact comparison below.
        waitUntil { card().findViewById<View>(R.id.llNoData).isShown && card().text(R.id.tvDescription) != texts.sh_not_enough_contributers }
        // The expected text is the app's own translation with {{period}} replaced by "May".
        assertEquals(texts.sh_not_enough_contributers.replace("{{period}}", "May"), card().text(R.id.tvDescription))
        // In the too-few-peers state the card shows neither the data layout nor the add-profile
        // button.
        assertFalse(card().findViewById<View>(R.id.dataLayout).isShown || card().findViewById<View>(R.id.btnAddProfile).isShown)
        // Seed user 101, who chose home 2002 (no living area, no house type) as main home earlier.
        AppHost.closeApp()
        // Opens a new session as user 101 after the first app was closed.
        AccountTestSupport.startSignedIn(101, "anna-access-token")
        // Saving current_location_id before open makes home 2002 the home that the tab shows.
        RepositoryFactory.getPreferenceManager(RuntimeEnvironment.getApplication()).save("current_location_id", 2002)
        a = open()
        // The home-profile error shows because home 2002 has no living area and no house type.
        waitUntil { card().text(R.id.tvDescription) == texts.sh_home_profile_insufficent }
        card().findViewById<View>(R.id.btnAddProfile).performClick()
        // The button starts HomeProfileActivity. Robolectric records that start instead of running
        // it.
        assertEquals(HomeProfileActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun similarHomesCardComparesTheMonthWithTheBackendsSimilarHomes() {
        // Opens on May 2024 as the default user.
        val a = open()
        val card = { pageCard(a, TYPE_SIMILAR_HOMES) }
        // The app fetches similar homes a year at a time back from today: May 2024 comes in an older answer than the newest.
        waitUntil { card().findViewById<View>(R.id.dataLayout).isShown }
        // Asks the backend for home 2004's similar-homes figure for May at month resolution and
        // divides the Wh value by 1000. kwh then formats it like the card.
        val similar = AccountTestSupport.get("locations/2004/similarhomes/consumption?unit=energy&fuel=elec&from=2024-05-01T00:00:00&to=2024-06-01T00:00:00&resolution=month")
            .asJsonObject["result"].asJsonObject["consumption"].asJsonArray[0].asDouble / 1000
        // The card's similar-homes value must match the backend's figure.
        assertEquals(kwh(similar), card().text(R.id.tvSimilarHomeValue))
        // The home's own value is the total of its daily May consumption, also in kWh.
        assertEquals(kwh(mayKwh("consumption")), card().text(R.id.tvYourHomeValue))
    }

    @Test
    fun breakdownShowsCategoriesOfAtLeastOnePercentAndTheOngoingMonthError() {
        // Seed user 102: district heating leaves the heating share under 1 %.
        AccountTestSupport.startSignedIn(102, "erik-access-token")
        // Opens May 2024 as user 102, whose home is 2003.
        val a = open()
        // Fetches the same May breakdown that the card shows, to build the expected rows.
        val result = AccountTestSupport.get("locations/2003/breakdown?unit=energy&from=2024-05-01T00:00:00&to=2024-06-01T00:00:00").asJsonObject["result"].asJsonObject
        // Each category's share is its value divided by this total.
        val total = result["total_value"].asDouble
        // Keeps the categories with at least 1 % of the total. For example, 4 of 400 is kept and 3
        // of 400 is dropped.
        val shown = result["breakdown"].asJsonArray.map { it.asJsonObject }.filter { it["value"].asDouble / total >= 0.01 }
        // At least one category must fall under the line, so the filter is really put to the test.
        assertTrue(shown.size < result["breakdown"].asJsonArray.size())
        // The card is looked up again on each use, because the pager may rebuild its pages.
        val card = { pageCard(a, TYPE_BREAKDOWN) }
        // Waits until the card has drawn at least one row.
        waitUntil { card().findViewById<android.view.ViewGroup>(R.id.llData).childCount > 0 }
        // Joins each row's texts into one string. The category name is the part before ":".
        val rows = card().findViewById<android.view.ViewGroup>(R.id.llData).let { l -> (0 until l.childCount).map { AppHost.texts(l.getChildAt(it)).joinToString(" ") } }
        // The expected row names come from the app's own category translations.
        val names = a.translation.breakdown_categories
        // The expected rows are the kept categories, largest value first, each translated or kept
        // as its raw key when no translation exists.
        assertEquals(shown.sortedByDescending { it["value"].asDouble }.map { names[it["category"].asString] ?: it["category"].asString }, rows.map { it.substringBefore(":") })
        // The current month: the backend has no breakdown yet.
        a.finish()
        // The first day of the current month at midnight. This is the date of the page that
        // open(null) shows.
        val now = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        // open(null) leaves out the month extra, so the tab opens on the current month.
        val b = open(null)
        // The current month's card must show the translation saying that a breakdown is not
        // available for an ongoing month.
        waitUntil { pageCard(b, TYPE_BREAKDOWN, now).text(R.id.tvNoData) == b.translation.insights_breakdown.not_supported_for_ongoing_month }
    }

    @Test
    fun solarGridCardShowsTheMonthsImportExportAndProduction() {
        // User 101's home 2001 has a PV system, which the grid card needs.
        AccountTestSupport.startSignedIn(101, "anna-access-token")
        // Opens May 2024 as user 101.
        val a = open()
        val card = { pageCard(a, TYPE_GRID) }
        // A value other than a formatted zero shows that the card has received its data.
        waitUntil { card().text(R.id.tvFromGridValue) != kwh(0.0) }
        // Import and export are each the total of May's daily values for home 2001, in kWh.
        assertEquals(kwh(mayKwh("import", 2001)), card().text(R.id.tvFromGridValue))
        assertEquals(kwh(mayKwh("export", 2001)), card().text(R.id.tvToGridValue))
        // Net production: the PV system's production less the home's consumption.
        val net = kwh(mayKwh("pv_systems/301/production") - mayKwh("consumption", 2001))
        // The card shows the net value with a leading "+" and without the energy unit. The
        // expected text strips the unit suffix from the formatted value and trims it before adding
        // the sign.
        assertEquals("+" + net.removeSuffix(RuntimeEnvironment.getApplication().getString(R.string.energyUnit)).trim(), card().text(R.id.tvNetProduction))
    }

    @Test
    fun priceAndTemperatureChipsDrawTheBackendsDailyValuesOnTheMonthChart() {
        // Opens May 2024 as the default user.
        val a = open()
        val usage = { pageCard(a, TYPE_USAGE) }
        // Sums the y values of every entry in every line data set on the chart. It gives 0 when
        // there is no line data, and the bars do not count.
        val line = { usage().findViewById<CombinedChart>(R.id.barChart).lineData?.dataSets.orEmpty().sumOf { s -> (0 until s.entryCount).sumOf { s.getEntryForIndex(it).y.toDouble() } } }
        // Temperature is fetched back from today 25 days at a time: May 2024 lies in an older piece.
        for ((tag, path) in listOf("ELECTRICITY_PRICE" to "import/price?fuel=elec&from=2024-05-01T00:00:00&to=2024-06-01T00:00:00", "TEMPERATURE" to "temperature?from=2024-05-01&to=2024-06-01")) {
            // The chip is found by its tag inside the chart's filter group.
            val chip = { usage().findViewById<ChipGroup>(R.id.chart_filter_buttons).findViewWithTag<View>(tag) }
            waitUntil { chip() != null }
            // Clicking the chip adds its series to the chart as a line.
            chip().performClick()
            // The JSON key is the path's last segment before "?": "price" for the price path and
            // "temperature" for the temperature path.
            val expected = values("locations/2004/$path&resolution=day", path.substringBefore('?').substringAfterLast('/')).sum()
            // A timeout of the wait is caught, so a mismatch fails at the assertion below, which
            // names the tag and both values.
            runCatching { waitUntil { abs(line() - expected) < 0.01 * abs(expected) } }
            // The tolerance is 1 % of the expected sum. For an expected sum of 200, the line may
            // total between 198 and 202.
            assertEquals(tag, expected, line(), 0.01 * abs(expected))
        }
    }

    @Test
    fun dailyPriceCardShowsTheDaysHighestAndLowestHourlyPrice() {
        // Today at local midnight. It is used both as the page date for pageCard and for the day
        // extra.
        val today = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        val a = AppHost.launch(Intent(RuntimeEnvironment.getApplication(), TabBarActivity::class.java).putExtra("menuScreen", MenuScreen.INSIGHTS)
            .putExtra("day", EliqDateTimeFormatter.getFormattedDayMonthYear(today.time))) as TabBarActivity
        // Robolectric's framework clock starts in 1970; the device's reads the wall time.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        // User 103 gives the high-resolution consent that the daily tab asks for first.
        val consent = a.findViewById<View>(R.id.llConsent)
        // The consent prompt must be visible before its Yes button is clicked.
        waitUntil { consent.isShown }
        consent.findViewById<View>(R.id.buttonYes).performClick()
        // Looks for a daily page, not a monthly one, dated today at midnight.
        val card = pageCard(a, TYPE_ELECTRICITY_PRICE, today, DailyConsumptionFragment::class.java)
        // Builds the query day as yyyy-MM-dd, and the query runs from 00:00:00 to 23:59:59 of that
        // day at hourly resolution.
        val day = java.text.SimpleDateFormat("yyyy-MM-dd").format(today.time)
        val prices = values("locations/2004/import/price?fuel=elec&from=${day}T00:00:00&to=${day}T23:59:59&resolution=hour", "price")
        // Formats a price with 2 decimals followed by the app's price unit, which is the format
        // the card uses.
        fun price(v: Double) = "${Utilities.getFormattedValue(v, 2)} ${a.getString(R.string.priceUnit)}"
        // The card's highest and lowest prices must be the maximum and minimum of the day's hourly
        // backend prices.
        assertEquals(price(prices.max()), card.text(R.id.tvHighestPrice))
        assertEquals(price(prices.min()), card.text(R.id.tvLowestPrice))
    }
}
