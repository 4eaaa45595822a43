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

    private fun RecyclerView.text(type: Int) = AppHost.texts(card(type)).joinToString(" | ")

    @Test
    fun homeTabShowsTheCardsWithDataAndDropsTheOthers() {
        val main = AppHost.launch(Intent(RuntimeEnvironment.getApplication(), TabBarActivity::class.java))
        val home = main.findViewById<RecyclerView>(R.id.rvHome)
        // The brand config orders the cards; each comes in when its data arrives.
        waitUntil { home.viewTypes().containsAll(listOf(TYPE_ACCOUNT_BALANCE, TYPE_CONSUMPTION, TYPE_DAILY_ENERGY_PRICE, TYPE_CO2)) }
        assertTrue(home.viewTypes().indexOf(TYPE_ACCOUNT_BALANCE) < home.viewTypes().indexOf(TYPE_CONSUMPTION))
        assertTrue(Regex("""\$[\d,]+\.\d\d.*Pay|Pay.*\$[\d,]+\.\d\d""").containsMatchIn(home.text(TYPE_ACCOUNT_BALANCE)))
        assertTrue(Regex("""\d kWh""").containsMatchIn(home.text(TYPE_CONSUMPTION)))
        assertTrue(home.text(TYPE_CO2).contains("CO2"))
        // The demo account has no meters to read: that card never shows.
        assertFalse(home.viewTypes().contains(TYPE_METER_READ))
    }
}
