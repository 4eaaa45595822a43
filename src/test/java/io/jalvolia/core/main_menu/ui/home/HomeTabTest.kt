package io.jalvolia.core.main_menu.ui.home

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import io.jalvolia.core.R
import io.jalvolia.core.login.AppHost
import io.jalvolia.core.main_menu.MainMenuTestSupport
import io.jalvolia.core.main_menu.MainMenuTestSupport.card
import io.jalvolia.core.main_menu.MainMenuTestSupport.viewTypes
import io.jalvolia.core.main_menu.MainMenuTestSupport.waitUntil
import io.jalvolia.core.main_menu.MenuScreen
import io.jalvolia.core.main_menu.TabBarActivity
import io.jalvolia.core.main_menu.ui.home.HomeAdapter.Companion.TYPE_ACCOUNT_BALANCE
import io.jalvolia.core.main_menu.ui.home.HomeAdapter.Companion.TYPE_CO2
import io.jalvolia.core.main_menu.ui.home.HomeAdapter.Companion.TYPE_CONSUMPTION
import io.jalvolia.core.main_menu.ui.home.HomeAdapter.Companion.TYPE_DAILY_ENERGY_PRICE
import io.jalvolia.core.main_menu.ui.home.HomeAdapter.Companion.TYPE_METER_READ
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HomeTabTest {

    @Before
    fun setUp() = MainMenuTestSupport.startSignedIn()

    @After
    fun tearDown() { AppHost.closeApp(); BackendServer.stop() }

    /** Waits until the card of [type] shows a text that [pattern] finds. */
    private fun RecyclerView.shows(type: Int, pattern: String) = waitUntil { Regex(pattern).containsMatchIn(AppHost.texts(card(type)).joinToString(" | ")) }

    @Test
    fun homeTabShowsTheCardsWithDataAndDropsTheOthers() {
        val main = AppHost.launch(Intent(RuntimeEnvironment.getApplication(), TabBarActivity::class.java))
        val home = main.findViewById<RecyclerView>(R.id.rvHome)
        // The brand config orders the cards; each comes in when its data arrives.
        waitUntil { home.viewTypes().containsAll(listOf(TYPE_ACCOUNT_BALANCE, TYPE_CONSUMPTION, TYPE_DAILY_ENERGY_PRICE, TYPE_CO2)) }
        assertTrue(home.viewTypes().indexOf(TYPE_ACCOUNT_BALANCE) < home.viewTypes().indexOf(TYPE_CONSUMPTION))
        home.shows(TYPE_ACCOUNT_BALANCE, """\$[\d,]+\.\d\d.*Pay|Pay.*\$[\d,]+\.\d\d""")
        home.shows(TYPE_CONSUMPTION, """\d kWh""")
        home.shows(TYPE_CO2, "CO2")
        // Today's average price falls in one of the backend's bands for today.
        home.shows(TYPE_DAILY_ENERGY_PRICE, "Today average (low|medium|high)")
        // The demo account has no meters to read: that card never shows.
        assertFalse(home.viewTypes().contains(TYPE_METER_READ))
    }

    @Test
    fun balanceCardKeepsTheLatestBillAfterAnotherTab() {
        val main = AppHost.launch(Intent(RuntimeEnvironment.getApplication(), TabBarActivity::class.java)) as TabBarActivity
        val bill = """Invoice \| \d\d/\d\d/\d{4} \| \$[\d,]+\.\d\d"""
        main.findViewById<RecyclerView>(R.id.rvHome).shows(TYPE_ACCOUNT_BALANCE, bill)
        val homeFragment = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // Through the other tabs: the tab bar lets go of the home tab's page.
        for (tab in listOf(MenuScreen.INSIGHTS, MenuScreen.BILLS, MenuScreen.ACCOUNT)) {
            main.onTabMoved(tab, emptyMap())
            waitUntil { true }
        }
        waitUntil { !homeFragment.isAdded }
        main.onTabMoved(MenuScreen.HOME, emptyMap())
        waitUntil { homeFragment.view != null }
        main.findViewById<RecyclerView>(R.id.rvHome).shows(TYPE_ACCOUNT_BALANCE, bill)
    }
}
