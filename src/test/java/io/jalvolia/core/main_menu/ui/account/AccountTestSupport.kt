package io.jalvolia.core.main_menu.ui.account

import android.app.Activity
import android.content.Intent
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import io.jalvolia.appstructure.domain.model.SettingsType
import io.jalvolia.core.R
import io.jalvolia.core.database.EliqDatabase
import kotlinx.coroutines.Dispatchers
import io.jalvolia.core.login.AppHost
import io.jalvolia.core.login.model.UserResult
import io.jalvolia.core.main_menu.MainMenuTestSupport
import io.jalvolia.core.main_menu.MainMenuTestSupport.waitUntil
import io.jalvolia.core.main_menu.MenuScreen
import io.jalvolia.core.main_menu.TabBarActivity
import io.jalvolia.core.main_menu.ui.settings.SettingsFragment
import io.jalvolia.core.main_menu.ui.settings.SettingsItemWrapper
import io.jalvolia.core.repository.RepositoryFactory
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import io.jalvolia.core.consent.ui.HighResConsentActivity

/**
 * Signs in a seed user of the backend replacement with its static token (103: demo, billing
 * account BA-1003, location 2004) and reads the backend's state the way another client would.
 */
object AccountTestSupport {
    private var token = ""

    fun startSignedIn(userId: Int = 103, accessToken: String = "demo-access-token") {
        AppHost.startBackend()
        // Robolectric keeps statics between tests: FileProvider's cached roots name an earlier test's folders.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        token = accessToken
        val context = RuntimeEnvironment.getApplication()
        MainMenuTestSupport.online(context)
        RepositoryFactory.getTokenRepository(context).storeTokens(accessToken, "refresh-$userId", 3600)
        val login = RepositoryFactory.getLoginRepository(context)
        val user = runBlocking { login.fetchUser(userId) }
        login.storeUser((user as? UserResult.Success ?: error("user $userId: $user")).userModel)
        MainMenuTestSupport.acceptTerms(accessToken)
    }

    fun stop() { AppHost.closeApp(); BackendServer.stop() }

    fun get(path: String, method: String = "GET", body: String? = null): JsonElement = (URL(AppHost.BACKEND + path).openConnection() as HttpURLConnection).run {
        requestMethod = method
        setRequestProperty("Authorization", "Bearer $token")
        body?.let { doOutput = true; setRequestProperty("Content-Type", "application/json"); outputStream.write(it.toByteArray()) }
        JsonParser.parseString(inputStream.reader().readText())
    }

    /** The main screen moved to the Account tab, and its settings list once it shows rows. */
    fun accountTab(): Pair<TabBarActivity, RecyclerView> {
        val main = AppHost.launch(Intent(RuntimeEnvironment.getApplication(), TabBarActivity::class.java)) as TabBarActivity
        // As on a device, the home tab has stored the billing accounts before the user moves on.
        waitUntil { runBlocking(Dispatchers.IO) { EliqDatabase.getInstance(main).billingAccountsDAO().get().isNotEmpty() } }
        main.onTabMoved(MenuScreen.ACCOUNT, emptyMap())
        var list: RecyclerView? = null
        waitUntil {
            list = main.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>()
                .firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(R.id.list) }
            (list?.adapter?.itemCount ?: 0) > 0
        }
        return main to list!!
    }

    /** Taps the Account tab's row of [type]; the activity it starts is launched when [follow]. */
    fun openSetting(type: SettingsType, follow: Boolean = true, beforeTap: () -> Unit = {}): Activity {
        val (main, list) = accountTab()
        beforeTap()
        val row = (0 until list.adapter!!.itemCount).firstNotNullOf { p ->
            list.scrollToPosition(p)
            waitUntil { list.findViewHolderForAdapterPosition(p) != null }
            list.findViewHolderForAdapterPosition(p)!!.itemView.takeIf { (it.tag as? SettingsItemWrapper)?.settingsType == type }
        }
        row.performClick()
        return if (follow) follow(main) else main
    }

    /**
     * Launches the next activity [from] starts ([cls] when given), passing over the high-resolution
     * consent prompt that the main screen starts on its own.
     */
    fun follow(from: Activity, cls: Class<*>? = null): Activity {
        var next: Intent? = null
        waitUntil {
            shadowOf(from).nextStartedActivity?.takeIf { it.component?.className.let { c -> if (cls != null) c == cls.name else c != HighResConsentActivity::class.java.name } }
                ?.also { next = it } != null
        }
        return AppHost.launch(next!!)
    }
}
