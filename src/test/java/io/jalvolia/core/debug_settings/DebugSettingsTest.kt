/*
 * Checks the debug settings screen and the app's tracking log under Robolectric against the
 * backend replacement. The first test turns on the mocked notifications switch, saves, drops the
 * cached notifications repository, and expects the feed to come from the mocked source. The second
 * plants a Timber tree that keeps only TRACKING messages, opens a notification, and expects both a
 * screen event and a view_notification event. Backend state and cached singletons are reset before
 * each test.
 */
package io.jalvolia.core.debug_settings

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.jalvolia.core.login.AppHost
import com.google.android.material.switchmaterial.SwitchMaterial
import io.jalvolia.core.EliqApplication
import io.jalvolia.core.R
import io.jalvolia.core.notifications.NotificationsActivity
import io.jalvolia.core.notifications.signIn
import io.jalvolia.core.notifications.waitFor
import io.jalvolia.core.repository.RepositoryFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
@Config(application = EliqApplication::class)
class DebugSettingsTest {
    @Before fun startBackend() = AppHost.startBackend()

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun mockedNotificationsToggleSwitchesTheFeedToTheMockedSource() {
        signIn(context, "1001001")
        val debug = Robolectric.buildActivity(DebugSettingsActivity::class.java).setup().get()
        val rows = debug.findViewById<LinearLayout>(R.id.debugList)
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.feature_key_text).text == "[mockedNotificationsDataSource]" }
        row.findViewById<SwitchMaterial>(R.id.feature_switch).isChecked = true
        debug.findViewById<android.view.View>(R.id.btnSave).performClick()
        assertTrue(debug.isFinishing)
        // After save the stored feature flag must be true, read through a fresh MutableFeatures.
        assertTrue(MutableFeatures.create(context).mockedNotificationsDataSource.value)

        // the data source is chosen when the repository is first built, i.e. on the next start
        RepositoryFactory::class.java.getDeclaredField("notificationsRepository").apply { isAccessible = true }.set(RepositoryFactory, null)
        val feed = Robolectric.buildActivity(NotificationsActivity::class.java).setup().get()
        val list = feed.findViewById<RecyclerView>(R.id.rvNotifications)
        waitFor("the mocked feed") { (list.adapter?.itemCount ?: 0) > 0 }
        // The mocked source is expected to give seven items.
        assertEquals(7, list.adapter!!.itemCount)
    }

    @Test
    fun aScreensEventReachesTheAppsConsoleTracker() {
        val logged = mutableListOf<String>()
        // Timber's trees are global, so this tree records only TRACKING-tagged messages and is
        // uprooted before the asserts.
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                if (tag == "TRACKING") logged.add(message)
            }
        })
        signIn(context, "1001001")
        val feed = Robolectric.buildActivity(NotificationsActivity::class.java).setup().get()
        val list = feed.findViewById<RecyclerView>(R.id.rvNotifications)
        waitFor("the feed") { (list.adapter?.itemCount ?: 0) > 0 }
        // The tall layout gives the RecyclerView a size to bind rows in, so position 0 has a view
        // holder to click.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        // the newest item (a read due) opens the read screen and sends view_notification
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.btnNotification).performClick()
        Timber.uprootAll()
        // The logged list is the failure message, so a missing event shows everything that was
        // tracked.
        assertTrue(logged.toString(), logged.any { it.startsWith("setCurrentScreen:") && "NotificationsActivity" in it })
        assertTrue(logged.toString(), logged.any { it.startsWith("view_notification:") && "from=Notifications" in it })
    }
}
