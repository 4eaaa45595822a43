package io.jalvolia.core.main_menu.ui.home

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.jalvolia.core.R
import io.jalvolia.core.database.EliqDatabase
import io.jalvolia.core.login.AppHost
import io.jalvolia.core.main_menu.MainMenuTestSupport
import io.jalvolia.core.main_menu.MainMenuTestSupport.card
import io.jalvolia.core.main_menu.MainMenuTestSupport.viewTypes
import io.jalvolia.core.main_menu.MainMenuTestSupport.waitUntil
import io.jalvolia.core.main_menu.MenuScreen
import io.jalvolia.core.main_menu.TabBarActivity
import io.jalvolia.core.main_menu.ui.account.AccountTestSupport
import io.jalvolia.core.main_menu.ui.pv.PVFragment
import io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form.ContactFormActivity
import io.jalvolia.core.notifications.NotificationsActivity
import io.jalvolia.core.repository.RepositoryFactory
import io.jalvolia.core.main_menu.ui.home.HomeAdapter.Companion.TYPE_ACCOUNT_BALANCE
import io.jalvolia.core.main_menu.ui.home.HomeAdapter.Companion.TYPE_CO2
import io.jalvolia.core.main_menu.ui.home.HomeAdapter.Companion.TYPE_CONSUMPTION
import io.jalvolia.core.main_menu.ui.home.HomeAdapter.Companion.TYPE_DAILY_ENERGY_PRICE
import io.jalvolia.core.main_menu.ui.home.HomeAdapter.Companion.TYPE_METER_READ
import kotlinx.coroutines.Dispatchers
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
import org.robolectric.Shadows.shadowOf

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

    /** Seed user 101 has two homes, 2001 "Home" and 2002 "Summer house". */
    @Test
    fun topBarOpensTheFeedAndContactAndSwitchesHomes() {
        AppHost.closeApp(); BackendServer.stop()
        AccountTestSupport.startSignedIn(101, "anna-access-token")
        val main = AppHost.launch(Intent(RuntimeEnvironment.getApplication(), TabBarActivity::class.java)) as TabBarActivity
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first().requireView()
        // The brand config puts the contact icon left and the bell right.
        for ((side, icon, screen) in listOf(Triple(R.id.llLeft, R.id.fab_contact, ContactFormActivity::class.java),
                Triple(R.id.llRight, R.id.fab_notifications, NotificationsActivity::class.java))) {
            home.findViewById<View>(side).findViewById<View>(icon).run { assertTrue(isShown); performClick() }
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }

        val homes = home.findViewById<AppCompatSpinner>(R.id.eliqSpinner)
        waitUntil { homes.adapter?.count == 2 && homes.isShown }
        homes.setSelection(1)
        val locations = RepositoryFactory.getLocationRepository(main)
        waitUntil { locations.location?.id == 2002 }
        // The PV tab's switcher shows the home chosen on the Home tab.
        main.onTabMoved(MenuScreen.PV, emptyMap())
        waitUntil {
            main.supportFragmentManager.fragments.filterIsInstance<PVFragment>().firstNotNullOfOrNull { it.view }
                ?.findViewById<AppCompatSpinner>(R.id.eliqSpinner)?.takeIf { it.adapter != null }?.selectedItemPosition == 1
        }
    }

    @Test
    fun balanceCardKeepsTheLatestBillAfterAnotherTab() {
        val main = AppHost.launch(Intent(RuntimeEnvironment.getApplication(), TabBarActivity::class.java)) as TabBarActivity
        val bill = """Invoice \| Due \d\d/\d\d/\d{4} \| \$[\d,]+\.\d\d"""
        main.findViewById<RecyclerView>(R.id.rvHome).shows(TYPE_ACCOUNT_BALANCE, bill)
        // Through every other tab by the bottom bar and back to Home, as a user taps them.
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        for (item in tabs.menu.children.map { it.itemId }.filter { it != MenuScreen.HOME.menuItemId } + MenuScreen.HOME.menuItemId) {
            tabs.findViewById<View>(item).performClick()
            waitUntil { true }
        }
        assertEquals(MenuScreen.HOME.menuItemId, tabs.selectedItemId)
        val home = main.findViewById<RecyclerView>(R.id.rvHome)
        home.shows(TYPE_ACCOUNT_BALANCE, bill)
        // The demo account's latest invoice is not paid yet: the card says so and offers Pay.
        val notPaid = RepositoryFactory.getTranslationRepository(main).getTranslation().my_bills.not_paid
        waitUntil { AppHost.texts(home.card(TYPE_ACCOUNT_BALANCE)).contains(notPaid) }
        // As on a device, the main screen has stored the billing accounts (the pay link is asked for the first) before the user taps.
        waitUntil { runBlocking(Dispatchers.IO) { EliqDatabase.getInstance(main).billingAccountsDAO().get().isNotEmpty() } }
        // The tab brought back still acts: Pay asks the backend for the pay link.
        val pay = home.card(TYPE_ACCOUNT_BALANCE).findViewById<View>(R.id.btnPayment)
        assertTrue(pay.isShown)
        pay.performClick()
        waitUntil { shadowOf(main).nextStartedActivity?.data?.toString()?.startsWith(AppHost.BACKEND + "pay?ticket=") == true }
    }
}
