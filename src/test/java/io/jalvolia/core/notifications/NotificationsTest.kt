/*
 * Holds signIn and waitFor, which the feed tests of this package share, and a test of the push
 * path. In that test a Firebase message handed to the messaging service must post one system
 * notification whose tap goes through the splash screen, signs in from the stored user and reaches
 * the feed. signIn walks the local backend's magic-link flow over HTTP and stores tokens and user
 * in the app's repositories, so the app starts as signed in. waitFor drives the main looper until
 * a condition holds, and the backend is started before each test.
 */
package io.jalvolia.core.notifications

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import io.jalvolia.core.login.AppHost
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.jalvolia.core.EliqApplication
import io.jalvolia.core.R
import io.jalvolia.core.main_menu.MainMenuTestSupport
import io.jalvolia.core.main_menu.MenuScreen
import io.jalvolia.core.main_menu.TabBarActivity
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.submit.SubmitMeterReadActivity
import io.jalvolia.core.repository.RepositoryFactory
import io.jalvolia.core.services.CustomFirebaseMessagingService
import io.jalvolia.core.services.NotificationDismissedReceiver
import io.jalvolia.core.splash.SplashActivity
import io.jalvolia.eliqmodels.login.UserModel
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Signs a seed user in against the backend replacement and stores tokens and user the way the app keeps them. */
fun signIn(context: Context, accountNumber: String): Int {
    MainMenuTestSupport.online(context)
    val http = OkHttpClient()
    val base = "http://127.0.0.1:8089/"
    // Runs a request, parses its body as JSON and closes the response; a response without a body
    // fails on body!!.
    fun call(req: Request) = http.newCall(req).execute().use { JsonParser.parseString(it.body!!.string()) }
    // The first step asks for a magic-link login by account number and keeps the ticket id from
    // the answer.
    val ticket = call(Request.Builder().url(base + "authentication/login/magiclink").post(
        """{"type":"account_number","user_reference":"$accountNumber","client_id":5435964696}""".toRequestBody("application/json".toMediaType())).build())
        .asJsonObject.getAsJsonObject("ticket").get("id").asString
    // The second step requests the ticket's verify link. Only its effect on the ticket matters, so
    // the response is closed unread.
    http.newCall(Request.Builder().url(base + "authentication/magiclink/$ticket/verify").build()).execute().close()
    // The third step exchanges the verified ticket for the user id and the access and refresh
    // tokens.
    val t = call(Request.Builder().url(base + "authentication/oauth/token?grant_type=ticket&ticket_id=$ticket&client_id=5435964696").build()).asJsonObject
    val uid = t.get("user_id").asInt
    val token = t.getAsJsonObject("token")
    RepositoryFactory.getTokenRepository(context).storeTokens(token.get("access_token").asString, token.get("refresh_token").asString, 3600)
    val user = call(Request.Builder().url(base + "users/$uid").header("Authorization", "Bearer " + token.get("access_token").asString).build())
    // The user is fetched with the new access token and stored as a UserModel. The push test
    // relies on this stored user when the app signs in from it at start.
    RepositoryFactory.getLoginRepository(context).storeUser(Gson().fromJson(user, UserModel::class.java))
    return uid
}

/**
 * The condition is checked before each pass, so a condition that is already true returns without
 * idling. Otherwise each pass runs the tasks queued on the main looper and sleeps 20 ms so work on
 * other threads can advance. The 15-second deadline is counted from the first call and checked
 * only after a false result, so the last check can come up to one pass after the deadline.
 */
fun waitFor(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 15000
    while (!condition()) {
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = EliqApplication::class)
class NotificationsTest {
    @Before fun startBackend() = AppHost.startBackend()

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Uses a new OkHttpClient for each call, against the same port that signIn uses.
     */
    private fun backendNotifications(uid: Int): JsonArray {
        val token = RepositoryFactory.getTokenRepository(context).getAccessToken()
        return OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:8089/users/$uid/notifications")
            .header("Authorization", "Bearer $token").build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonArray }
    }

    private fun openFeed(): Pair<NotificationsActivity, RecyclerView> {
        // setup() takes the activity through create, start, resume and visible.
        val activity = Robolectric.buildActivity(NotificationsActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvNotifications)
        waitFor("the feed") { (list.adapter?.itemCount ?: 0) > 0 }
        // An explicit measure and a tall layout give the list room to bind many rows, so view
        // holders exist for findViewHolderForAdapterPosition.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        return activity to list
    }

    private fun clickItemOfType(activity: NotificationsActivity, list: RecyclerView, type: String): Intent? {
        // The user id comes from the user that signIn stored.
        val items = backendNotifications(RepositoryFactory.getLoginRepository(context).getUser()!!.id)
        val position = items.indexOfFirst { (it as JsonObject).getAsJsonObject("event").get("type").asString == type }
        assertTrue("a $type item", position >= 0)
        // The list is laid out again after the scroll so that the row at position is bound.
        list.scrollToPosition(position); list.layout(0, 0, 1080, 20000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<android.view.View>(R.id.btnNotification).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Idling first lets the click's handler run; the result is the next activity it started,
        // or null.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun pushBecomesANotificationThatOpensTheFeedAfterStart() {
        signIn(context, "1001001")
        val service = Robolectric.buildService(CustomFirebaseMessagingService::class.java).create().get()
        // The gcm.n keys are where RemoteMessage keeps a notification's title and body, with
        // gcm.n.e set to 1. obj holds the event as a JSON string.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "New bill")
            putString("gcm.n.body", "Your bill is ready")
            putString("obj", """{"event_type":"bill_created","title":"New bill","created_date":"2024-03-01"}""")
        }))
        val manager = context.getSystemService(NotificationManager::class.java)
        // single fails unless exactly one notification was posted.
        val posted = shadowOf(manager).allNotifications.single()
        // savedIntent is the Intent inside the notification's PendingIntent, which a tap would
        // send.
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)
        // The splash screen is the one started, and the target screen travels as a class name in
        // the intent_navigate_to extra.
        assertEquals(NotificationsActivity::class.java.name, tap.getStringExtra("intent_navigate_to"))
        // Dismissing the notification goes to NotificationDismissedReceiver.
        assertEquals(NotificationDismissedReceiver::class.java.name, shadowOf(posted.deleteIntent).savedIntent.component!!.className)
        // The push alone, with no feed opened, is expected to raise the unread count to 1.
        waitFor("unread count") { RepositoryFactory.getNotificationsRepository(context).getUnreadNotificationCount().value == 1 }

        // the tap starts the app, which signs in from the stored user and then follows the deep link
        var screen = AppHost.launch(tap)
        // Two follow steps from the splash screen are expected to end on TabBarActivity;
        // AppHost.screen describes the screen reached, for the failure message.
        repeat(2) { screen = AppHost.follow(screen) }
        assertTrue(AppHost.screen(screen), screen is TabBarActivity)
        // Drains every intent the main screen started until nextStartedActivity gives null. The
        // feed only has to be among them, not first.
        val started = generateSequence { shadowOf(screen).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), NotificationsActivity::class.java.name in started)
    }
}
