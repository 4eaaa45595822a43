/*
 * Checks the main tab screen for the demo user that MainMenuTestSupport.startSignedIn signs in
 * before each test: the tab bar's items and their order, opening on the tab and day passed as
 * intent extras, and the terms check made when the screen launches. The tests launch
 * TabBarActivity directly instead of signing in, poll with waitUntil, and read the backend over
 * HTTP to confirm stored consents. tearDown closes the app and stops BackendServer.
 */
package io.jalvolia.core.main_menu

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.jalvolia.core.R
import io.jalvolia.core.login.AppHost
import io.jalvolia.core.main_menu.MainMenuTestSupport.waitUntil
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.fragments.DailyViewPagerFragment
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import org.robolectric.RuntimeEnvironment
import java.net.URL
import java.util.Calendar
import backend.BackendServer
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TabBarActivityTest {

    @Before
    fun setUp() = MainMenuTestSupport.startSignedIn()

    @After
    fun tearDown() { AppHost.closeApp(); BackendServer.stop() }

    @Test
    fun showsConfiguredTabsAndOpensInsightsOnTheNotifiedDay() {
        // Two days ago, formatted with the app's own formatter, so it can be compared with the
        // daily header's text as plain strings.
        val day = EliqDateTimeFormatter.getFormattedDayMonthYear(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -2) }.time)
        val main = AppHost.launch(Intent(RuntimeEnvironment.getApplication(), TabBarActivity::class.java)
            .putExtra("menuScreen", MenuScreen.INSIGHTS).putExtra("day", day))
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // The brand config's tab bar, in its order.
        assertEquals(listOf(MenuScreen.HOME, MenuScreen.INSIGHTS, MenuScreen.BILLS, MenuScreen.PV, MenuScreen.ACCOUNT).map { it.menuItemId },
            (0 until nav.menu.size()).map { nav.menu.getItem(it).itemId })
        assertEquals(MenuScreen.INSIGHTS.menuItemId, nav.selectedItemId)
        // INSIGHTS is second in the configured tab order, so the pager sits at index 1.
        assertEquals(1, main.findViewById<ViewPager2>(R.id.viewPager).currentItem)
        waitUntil {
            // Daily pages are child fragments of the tab fragments, so one level of child managers
            // is searched; only a visible one counts, because the pagers keep pages beside the
            // current one.
            val daily = (main as TabBarActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<DailyViewPagerFragment>().firstOrNull { it.isVisible }
            daily?.view?.findViewById<TextView>(R.id.tvHeaderText)?.text?.toString() == day
        }
    }

    @Test
    fun termsUpdatedSinceAKeptSignInAreAskedOnTheMainScreen() {
        // The backend's seed state again: the demo user accepted an older privacy policy.
        AppHost.admin("_admin/reset")
        // After the reset the stored privacy-policy consent is older than the current one, so
        // launching the main screen raises the terms dialog.
        AppHost.launch(Intent(RuntimeEnvironment.getApplication(), TabBarActivity::class.java))
        waitUntil { AppHost.dialog()?.findViewById<View>(R.id.positiveButton)?.isShown == true }
        AppHost.dialog()!!.findViewById<View>(R.id.positiveButton)!!.performClick()
        // Polls the backend until the privacy_policy entry shows consent given; single() throws
        // unless there is exactly one such entry.
        waitUntil {
            val consents = URL(AppHost.BACKEND + "users/consents").openConnection()
                .apply { setRequestProperty("Authorization", "Bearer demo-access-token") }.getInputStream().reader().readText()
            JsonParser.parseString(consents).asJsonArray.map { it.asJsonObject }
                .single { it["name"].asString == "privacy_policy" }["given_consent"].asBoolean
        }
    }
}
