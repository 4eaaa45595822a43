package io.jalvolia.core.main_menu

import android.content.Intent
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.jalvolia.core.R
import io.jalvolia.core.login.AppHost
import io.jalvolia.core.main_menu.MainMenuTestSupport.waitUntil
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.fragments.DailyViewPagerFragment
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import org.robolectric.RuntimeEnvironment
import java.util.Calendar
import backend.BackendServer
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
        val day = EliqDateTimeFormatter.getFormattedDayMonthYear(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -2) }.time)
        val main = AppHost.launch(Intent(RuntimeEnvironment.getApplication(), TabBarActivity::class.java)
            .putExtra("menuScreen", MenuScreen.INSIGHTS).putExtra("day", day))
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // The brand config's tab bar, in its order.
        assertEquals(listOf(MenuScreen.HOME, MenuScreen.INSIGHTS, MenuScreen.BILLS, MenuScreen.PV, MenuScreen.ACCOUNT).map { it.menuItemId },
            (0 until nav.menu.size()).map { nav.menu.getItem(it).itemId })
        assertEquals(MenuScreen.INSIGHTS.menuItemId, nav.selectedItemId)
        assertEquals(1, main.findViewById<ViewPager2>(R.id.viewPager).currentItem)
        waitUntil {
            val daily = (main as TabBarActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<DailyViewPagerFragment>().firstOrNull { it.isVisible }
            daily?.view?.findViewById<TextView>(R.id.tvHeaderText)?.text?.toString() == day
        }
    }
}
