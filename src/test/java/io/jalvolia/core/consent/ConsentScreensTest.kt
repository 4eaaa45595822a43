/*
 * Checks the consent, marketing and notification screens against the backend replacement, reading
 * the backend's state over HTTP to see what the app stored. setUp signs in and loads consents into
 * the repository before each test, and tearDown closes every activity and stops the server.
 * backend() calls the server directly, both to read results and to seed state, and highResGiven
 * picks one consent flag out of its answer. Each step polls with waitUntil until the app's
 * asynchronous calls show on screen or on the server.
 */
package io.jalvolia.core.consent

import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import backend.BackendServer
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import io.jalvolia.core.R
import io.jalvolia.appstructure.domain.model.SettingsType
import io.jalvolia.core.main_menu.ui.account.AccountTestSupport
import io.jalvolia.core.consent.ui.HighResConsentActivity
import io.jalvolia.core.login.AppHost
import io.jalvolia.core.main_menu.MainMenuTestSupport
import io.jalvolia.core.main_menu.MainMenuTestSupport.waitUntil
import io.jalvolia.core.main_menu.ui.settings.consent.ConsentSettingsActivity
import io.jalvolia.core.main_menu.ui.settings.notifications.NotificationSettingsActivity
import io.jalvolia.core.repository.RepositoryFactory
import io.jalvolia.core.user.ui.MarketingPrefsActivity
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConsentScreensTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        MainMenuTestSupport.startSignedIn()
        // Consents are fetched into the repository before any screen opens, so the screens start
        // from the backend's values.
        runBlocking { RepositoryFactory.getConsentRepository(context).fetchConsents() }
    }

    @After
    fun tearDown() { AppHost.closeApp(); BackendServer.stop() }

    /**
     * Sends the bearer token, and for a body sets output mode and the JSON content type before
     * writing. Reading inputStream carries out the request and throws on an HTTP error status. The
     * answer is parsed as a JSON array, so only paths that return an array fit here.
     */
    private fun backend(path: String, method: String = "GET", body: String? = null): JsonArray =
        (URL("http://127.0.0.1:8089/$path").openConnection() as HttpURLConnection).run {
            requestMethod = method
            setRequestProperty("Authorization", "Bearer demo-access-token")
            body?.let { doOutput = true; setRequestProperty("Content-Type", "application/json"); outputStream.write(it.toByteArray()) }
            JsonParser.parseString(inputStream.reader().readText()).asJsonArray
        }

    /**
     * single fails if the high-res consent is missing or listed twice.
     */
    private fun highResGiven() = backend("users/consents").map { it.asJsonObject }
        .single { it["name"].asString == "consent_high_res_data" }["given_consent"].asBoolean

    /**
     * Ten waits that hold at once, each followed by a 30 ms sleep, give the screen's startup work
     * time to land before the first click.
     */
    private fun settle() = repeat(10) { waitUntil { true }; Thread.sleep(30) }

    @Test
    fun highResConsentYesIsStored() {
        val activity = Robolectric.buildActivity(HighResConsentActivity::class.java).setup().get()
        settle()
        activity.findViewById<View>(R.id.buttonYes).performClick()
        waitUntil { activity.isFinishing }
        waitUntil { highResGiven() }
    }

    @Test
    fun switchingOffAGivenConsentAsksFirst() {
        // The consent is set to given on the server and fetched again, so the settings screen
        // opens with the switch on.
        backend("users/consents", "PUT", """[{"version_id":"1","name":"consent_high_res_data","given_consent":true}]""")
        runBlocking { RepositoryFactory.getConsentRepository(context).fetchConsents() }
        val activity = Robolectric.buildActivity(ConsentSettingsActivity::class.java).setup().get()
        val switch = activity.findViewById<CompoundButton>(R.id.switchConsent)
        waitUntil { switch.isChecked }

        // The first try refuses in the dialog; the switch must come back on and the server must
        // still have the consent given.
        switch.isChecked = false
        waitUntil { AppHost.dialog()?.isShowing == true }
        AppHost.dialog()!!.findViewById<View>(R.id.negativeButton)!!.performClick()
        waitUntil { switch.isChecked }
        assertTrue(highResGiven())

        // The second try confirms, and only then does the server's flag turn false.
        switch.isChecked = false
        waitUntil { AppHost.dialog()?.isShowing == true }
        AppHost.dialog()!!.findViewById<View>(R.id.positiveButton)!!.performClick()
        waitUntil { !highResGiven() }
    }

    @Test
    fun marketingPreferencesAreSavedAndARefusedChangeShowsTheError() {
        val activity = AccountTestSupport.openSetting(SettingsType.MARKETING_PREFERENCES)
        val list = activity.findViewById<LinearLayout>(R.id.llData)
        waitUntil { list.childCount == 3 }
        list.getChildAt(0).findViewById<CompoundButton>(R.id.sw).isChecked = true
        // Opting in to the first row shows up as is_optedin on the first entry for user 103.
        waitUntil { backend("thirdparty/marketing-preferences?user_id=103")[0].asJsonObject["is_optedin"].asBoolean }
        // partner_offers cannot be changed: the backend refuses and the error replaces the list.
        list.getChildAt(2).findViewById<CompoundButton>(R.id.sw).isChecked = true
        // The list is hidden once the refusal comes back, so its disappearance marks that the
        // error is shown.
        waitUntil { !list.isShown }
        val translation = RepositoryFactory.getTranslationRepository(context).getTranslation().marketing_preferences
        assertEquals(translation.getError(), activity.findViewById<TextView>(R.id.tvDescription).text.toString())
    }

    @Test
    fun notificationSettingsAreSentOnBack() {
        val activity = AccountTestSupport.openSetting(SettingsType.NOTIFICATIONS)
        val list = activity.findViewById<LinearLayout>(R.id.llData)
        waitUntil { list.childCount == 6 }
        list.getChildAt(0).findViewById<CompoundButton>(R.id.switchItem).isChecked = false
        // Right after the switch, the server still has the first setting enabled; the change is
        // sent only when the user goes back.
        assertTrue(backend("locations/2004/notifications/settings")[0].asJsonObject["enabled"].asBoolean)
        activity.onBackPressed()
        waitUntil { !backend("locations/2004/notifications/settings")[0].asJsonObject["enabled"].asBoolean }
        // Only the first setting changed; every setting after it is still enabled.
        assertTrue(backend("locations/2004/notifications/settings").drop(1).all { it.asJsonObject["enabled"].asBoolean })
        // Opened again, the screen shows the saved switch.
        val again = Robolectric.buildActivity(NotificationSettingsActivity::class.java).setup().get().findViewById<LinearLayout>(R.id.llData)
        // A new screen must show both all six rows and the first switch off, read back from the
        // server.
        waitUntil { again.childCount == 6 && !again.getChildAt(0).findViewById<CompoundButton>(R.id.switchItem).isChecked }
    }
}
