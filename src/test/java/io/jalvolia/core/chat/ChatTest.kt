package io.jalvolia.core.chat

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import io.jalvolia.core.login.AppHost
import io.jalvolia.core.main_menu.MainMenuTestSupport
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
        waitFor("the chat page") { shadowOf(activity).nextStartedActivity?.also { opened = it } != null }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        assertEquals("http://127.0.0.1:8089/chat?user_id=$uid", opened!!.dataString)
    }

    private fun resultFor(type: ChatType, apiKey: String): ChatResult = runBlocking {
        val manager = ChatFactory(ChatConfig(ChatProviderType(type, "chat.example", apiKey, "")), null,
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
        assertEquals(ChatResult.Error, resultFor(ChatType.RING_CENTRAL, " "))
    }

    @Test
    fun ringCentralChatShowsTheSentTextAndTheAgentsAnswer() {
        MainMenuTestSupport.startSignedIn()
        val structure = RepositoryFactory.getAppStructureRepository()
        val brandChat = structure.chatConfig
        structure.chatConfig = ChatConfig(ChatProviderType(ChatType.RING_CENTRAL, "chat.example", "key", "secret"))
        try {
            val contact = AppHost.launch(Intent(context, ContactUsActivity::class.java))
            val contactRows = contact.findViewById<LinearLayout>(R.id.llContactInfo)
            (0 until contactRows.childCount).map { contactRows.getChildAt(it) }.single { it.tag == ContactUsKey.CHAT }.performClick()
            val chat = AppHost.follow(contact)
            chat.findViewById<EditText>(com.mitanix.dimelosdk.R.id.mitanix_message_field).setText("When is my next bill due?")
            chat.findViewById<View>(com.mitanix.dimelosdk.R.id.mitanix_send_button).performClick()
            val thread = chat.findViewById<RecyclerView>(com.mitanix.dimelosdk.R.id.message_list)
            MainMenuTestSupport.waitUntil { thread.adapter!!.itemCount == 2 }
            val rows = (0 until 2).map { i ->
                thread.scrollToPosition(i)
                MainMenuTestSupport.waitUntil { thread.findViewHolderForAdapterPosition(i) != null }
                AppHost.texts(thread.findViewHolderForAdapterPosition(i)!!.itemView)
            }
            assertEquals("When is my next bill due?", rows[0].first())
            assertEquals(listOf("Hello Demo User, I have your message 1: \"When is my next bill due?\". I am looking into it.", "Agent"), rows[1].take(2))
        } finally {
            structure.chatConfig = brandChat
            AppHost.closeApp()
        }
    }
}
