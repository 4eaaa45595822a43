package io.jalvolia.core.login

import io.jalvolia.core.EliqApplication
import io.jalvolia.core.login.ui.LoginActivity
import io.jalvolia.core.login.ui.email.LoginEmailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The start: from the launcher (EliqApplication, SplashActivity) with the backend replacement
 * running, translations are fetched and LoginActivity shows the sign-in fragment the brand config
 * chooses (email). Prints what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EliqApplication::class)
class StartAppTest {
    @Test
    fun startsOnTheConfiguredSignInScreen() {
        AppHost.startBackend()
        val splash = AppHost.startApp()
        val login = AppHost.follow(splash)
        assertEquals(LoginActivity::class.java, login.javaClass)
        assertTrue(AppHost.runUntil { AppHost.screen(login).contains(LoginEmailFragment::class.java.simpleName) })
        println(AppHost.screen(login))
        AppHost.closeApp()
    }
}
