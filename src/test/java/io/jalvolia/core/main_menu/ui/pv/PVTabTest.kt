package io.jalvolia.core.main_menu.ui.pv

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.github.mikephil.charting.charts.LineChart
import com.google.gson.JsonParser
import io.jalvolia.core.R
import io.jalvolia.core.login.AppHost
import io.jalvolia.core.login.model.UserResult
import io.jalvolia.core.main_menu.MainMenuTestSupport
import io.jalvolia.core.main_menu.MainMenuTestSupport.card
import io.jalvolia.core.main_menu.MainMenuTestSupport.waitUntil
import io.jalvolia.core.main_menu.MenuScreen
import io.jalvolia.core.main_menu.TabBarActivity
import io.jalvolia.core.repository.RepositoryFactory
import io.jalvolia.core.utilities.Utilities
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import io.jalvolia.core.main_menu.ui.account.AccountTestSupport
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PVTabTest {

    @After
    fun tearDown() = BackendServer.stop()

    /** Seed user 101 has location 2001 with PV system 301; user 103 has no PV system. */
    private fun signIn(token: String, userId: Int) {
        AppHost.startBackend()
        val context = RuntimeEnvironment.getApplication()
        MainMenuTestSupport.online(context)
        RepositoryFactory.getTokenRepository(context).storeTokens(token, "refresh", 3600)
        val login = RepositoryFactory.getLoginRepository(context)
        val user = runBlocking { login.fetchUser(userId) }
        check(user is UserResult.Success) { "$user" }
        login.storeUser(user.userModel)
    }

    private fun backend(path: String, token: String) = (URL("http://127.0.0.1:8089/$path").openConnection() as HttpURLConnection).run {
        setRequestProperty("Authorization", "Bearer $token")
        JsonParser.parseString(inputStream.reader().readText()).asJsonObject
    }

    /** Moves to the PV tab and gives its view once the fragment has one. */
    private fun pvTab(activity: TabBarActivity): View {
        activity.onTabMoved(MenuScreen.PV, emptyMap())
        var view: View? = null
        waitUntil { activity.supportFragmentManager.fragments.filterIsInstance<PVFragment>().firstNotNullOfOrNull { it.view }?.also { view = it } != null }
        return view!!
    }

    private fun weatherText(root: View, token: String): String {
        val now = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(java.util.Date())
        val t = backend("locations/2001/weather?timestamp=$now&unit=celsius", token)["temperature"].asDouble
        return "${Utilities.getFormattedValue(t, 0)} ${root.resources.getString(R.string.temperatureUnit)}"
    }

    @Test
    fun locationWithoutPvSystemShowsNoProduction() {
        signIn("demo-access-token", 103)
        val activity = Robolectric.buildActivity(TabBarActivity::class.java).setup().get()
        val production = pvTab(activity).findViewById<RecyclerView>(R.id.recyclerView).card(0)
        waitUntil { production.findViewById<View>(R.id.tvNoData).isShown }
        assertTrue(!production.findViewById<View>(R.id.lineChart).isShown)
    }

    /** The backend's answer at [path] for user 101 (anna, location 2001 with PV system 301). */
    private fun anna(path: String) = AccountTestSupport.get(path).asJsonObject

    private fun day(offset: Int) = SimpleDateFormat("yyyy-MM-dd'T'00:00:00", Locale.US).format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, offset) }.time)

    @Test
    fun savingsCardShowsTheBackendsSavings() {
        AccountTestSupport.startSignedIn(101, "anna-access-token")
        val activity = Robolectric.buildActivity(TabBarActivity::class.java).setup().get()
        val card = pvTab(activity).findViewById<RecyclerView>(R.id.recyclerView).card(1)
        // The savings queue behind the main screen's many fetches: allowed a minute.
        assertTrue(AppHost.runUntil(60000) { card.findViewById<TextView>(R.id.tvLifetime).text.any { it.isDigit() } })
        // This month, this year and the system's lifetime (from its first data), each up to tomorrow.
        val now = Calendar.getInstance()
        val from = listOf(String.format(Locale.US, "%tY-%<tm-01T00:00:00", now), "${now[Calendar.YEAR]}-01-01T00:00:00", "2023-01-01T00:00:00")
        assertEquals(from.map { Utilities.getCurrencyFormattedValue(anna("pv_systems/301/savings?from=$it&to=${day(1)}")["monetary_value"].asDouble, 0) },
            listOf(R.id.tvThisMonth, R.id.tvThisYear, R.id.tvLifetime).map { card.findViewById<TextView>(it).text.toString() })
    }
}
