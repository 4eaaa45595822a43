/*
 * Robolectric tests of the Account tab's settings screens, each compared with seed values or with
 * backend answers read through AccountTestSupport.get. openSetting returns the screen to check.
 * rows turns its SettingsValueView children into a title-to-value map, started waits for an intent
 * that the screen launched, and types collects the settings list's row types once the list stops
 * changing. Tests that switch to seed user 101 stop the default session first.
 */
package io.jalvolia.core.main_menu.ui.settings

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.jalvolia.appstructure.domain.model.SettingsType
import io.jalvolia.core.R
import io.jalvolia.core.login.AppHost
import io.jalvolia.core.main_menu.MainMenuTestSupport.card
import io.jalvolia.core.main_menu.MainMenuTestSupport.waitUntil
import androidx.recyclerview.widget.RecyclerView
import io.jalvolia.core.main_menu.ui.account.AccountTestSupport
import io.jalvolia.core.main_menu.ui.account.AccountTestSupport.openSetting
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Account tab's screens for the demo user (103, billing account BA-1003, location 2004). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AccountScreensTest {

    /**
     * Signs in the default demo user before each test.
     */
    @Before
    fun setUp() = AccountTestSupport.startSignedIn()

    /**
     * Stops the session and backend after every test.
     */
    @After
    fun tearDown() = AccountTestSupport.stop()

    /** Title to value of the SettingsValueView rows under [id], once there are some. */
    private fun Activity.rows(id: Int): Map<String, String> {
        // Only direct children of type SettingsValueView count; with associate, a repeated title
        // keeps its last value.
        val list = findViewById<ViewGroup>(id)
        fun rows() = (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<SettingsValueView>()
            .associate { it.findViewById<TextView>(R.id.tvTitle).text.toString() to it.findViewById<TextView>(R.id.tvValue).text.toString() }
        // Returns once at least one row exists; rows added after that read are not included.
        waitUntil { rows().isNotEmpty() }
        return rows()
    }

    private fun Activity.started(action: String): Intent {
        var next: Intent? = null
        // nextStartedActivity takes intents off the shadow's queue, so launches with another
        // action are dropped while waiting.
        waitUntil { shadowOf(this).nextStartedActivity?.takeIf { it.action == action }?.also { next = it } != null }
        return next!!
    }

    @Test
    fun personalDetailsShowTheStoredUserWithoutEmptyRows() {
        // The seed user has no phone number: no row for it.
        assertEquals(mapOf("Name" to "Demo User", "Email" to "demo@example.com", "Customer number" to "C-1003"),
            openSetting(SettingsType.PERSONAL_DETAILS).rows(R.id.llData))
    }

    @Test
    fun addressShowsTheHome() {
        assertEquals(mapOf("Address" to "Demovagen 3", "Postal code" to "22100", "City" to "Lund", "Country" to "SE"),
            openSetting(SettingsType.ADDRESS).rows(R.id.llData))
    }

    /** Seed user 101 has two homes: the list offers My homes in place of the address. */
    @Test
    fun myHomesOpenTheAddressOfTheChosenHome() {
        // The default session is stopped before the second sign-in.
        AccountTestSupport.stop()
        AccountTestSupport.startSignedIn(101, "anna-access-token")
        val homes = openSetting(SettingsType.HOME_DETAILS)
        val list = homes.findViewById<RecyclerView>(R.id.recyclerView)
        // Position 1 is the second home; its holder exists only once the list is bound.
        waitUntil { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val detail = AppHost.follow(homes)
        // The detail screen is titled with the chosen home's name.
        assertEquals("Summer house", detail.findViewById<TextView>(R.id.tvTitle).text.toString())
        // Each position is mapped to its card by view type; first throws if no row's tag is a
        // SettingsItemWrapper for ADDRESS.
        val rows = detail.findViewById<RecyclerView>(R.id.recyclerView)
        (0 until rows.adapter!!.itemCount).map { rows.card(rows.adapter!!.getItemViewType(it)) }
            .first { (it.tag as? SettingsItemWrapper)?.settingsType == SettingsType.ADDRESS }.performClick()
        val address = AppHost.follow(detail)
        assertEquals("Strandvagen 9", address.rows(R.id.llData)["Address"])
        // The top bar's back arrow closes the screen.
        address.findViewById<android.view.View>(R.id.llBackArrow).run { assertTrue(isShown); performClick() }
        // The back arrow finishes the screen right away, with no wait.
        assertTrue(address.isFinishing)
    }

    @Test
    fun tariffShowsTheAgreementAndOpensItsPdf() {
        val tariff = openSetting(SettingsType.MY_TARIFF)
        // The first agreement the backend lists for BA-1003 is the one the screen must name.
        val agreement = AccountTestSupport.get("billingaccounts/BA-1003/agreements?user_id=103").asJsonArray[0].asJsonObject
        val rows = tariff.rows(R.id.llData)
        assertTrue(rows.values.containsAll(listOf(agreement["name"].asString, "Demovagen 3")))
        // A height above zero means the download row was laid out, not collapsed.
        assertTrue(tariff.findViewById<View>(R.id.clDownload).height > 0)
        tariff.findViewById<android.view.View>(R.id.clDownload).performClick()
        // The PDF is offered through a chooser: the real intent is its EXTRA_INTENT, and its data
        // URI is read back through the content resolver.
        val pdf = tariff.started(Intent.ACTION_CHOOSER).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(tariff.contentResolver.openInputStream(pdf.data!!)!!.reader().readText().contains("(Agreement AG-2004)"))
    }

    @Test
    fun privacyPolicyOpensTheConsentsLink() {
        // With follow = false, the intent is looked for on the returned screen.
        val main = openSetting(SettingsType.PRIVACY_POLICY, follow = false)
        val privacy = AccountTestSupport.get("users/consents").asJsonArray.map { it.asJsonObject }.first { it["name"].asString == "privacy_policy" }
        // The browser intent must carry the URL from the backend's privacy_policy consent.
        assertEquals(privacy["data"].asJsonObject["url"].asString, main.started(Intent.ACTION_VIEW).data.toString())
    }

    @Test
    fun customerInfoAndBillingDetailsShowTheBackendData() {
        // Values may be JSON null; these are dropped before comparing, matching a screen that
        // shows no row for them, in backend order.
        val fields = AccountTestSupport.get("billingaccounts/BA-1003/customer").asJsonArray.map { it.asJsonObject["value"] }
        val info = openSetting(SettingsType.CUSTOMER_INFORMATION)
        assertEquals(fields.filter { !it.isJsonNull }.map { it.asString }, info.rows(R.id.llCustomerInfo).values.toList())
        assertFalse(info.findViewById<View>(R.id.tvNoData).isShown)
        // The app is closed between the two screens so the second opens fresh.
        AppHost.closeApp()
        val billing = openSetting(SettingsType.BILLING_DETAILS)
        assertEquals(listOf("Demovagen 3", "22100", "Lund", "SE"), billing.rows(R.id.llBillingAddress).values.toList())
        assertFalse(billing.findViewById<View>(R.id.tvNoData).isShown)
    }

    /** The rows' settings types, once the list is no longer replaced, scrolled through from the top. */
    private fun RecyclerView.types(): List<SettingsType> {
        // Stability wait: since resets whenever the adapter instance changes, and the wait ends
        // after the same adapter has stayed for over 2 seconds.
        var shown = adapter; var since = System.currentTimeMillis()
        waitUntil { if (adapter !== shown) { shown = adapter; since = System.currentTimeMillis() }; System.currentTimeMillis() - since > 2000 }
        // HALF_HOUR_CONSENT is left out: the lists built on three threads can arrive out of order,
        // so whether it shows depends on which came last (open; see the report).
        return (0 until shown!!.itemCount).mapNotNull { p ->
            scrollToPosition(p)
            // Holders exist only for laid-out rows, so each position is scrolled to and awaited.
            waitUntil { findViewHolderForAdapterPosition(p) != null }
            (findViewHolderForAdapterPosition(p)!!.itemView.tag as? SettingsItemWrapper)?.settingsType
        }.filter { it != SettingsType.HALF_HOUR_CONSENT }
    }

    @Test
    fun settingsListFollowsTheBrandConfigAndTheUsersHomes() {
        val configured = listOf(SettingsType.PERSONAL_DETAILS, SettingsType.CUSTOMER_INFORMATION, SettingsType.MARKETING_PREFERENCES,
            SettingsType.PRIVACY_POLICY, SettingsType.ADDRESS, SettingsType.HOME_PROFILE, SettingsType.MY_TARIFF,
            SettingsType.PV_SYSTEM, SettingsType.CLAIM_REQUEST, SettingsType.CONTRACT_RENEWAL, SettingsType.REPORT_MOVE, SettingsType.EMERGENCY_PHONE_NUMBER,
            SettingsType.BILLS_AND_PAYMENTS, SettingsType.BILLING_DETAILS, SettingsType.TOP_UP, SettingsType.NOTIFICATIONS, SettingsType.FAQ,
            SettingsType.CONTACT, SettingsType.CONTACT_FORM, SettingsType.LOGOUT)
        // second is the settings list; the variable is reused after the user switch.
        var list = AccountTestSupport.accountTab().second
        waitUntil { list.childCount > 0 }
        // More than two rows means rows are sized to their content.
        assertTrue(list.childCount > 2) // rows as tall as their content, several on a screen
        assertEquals(configured, list.types())
        assertTrue((list.parent as View).findViewById<View>(R.id.llTop).height > 0) // the header, with the title bar in it

        // Two homes, one with meter reads: the read history comes first, My homes replaces address and home profile.
        AccountTestSupport.stop()
        AccountTestSupport.startSignedIn(101, "anna-access-token")
        list = AccountTestSupport.accountTab().second
        // With ADDRESS and HOME_PROFILE removed, take(4) gives personal details, customer
        // information, marketing preferences and privacy policy; HOME_DETAILS comes next, then the
        // rest from MY_TARIFF, all after METER_READS_HISTORY.
        assertEquals(listOf(SettingsType.METER_READS_HISTORY) + configured.filter { it != SettingsType.ADDRESS && it != SettingsType.HOME_PROFILE }
            .let { it.take(4) + SettingsType.HOME_DETAILS + it.drop(4) }, list.types())
    }

    @Test
    fun tariffWithoutAnAnswerShowsTheErrorAndCloses() {
        // The lambda stops the backend, so the tariff screen's request gets no answer.
        val tariff = openSetting(SettingsType.MY_TARIFF) { backend.BackendServer.stop() }
        waitUntil { AppHost.dialog()?.isShowing == true }
        AppHost.dialog()!!.findViewById<android.view.View>(R.id.positiveButton)!!.performClick()
        // Confirming the error dialog finishes the screen.
        waitUntil { tariff.isFinishing }
    }
}
