package io.jalvolia.core.main_menu.ui.pv

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.jalvolia.appstructure.domain.model.SettingsType
import io.jalvolia.core.R
import io.jalvolia.core.login.AppHost
import io.jalvolia.core.main_menu.MainMenuTestSupport.card
import io.jalvolia.core.main_menu.MainMenuTestSupport.waitUntil
import io.jalvolia.core.main_menu.MenuScreen
import io.jalvolia.core.main_menu.TabBarActivity
import io.jalvolia.core.main_menu.ui.account.AccountTestSupport
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.fragments.DailyViewPagerFragment
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.Utilities
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Seed user 101 (anna) has location 2001 with PV system 301; user 103 (demo) has no PV system. */
@RunWith(RobolectricTestRunner::class)
class PVTabTest {

    @After
    fun tearDown() = AccountTestSupport.stop()

    private fun signIn(userId: Int, token: String) {
        AccountTestSupport.startSignedIn(userId, token)
        // The framework's clock (DateUtils.isToday) starts in 1970 under Robolectric: set to the wall time the app's dates use.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
    }

    /** Moves to the PV tab and gives its view once the fragment has one. */
    private fun pvTab(activity: TabBarActivity): View {
        activity.onTabMoved(MenuScreen.PV, emptyMap())
        var view: View? = null
        waitUntil { activity.supportFragmentManager.fragments.filterIsInstance<PVFragment>().firstNotNullOfOrNull { it.view }?.also { view = it } != null }
        return view!!
    }

    /** The backend's answer at [path] for the signed-in user. */
    private fun backend(path: String) = AccountTestSupport.get(path).asJsonObject

    private fun weatherText(root: View): String {
        val now = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(Date())
        val t = backend("locations/2001/weather?timestamp=$now&unit=celsius")["temperature"].asDouble
        return "${Utilities.getFormattedValue(t, 0)} ${root.resources.getString(R.string.temperatureUnit)}"
    }

    private fun day(offset: Int) = SimpleDateFormat("yyyy-MM-dd'T'00:00:00", Locale.US).format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, offset) }.time)

    @Test
    fun productionAndWeatherShowOnThePvTab() {
        signIn(101, "anna-access-token")
        val activity = Robolectric.buildActivity(TabBarActivity::class.java).setup().get()
        // Home tab first: its weather view reads the location's weather.
        val homeWeather = activity.findViewById<View>(R.id.weatherView)
        waitUntil { homeWeather.findViewById<TextView>(R.id.txtValue).text.isNotEmpty() }
        assertEquals(weatherText(homeWeather), homeWeather.findViewById<TextView>(R.id.txtValue).text.toString())

        val pv = pvTab(activity)
        val pvWeather = pv.findViewById<View>(R.id.weatherView)
        waitUntil { pvWeather.isShown && pvWeather.findViewById<TextView>(R.id.txtValue).text.isNotEmpty() }
        assertEquals(weatherText(pvWeather), pvWeather.findViewById<TextView>(R.id.txtValue).text.toString())

        // Production: today's curve up to now and the whole day before, from the PV system's production.
        // Looked up again on each try: the card may be bound anew as data arrives.
        val production = { pv.findViewById<RecyclerView>(R.id.recyclerView).card(0) }
        val chart = { production().findViewById<LineChart>(R.id.lineChart) }
        assertTrue(AppHost.runUntil(120000) { chart().data?.dataSets.orEmpty().any { it.entryCount > 0 } })
        assertEquals(96, chart().data.dataSets.maxOf { it.entryCount })
        assertTrue(chart().data.dataSets.any { set -> (0 until set.entryCount).any { set.getEntryForIndex(it).y > 0 } })
        assertTrue(!production().findViewById<View>(R.id.tvNoData).isShown)

        // A tap moves to Insights on today.
        production().performClick()
        val today = EliqDateTimeFormatter.getFormattedDayMonthYear(Date())
        waitUntil {
            activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<DailyViewPagerFragment>()
                .firstOrNull { it.isVisible }?.view?.findViewById<TextView>(R.id.tvHeaderText)?.text?.toString() == today
        }
        assertEquals(MenuScreen.INSIGHTS.menuItemId, activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId)
    }

    @Test
    fun savingsCardShowsTheBackendsSavings() {
        signIn(101, "anna-access-token")
        val activity = Robolectric.buildActivity(TabBarActivity::class.java).setup().get()
        val list = pvTab(activity).findViewById<RecyclerView>(R.id.recyclerView)
        val card = { list.card(1) }
        // The savings queue behind the main screen's many fetches: allowed two minutes.
        assertTrue(AppHost.runUntil(120000) { card().findViewById<TextView>(R.id.tvLifetime).text.any { it.isDigit() } })
        // This month, this year and the system's lifetime (from its first data), each up to tomorrow.
        val now = Calendar.getInstance()
        val from = listOf(String.format(Locale.US, "%tY-%<tm-01T00:00:00", now), "${now[Calendar.YEAR]}-01-01T00:00:00", "2023-01-01T00:00:00")
        assertEquals(from.map { Utilities.getCurrencyFormattedValue(backend("pv_systems/301/savings?from=$it&to=${day(1)}")["monetary_value"].asDouble, 0) },
            listOf(R.id.tvThisMonth, R.id.tvThisYear, R.id.tvLifetime).map { card().findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun pvSystemScreenShowsTheLocationsSystem() {
        signIn(101, "anna-access-token")
        val texts = AppHost.texts(AccountTestSupport.openSetting(SettingsType.PV_SYSTEM).findViewById(R.id.llData))
        assertTrue(texts.toString(), texts.contains("PV-301") && texts.contains("${Utilities.getFormattedValue(6.5, 2)} kWp"))
        assertEquals(6, texts.size)
    }

    @Test
    fun locationWithoutPvSystemShowsNoProductionAndNoSystem() {
        signIn(103, "demo-access-token")
        assertEquals(0, AccountTestSupport.openSetting(SettingsType.PV_SYSTEM).findViewById<ViewGroup>(R.id.llData).childCount)
        val activity = Robolectric.buildActivity(TabBarActivity::class.java).setup().get()
        val list = pvTab(activity).findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { list.card(0).findViewById<View>(R.id.tvNoData).isShown }
        assertTrue(!list.card(0).findViewById<View>(R.id.lineChart).isShown)
    }
}
