/*
 * Runs the notifications feed against the local backend that AppHost starts before each test, and
 * compares what the list shows with what the backend holds for the signed-in user. held fetches
 * that list over HTTP with the access token the app stored at sign-in. tap takes the backend's
 * order as the feed's order when it picks a row by event type. signInToMain also opens the main
 * screen, so accounts and notification types are loaded before the feed opens. tap opens a fresh
 * feed, clicks an item's action button and returns the first activity it started; the app is
 * closed and the backend stopped after each test.
 */
package io.jalvolia.core.notifications

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.jalvolia.core.R
import io.jalvolia.core.consent.ui.HighResConsentActivity
import io.jalvolia.core.login.AppHost
import io.jalvolia.core.main_menu.MenuScreen
import io.jalvolia.core.main_menu.TabBarActivity
import io.jalvolia.core.main_menu.MainMenuTestSupport.card
import io.jalvolia.core.main_menu.ui.home.HomeAdapter
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.submit.SubmitMeterReadActivity
import io.jalvolia.core.repository.RepositoryFactory
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FeedTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before fun startBackend() = AppHost.startBackend()

    @After fun tearDown() { AppHost.closeApp(); BackendServer.stop() }

    /** The signed-in user's notifications as the backend holds them. */
    private fun held(uid: Int) = (URL(AppHost.BACKEND + "users/$uid/notifications").openConnection() as HttpURLConnection)
        .apply { setRequestProperty("Authorization", "Bearer " + RepositoryFactory.getTokenRepository(context).getAccessToken()) }
        .inputStream.bufferedReader().use { JsonParser.parseString(it.readText()).asJsonArray.map { n -> n as JsonObject } }

    /** Signs [accountNumber] in and opens the main screen, which loads the accounts and notification types. */
    private fun signInToMain(accountNumber: String): Int = signIn(context, accountNumber).also {
        val main = AppHost.launch(Intent(context, TabBarActivity::class.java))
        main.findViewById<RecyclerView>(R.id.rvHome).card(HomeAdapter.TYPE_OUTAGES)
    }

    private fun open(intent: Intent = Intent(context, NotificationsActivity::class.java)): Pair<NotificationsActivity, RecyclerView> {
        val activity = AppHost.launch(intent) as NotificationsActivity
        val list = activity.findViewById<RecyclerView>(R.id.rvNotifications)
        // waitFor, defined with signIn in NotificationsTest.kt, runs the main looper until the
        // adapter has a row and fails after 15 seconds, so an empty feed fails here.
        waitFor("the feed") { (list.adapter?.itemCount ?: 0) > 0 }
        return activity to list
    }

    @Test
    fun feedShowsTheNotificationsAndMarksThemRead() {
        val uid = signInToMain("1001001")
        val (_, list) = open()
        // The feed shows every notification the backend holds, one row for each.
        assertEquals(held(uid).size, list.adapter!!.itemCount)
        // An item with no read field does not count as unread; the wait ends once no item has read
        // set to false.
        waitFor("all read") { held(uid).none { it.get("read")?.asBoolean == false } }
        waitFor("badge 0") { RepositoryFactory.getNotificationsRepository(context).getUnreadNotificationCount().value == 0 }
    }

    /** Taps the action of the first item of [type] in a newly opened feed; what the app starts. */
    private fun tap(uid: Int, type: String): Intent? {
        val (activity, list) = open()
        // The position in the backend's order is taken as the row's adapter position.
        val position = held(uid).indexOfFirst { it.getAsJsonObject("event").get("type").asString == type }
        list.scrollToPosition(position)
        waitFor("item $type") { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.btnNotification).performClick()
        var started: Intent? = null
        // Started intents are recorded app-wide: the consent screen that the main screen asks for is not the feed's.
        AppHost.runUntil(30000) { shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className != HighResConsentActivity::class.java.name }?.also { started = it } != null }
        return started
    }

    @Test
    fun eachKindOfNotificationLeadsToItsScreen() {
        val uid = signInToMain("1001001")
        val insight = tap(uid, "monthly_insight")!!
        assertEquals(TabBarActivity::class.java.name, insight.component!!.className)
        assertEquals(MenuScreen.INSIGHTS, insight.getSerializableExtra("menuScreen"))
        assertTrue(insight.hasExtra("month"))
        assertEquals(SubmitMeterReadActivity::class.java.name, tap(uid, "meterreading_required")!!.component!!.className)
        // A bill opens its PDF, fetched from the backend, in a viewer.
        val bill = tap(uid, "bill_created")!!
        // The started intent carries the viewer intent under EXTRA_INTENT, so the test looks
        // inside it for an ACTION_VIEW of a PDF.
        val viewer = bill.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("application/pdf", viewer.type)
    }

    @Test
    fun theOutagesCardOpensTheFeedOnItsCategory() {
        // Only signIn is called here, so the outage is reported before the main screen is launched
        // and loads its data.
        val uid = signIn(context, "1001001")
        // An outage reported for the account adds its notification next to the others.
        (URL(AppHost.BACKEND + "clients/cge/submitpoweroutage").openConnection() as HttpURLConnection).apply {
            requestMethod = "POST"; doOutput = true
            setRequestProperty("Authorization", "Bearer " + RepositoryFactory.getTokenRepository(context).getAccessToken())
            setRequestProperty("Content-Type", "application/json")
            outputStream.write("""{"account_id":"1001001","phone_number":"701234567"}""".toByteArray())
        }.responseCode
        val main = AppHost.launch(Intent(context, TabBarActivity::class.java))
        main.findViewById<RecyclerView>(R.id.rvHome).card(HomeAdapter.TYPE_OUTAGES).findViewById<View>(R.id.btnViewOutages).performClick()
        val activity = AppHost.follow(main) as NotificationsActivity
        val list = activity.findViewById<RecyclerView>(R.id.rvNotifications)
        waitFor("the feed") { (list.adapter?.itemCount ?: 0) > 0 }
        // The backend holds more than one notification while the feed shows one row with a
        // category button checked (checkedRadioButtonId is -1 when none is checked). So the card
        // opened the feed filtered to its category.
        assertTrue(held(uid).size > 1)
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(activity.findViewById<RadioGroup>(R.id.rgCategory).checkedRadioButtonId > 0)
    }
}
