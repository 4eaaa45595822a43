/*
 * Drives the app's chat features against the local backend replacement under Robolectric, with
 * AppHost launching each started activity and turning the main looper. One test taps the chat row
 * on Contact us and checks the view intent's URL carries the signed-in user's id. Another builds a
 * chat repository straight from a config and expects an error for two provider setups. The last
 * signs in, chats through the SDK's activity, signs out and back in as another user, and checks
 * the agent's reply names the new user. The backend, preferences and cached repositories are reset
 * before each test.
 */
package io.jalvolia.core.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.mitanix.dimelosdk.main.RcActivity
import androidx.recyclerview.widget.RecyclerView
import io.jalvolia.core.login.AppHost
import io.jalvolia.appstructure.domain.model.SettingsType
import io.jalvolia.core.login.ui.LoginActivity
import io.jalvolia.core.main_menu.MainMenuTestSupport
import io.jalvolia.core.main_menu.MenuScreen
import io.jalvolia.core.main_menu.TabBarActivity
import io.jalvolia.core.main_menu.ui.settings.SettingsFragment
import io.jalvolia.core.main_menu.ui.settings.SettingsItemWrapper
import io.jalvolia.core.EliqApplication
import io.jalvolia.core.R
import io.jalvolia.core.api.ApiFactory
import io.jalvolia.core.main_menu.ui.settings.contact_us.contact.ContactUsKey
import io.jalvolia.core.main_menu.ui.settings.contact_us.contact.ContactUsActivity
import io.jalvolia.core.notifications.signIn
import io.jalvolia.core.notifications.waitFor
import io.jalvolia.core.repository.RepositoryFactory
import io.jalvolia.eliqmodels.dep.ChatConfig
import io.jalvolia.eliqmodels.dep.ChatProviderType
import io.jalvolia.eliqmodels.dep.ChatType
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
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

@RunWith(RobolectricTestRunner::class)
@Config(application = EliqApplication::class)
class ChatTest {
    @Before fun startBackend() = AppHost.startBackend()

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun webChatFromContactUsOpensTheConfiguredPage() {
        val uid = signIn(context, "1001001")
        val activity = Robolectric.buildActivity(ContactUsActivity::class.java).setup().get()
        val rows = activity.findViewById<LinearLayout>(R.id.llContactInfo)
        (0 until rows.childCount).map { rows.getChildAt(it) }.single { it.tag == ContactUsKey.CHAT }.performClick()
        var opened: Intent? = null
        // The activity is started after the click's work completes, so waitFor polls the shadow
        // until one intent is recorded and keeps it in opened.
        waitFor("the chat page") { shadowOf(activity).nextStartedActivity?.also { opened = it } != null }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        // The expected URL is the backend base with the chat path and the uid that signIn
        // returned.
        assertEquals("http://127.0.0.1:8089/chat?user_id=$uid", opened!!.dataString)
    }

    /**
     * Builds a manager for the given type and key, wires it into a repository over the real API
     * client, and returns its first result. async starts the collector, and yield lets it reach
     * first() before fetchChatData runs, so the collector is already waiting when the result is
     * sent.
     */
    private fun resultFor(type: ChatType, apiKey: String): ChatResult = runBlocking {
        val manager = ChatFactory(ChatConfig(ChatProviderType(type, "chat.example", apiKey, "")), { null },
            RepositoryFactory.getAnalyticsRepository()).createInstance()
        val repository = ChatRepositoryImpl(manager, ChatDataSource(ApiFactory.getEliqApi(context)))
        val result = async { repository.getResult().first() }
        yield()
        repository.fetchChatData()
        result.await()
    }

    @Test
    fun typeNoneAndRingCentralWithoutKeyEndInError() {
        assertEquals(ChatResult.Error, resultFor(ChatType.NONE, "key"))
        // The second key is a single space, so RING_CENTRAL is tried with a blank key.
        assertEquals(ChatResult.Error, resultFor(ChatType.RING_CENTRAL, " "))
    }

    /** Signs in by magic link from the sign-in screen ([terms]: the user still has terms to accept). */
    private fun signInFrom(login: Activity, email: String, terms: Boolean): TabBarActivity {
        login.findViewById<EditText>(R.id.username).setText(email)
        login.findViewById<View>(R.id.login).performClick()
        val verification = AppHost.follow(login)
        if (terms) {
            // The terms dialog comes up after the verification work, so the test waits until its
            // positive button is shown before tapping it.
            MainMenuTestSupport.waitUntil { AppHost.dialog()?.findViewById<View>(R.id.positiveButton)?.isShown == true }
            AppHost.dialog()!!.findViewById<View>(R.id.positiveButton)!!.performClick()
        }
        return open(verification, TabBarActivity::class.java) as TabBarActivity
    }

    /** Launches the [cls] activity that [from] starts, passing over the main screen's consent prompt. */
    private fun open(from: Activity, cls: Class<*>): Activity {
        var next: Intent? = null
        // Each call drains the shadow's started intents one by one until one targets cls; intents
        // for other classes before it, such as the consent prompt's, are consumed and dropped. If
        // none matches, the sequence ends on null and waitUntil tries again.
        MainMenuTestSupport.waitUntil { generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }?.also { next = it } != null }
        return AppHost.launch(next!!)
    }

    /** Sends [text] from the chat opened on Contact us, and returns the texts of the sent row and the answer's. */
    private fun chat(text: String): List<List<String>> {
        val contact = AppHost.launch(Intent(context, ContactUsActivity::class.java))
        val contactRows = contact.findViewById<LinearLayout>(R.id.llContactInfo)
        (0 until contactRows.childCount).map { contactRows.getChildAt(it) }.single { it.tag == ContactUsKey.CHAT }.performClick()
        val chat = open(contact, RcActivity::class.java)
        chat.findViewById<EditText>(com.mitanix.dimelosdk.R.id.mitanix_message_field).setText(text)
        chat.findViewById<View>(com.mitanix.dimelosdk.R.id.mitanix_send_button).performClick()
        val thread = chat.findViewById<RecyclerView>(com.mitanix.dimelosdk.R.id.message_list)
        // Scrolling makes the RecyclerView bind position i, so the test waits for its holder
        // before reading the row's visible texts.
        val row = { i: Int ->
            thread.scrollToPosition(i)
            MainMenuTestSupport.waitUntil { thread.findViewHolderForAdapterPosition(i) != null }
            AppHost.texts(thread.findViewHolderForAdapterPosition(i)!!.itemView)
        }
        val last = { thread.adapter!!.itemCount - 1 }
        // The agent's answer quotes the sent text.
        MainMenuTestSupport.waitUntil { last() > 0 && row(last()).first().contains("\"$text\"") }
        return listOf(row(last() - 1), row(last()))
    }

    @Test
    fun ringCentralChatAfterSignInCarriesTheSignedInUser() {
        val structure = RepositoryFactory.getAppStructureRepository()
        // The brand's chat config is saved so the finally block can put it back;
        // AppHost.startBackend keeps this repository between tests.
        val brandChat = structure.chatConfig
        // The chat is set up at the start, before anyone signs in.
        structure.chatConfig = ChatConfig(ChatProviderType(ChatType.RING_CENTRAL, "chat.example", "key", "secret"))
        try {
            val main = signInFrom(AppHost.follow(AppHost.startApp()), "anna.berg@example.com", terms = true)
            val rows = chat("When is my next bill due?")
            assertEquals("When is my next bill due?", rows[0].first())
            assertEquals(listOf("Hello Anna Berg, I have your message 1: \"When is my next bill due?\". I am looking into it.", "Agent"), rows[1].take(2))

            // Signed out and in as another user, the chat carries the new user.
            main.onTabMoved(MenuScreen.ACCOUNT, emptyMap())
            var settings: SettingsFragment? = null
            MainMenuTestSupport.waitUntil { main.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().firstOrNull()?.also { settings = it }?.isResumed == true }
            settings!!.onListFragmentInteraction(SettingsItemWrapper(SettingsType.LOGOUT, "", "", 0, 0, false))
            AppHost.dialog()!!.findViewById<View>(R.id.positiveButton)!!.performClick()
            // The second user has no terms to accept, so no dialog is awaited.
            signInFrom(open(main, LoginActivity::class.java), "erik.lund@example.com", terms = false)
            // This reply is also numbered message 1, like the first user's.
            assertEquals("Hello Erik Lund, I have your message 1: \"Hi\". I am looking into it.", chat("Hi")[1].first())
        } finally {
            // The chat config is restored and every activity closed even when an assertion above
            // fails.
            structure.chatConfig = brandChat
            AppHost.closeApp()
        }
    }
}
