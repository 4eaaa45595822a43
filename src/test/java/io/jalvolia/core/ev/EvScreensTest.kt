/*
 * Runs the EV connection and vehicle screens on a phone-sized screen against the backend
 * replacement. connect opens the vendor list from the home EV card, picks a vendor, approves it on
 * the backend's authorize page, and sends the web view to the callback URL. The tests then read
 * the user's vehicles from the server to check the connection, charge-now, smart charging, and the
 * vehicle kept after leaving and coming back. AccountTestSupport signs in before each test and
 * stops everything after it.
 */
package io.jalvolia.core.ev

import android.app.Activity
import android.app.TimePickerDialog
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.ListView
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import io.jalvolia.core.R
import io.jalvolia.core.login.AppHost
import io.jalvolia.core.main_menu.MainMenuTestSupport.card
import io.jalvolia.core.main_menu.MainMenuTestSupport.waitUntil
import io.jalvolia.core.main_menu.TabBarActivity
import io.jalvolia.core.main_menu.ui.account.AccountTestSupport
import io.jalvolia.core.main_menu.ui.home.HomeAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** On a phone-sized screen (the details screen has no scrolling). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class EvScreensTest {

    @Before
    fun setUp() = AccountTestSupport.startSignedIn()

    @After
    fun tearDown() = AccountTestSupport.stop()

    private fun vehicles() = AccountTestSupport.get("users/103/vehicle/list").asJsonArray

    /** The user allows access on the vendor's page (the sign-in service's part). */
    private fun allowAtVendor(authUrl: String) = AppHost.admin(authUrl.removePrefix(AppHost.BACKEND).replace("ev/authorize?", "ev/authorize/confirm?"))

    /** The main screen and its EV card, looked up again on each call (the card may be bound anew). */
    private fun evCard(): Pair<TabBarActivity, () -> View> {
        // The returned lambda looks the card up again on each call, so waits are not done on a
        // view the adapter has replaced.
        val main = AppHost.launch(Intent(RuntimeEnvironment.getApplication(), TabBarActivity::class.java)) as TabBarActivity
        return main to { main.findViewById<RecyclerView>(R.id.rvHome).card(HomeAdapter.TYPE_EV) }
    }

    /** Connects the first vendor from the home EV card, as the user does. */
    private fun connect() {
        val (main, card) = evCard()
        waitUntil { card().findViewById<View>(R.id.btnConnect).isShown }
        card().findViewById<View>(R.id.btnConnect).performClick()
        connectVendor(main, 0)
    }

    /** Connects the vendor at [index] of the vendor list that [from] has opened. */
    private fun connectVendor(from: Activity, index: Int) {
        val vendors = AccountTestSupport.follow(from)
        val list = vendors.findViewById<ListView>(R.id.lstVendors)
        // Two vendors must be listed before the click, so index 1 is valid for the second
        // connection.
        waitUntil { list.adapter?.count == 2 }
        list.performItemClick(list.getChildAt(index), index, 0)

        val auth = AccountTestSupport.follow(vendors)
        val web = auth.findViewById<WebView>(R.id.webView)
        allowAtVendor(shadowOf(web).lastLoadedUrl)
        // Reporting the callback URL with code=1 as a started page gives the app's web view client
        // the redirect it waits for.
        shadowOf(web).webViewClient.onPageStarted(web, AppHost.BACKEND + "vehicle/add_oauth_vendor_connection?code=1", null)
        // Both the auth screen and the vendor list must finish before the caller goes on.
        waitUntil { auth.isFinishing && vendors.isFinishing }
    }

    @Test
    fun connectingAVendorFromTheHomeCardShowsTheVehicle() {
        connect()
        // The first vendor in the list is expected to be "Volt Motors", and single fails unless
        // one vehicle is stored.
        assertEquals("Volt Motors", vehicles().single().asJsonObject["vendor"].asString)
    }

    /** The details screen, opened from the home card's vehicle. */
    private fun details(): Activity {
        val (main, card) = evCard()
        waitUntil { card().findViewById<View>(R.id.vehicleData).isShown }
        card().findViewById<View>(R.id.vehicleData).performClick()
        return AccountTestSupport.follow(main)
    }

    @Test
    fun vehicleDetailsChargeNowAndSmartChargingReachTheBackend() {
        connect()
        // Closing the app makes details() start from a new main screen that already has the
        // vehicle.
        AppHost.closeApp()
        val details = details()
        val id = vehicles().single().asJsonObject["id"].asInt
        val charge = details.findViewById<android.widget.Button>(R.id.btnCharge)
        waitUntil { charge.isEnabled && charge.text == "Charge now!" }
        charge.performClick()
        waitUntil { charge.text == "Stop Charging" }
        assertEquals(true, AccountTestSupport.get("users/103/vehicle/$id").asJsonObject["is_charging"].asBoolean)

        // Smart charging on: all seven one-day configurations are saved enabled.
        waitUntil { details.findViewById<View>(R.id.smartCharge).isShown }
        details.findViewById<android.widget.CompoundButton>(R.id.switch_smart_charge).isChecked = true
        // The check passes only when there are seven configurations and each one is enabled.
        waitUntil { AccountTestSupport.get("users/103/vehicle/$id/smart_charging_configurations").asJsonArray.let { c -> c.size() == 7 && c.all { it.asJsonObject["is_enabled"].asBoolean } } }
        // The weekday card, laid out with its time, opens the time picker.
        details.findViewById<View>(R.id.cardWeekday).let { waitUntil { it.isShown && it.height > 0 }; it.performClick() }
        assertTrue(ShadowDialog.getLatestDialog() is TimePickerDialog)
    }

    @Test
    fun theVehicleChosenOnTheDetailsScreenStaysAfterTheUserComesBack() {
        connect()
        AppHost.closeApp()
        // The second vendor is connected from the details screen's add button.
        val opened = details()
        opened.findViewById<View>(R.id.btnAddVehicle).let { waitUntil { it.isShown }; it.performClick() }
        connectVendor(opened, 1)
        AppHost.closeApp()
        val details = details()
        // Exactly two vehicles are expected, one per connected vendor, and their ids become first
        // and second.
        val (first, second) = vehicles().map { it.asJsonObject["id"].asInt }
        details.findViewById<Spinner>(R.id.spVehicle).setSelection(1)
        // The done check never holds, so this turns the looper for a full second, letting the
        // selection's work run.
        AppHost.runUntil(1000) { false }
        // Pausing, stopping and resuming the screen must keep the chosen vehicle, so charging
        // below goes to second and not first.
        AppHost.leaveAndReturn(details)
        val charge = details.findViewById<android.widget.Button>(R.id.btnCharge)
        waitUntil { charge.isEnabled && charge.text == "Charge now!" }
        charge.performClick()
        waitUntil { charge.text == "Stop Charging" }
        assertEquals(true, AccountTestSupport.get("users/103/vehicle/$second").asJsonObject["is_charging"].asBoolean)
        assertEquals(false, AccountTestSupport.get("users/103/vehicle/$first").asJsonObject["is_charging"].asBoolean)
    }
}
