package io.jalvolia.core.main_menu.ui.account

import backend.BackendServer
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import io.jalvolia.core.login.AppHost
import io.jalvolia.core.login.model.UserResult
import io.jalvolia.core.main_menu.MainMenuTestSupport
import io.jalvolia.core.repository.RepositoryFactory
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

/**
 * Signs in a seed user of the backend replacement with its static token (103: demo, billing
 * account BA-1003, location 2004) and reads the backend's state the way another client would.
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

    fun get(path: String): JsonElement = (URL(AppHost.BACKEND + path).openConnection() as HttpURLConnection).run {
        setRequestProperty("Authorization", "Bearer $token")
        JsonParser.parseString(inputStream.reader().readText())
    }
}
