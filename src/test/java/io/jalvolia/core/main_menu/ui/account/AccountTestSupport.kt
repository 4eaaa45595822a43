package io.jalvolia.core.main_menu.ui.account

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import io.jalvolia.core.R
import io.jalvolia.core.login.AppHost
import io.jalvolia.core.login.model.UserResult
import io.jalvolia.core.main_menu.MainMenuTestSupport
import io.jalvolia.core.main_menu.MainMenuTestSupport.card
import io.jalvolia.core.main_menu.TabBarActivity
import io.jalvolia.core.repository.RepositoryFactory
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * Signs in a seed user of the backend replacement with its static token (103: demo, billing
 * account BA-1003, location 2004; 101: Anna, BA-1001 with meter M-2001), opens the main screen and
 * reads the backend's state the way another client would.
 */
object AccountTestSupport {
    private var token = ""

    fun startSignedIn(userId: Int = 103, accessToken: String = "demo-access-token") {
        AppHost.startBackend()
        token = accessToken
        val context = RuntimeEnvironment.getApplication()
        MainMenuTestSupport.online(context)
        RepositoryFactory.getTokenRepository(context).storeTokens(accessToken, "refresh-$userId", 3600)
        val login = RepositoryFactory.getLoginRepository(context)
        val user = runBlocking { login.fetchUser(userId) }
        login.storeUser((user as? UserResult.Success ?: error("user $userId: $user")).userModel)
    }

    fun stop() = BackendServer.stop()

    fun mainScreen(): TabBarActivity = Robolectric.buildActivity(TabBarActivity::class.java).setup().get()

    /** Clicks [viewId] on the home card of [type] (the card itself for NO_ID) and follows to the activity it starts. */
    fun fromHomeCard(tabs: Activity, type: Int, viewId: Int = View.NO_ID): Activity {
        val card = tabs.findViewById<RecyclerView>(R.id.rvHome).card(type)
        (if (viewId == View.NO_ID) card else card.findViewById(viewId)).performClick()
        return AppHost.follow(tabs)
    }

    fun get(path: String): JsonElement = (URL(AppHost.BACKEND + path).openConnection() as HttpURLConnection).run {
        setRequestProperty("Authorization", "Bearer $token")
        JsonParser.parseString(inputStream.reader().readText())
    }

    fun post(path: String, json: String) = (URL(AppHost.BACKEND + path).openConnection() as HttpURLConnection).run {
        requestMethod = "POST"
        doOutput = true
        setRequestProperty("Authorization", "Bearer $token")
        setRequestProperty("Content-Type", "application/json")
        outputStream.write(json.toByteArray())
        check(responseCode in 200..204)
    }

    /** Clicks the view with [id] in the latest dialog. */
    fun clickInDialog(id: Int) = AppHost.dialog()!!.findViewById<View>(id)!!.performClick()

    fun dialogText(): String = AppHost.texts(AppHost.dialog()!!.window!!.decorView).joinToString(" | ")

    fun ViewGroup.children(): List<View> = (0 until childCount).map { getChildAt(it) }
}
