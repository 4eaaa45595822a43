package io.jalvolia.core.main_menu

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.jalvolia.core.login.AppHost
import io.jalvolia.core.login.model.UserResult
import io.jalvolia.core.repository.RepositoryFactory
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Seed user 103 of the backend replacement, signed in with its static token; its location is 2004. */
object MainMenuTestSupport {

    fun startSignedIn() {
        AppHost.startBackend()
        val context = RuntimeEnvironment.getApplication()
        RepositoryFactory.getTokenRepository(context).storeTokens("demo-access-token", "demo-refresh-token", 3600)
        val login = RepositoryFactory.getLoginRepository(context)
        login.storeUser((runBlocking { login.fetchUser(103) } as UserResult.Success).userModel)
        acceptTerms("demo-access-token")
    }

    /** The user accepted the current terms at sign-in; the main screen asks again for terms not accepted. */
    fun acceptTerms(accessToken: String) = (URL(AppHost.BACKEND + "users/consents").openConnection() as HttpURLConnection).run {
        requestMethod = "PUT"
        setRequestProperty("Authorization", "Bearer $accessToken")
        setRequestProperty("Content-Type", "application/json")
        doOutput = true
        outputStream.write("""[{"version_id":"2024-01","name":"terms_and_conditions","given_consent":true},{"version_id":"2024-01","name":"privacy_policy","given_consent":true}]""".toByteArray())
        check(responseCode == 200) { "terms: $responseCode" }
    }

    /** The host's part: the device's active network reaches the internet. */
    fun online(context: Context) {
        val cm = context.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    }

    /** Runs the main looper until the condition holds, letting the app's IO work finish meanwhile. */
    fun waitUntil(condition: () -> Boolean) {
        // Two minutes: on a loaded machine the app's requests queue behind the main screen's many fetches.
        val end = System.currentTimeMillis() + 120_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "condition not met in time" }
            Thread.sleep(50)
        }
    }

    /** The view of the card of [type], scrolled into sight, once the adapter holds it. */
    fun RecyclerView.card(type: Int): View {
        var card: View? = null
        waitUntil { card = cardOrNull(type); card != null }
        return card!!
    }

    /** The view of the card of [type], scrolled into sight, or null while the adapter lacks it or has not laid it out. */
    fun RecyclerView.cardOrNull(type: Int): View? {
        val position = viewTypes().indexOf(type)
        if (position >= 0) scrollToPosition(position)
        return findViewHolderForAdapterPosition(position)?.itemView
    }

    fun RecyclerView.viewTypes() = (0 until (adapter?.itemCount ?: 0)).map { adapter!!.getItemViewType(it) }
}
