/*
 * Drives the app under Robolectric against the local backend replacement through each way of
 * signing in and out: the email link, account number, email with account number, web-page tickets,
 * the BankID order, sign-up, the hard-coded demo user, sign-out and token refresh. Each test opens
 * the app from the splash screen through loginScreen(), which can first override the app-structure
 * repository's login screen type. It then acts on views and calls the backend's admin endpoints to
 * complete, fail, cancel, expire or reset things on the server side. Results are read from started
 * activities, shown dialogs, the token repository and the backend's stored state. backend() runs
 * before each test and close() after it.
 */
package io.jalvolia.core.login

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import io.jalvolia.appstructure.domain.model.CustomMessages
import io.jalvolia.appstructure.domain.model.SettingsType
import io.jalvolia.core.EliqApplication
import io.jalvolia.core.R
import io.jalvolia.core.consent.ui.HighResConsentActivity
import io.jalvolia.core.login.model.UserResult
import io.jalvolia.core.login.ui.ContactSupportActivity
import io.jalvolia.core.login.ui.EmailVerificationActivity
import io.jalvolia.core.login.ui.LoginActivity
import io.jalvolia.core.login.ui.email.LoginAccountActivity
import io.jalvolia.core.login.ui.keycloak.LoginKeyCloakVerificationActivity
import io.jalvolia.core.login.ui.multiple.MultipleLoginFragment
import io.jalvolia.core.login.ui.multiple.data.AuthenticateBankIdResult
import io.jalvolia.core.login.ui.sign_up.LoginMagicLinkActivity
import io.jalvolia.core.login.ui.sign_up.SignUpVerificationWebActivity
import io.jalvolia.core.main_menu.MenuScreen
import io.jalvolia.core.main_menu.TabBarActivity
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileConfirmationActivity
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileWizardActivity
import io.jalvolia.core.main_menu.ui.settings.SettingsFragment
import io.jalvolia.core.main_menu.ui.settings.SettingsItemWrapper
import io.jalvolia.core.repository.RepositoryFactory
import io.jalvolia.eliqmodels.dep.HardCodedUser
import io.jalvolia.eliqmodels.dep.LoginScreenType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Every way in and out of an account, from the sign-in screen the brand config chooses. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EliqApplication::class)
class SignInTest {
    /**
     * Getters rather than stored vals, so each use re-reads the current application and the
     * repositories built from it, because Robolectric creates a fresh application for every test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val tokens get() = RepositoryFactory.getTokenRepository(app)
    private val translation get() = RepositoryFactory.getTranslationRepository(app).getTranslation()

    @Before
    fun backend() = AppHost.startBackend()

    @After
    fun close() = AppHost.closeApp()

    /**
     * The override is written after the splash has started but before follow() moves on from it,
     * so it is in place when the login screen is built; null keeps the brand config's choice,
     * which StartAppTest expects to be the email form.
     */
    private fun loginScreen(type: LoginScreenType? = null): LoginActivity {
        val splash = AppHost.startApp()
        type?.let { RepositoryFactory.getAppStructureRepository().loginScreenType = listOf(it) }
        return AppHost.follow(splash) as LoginActivity
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    /**
     * Finds every "id":"…" match in the admin ticket listing and returns the first group of the
     * last match, the ticket the latest sign-in request created; with no tickets, last() throws
     * NoSuchElementException.
     */
    private fun lastTicket() = Regex("\"id\":\"([^\"]+)\"").findAll(AppHost.admin("_admin/tickets")).last().groupValues[1]

    /** Whether [a] has started [cls] (other intents it started, such as the BankID app's, are passed over). */
    private fun started(a: Activity, cls: Class<*>): Boolean =
        generateSequence { shadowOf(a).nextStartedActivity }.any { it.component?.className == cls.name }

    /**
     * started() pops intents from the shadow's queue until nextStartedActivity returns null, so
     * each started intent is seen by only one call; polling inside runUntil still works because
     * each poll reads only intents started since the previous one.
     */
    private fun reachedMain(a: Activity) = started(a, TabBarActivity::class.java)

    /** Waits for the terms dialog after sign-in and accepts it; the app then opens the main screen. */
    private fun acceptTermsAndReachMain(a: Activity) {
        // The terms dialog appears only after the ticket, token and user steps finish, so the test
        // waits for its positive button instead of clicking at once.
        assertTrue(AppHost.runUntil { AppHost.dialog()?.findViewById<View>(R.id.positiveButton)?.isShown == true })
        AppHost.dialog()!!.findViewById<View>(R.id.positiveButton)!!.performClick()
        assertTrue(AppHost.runUntil { reachedMain(a) })
        assertTrue(tokens.hasValidToken())
    }

    private fun verifyEmail(from: Activity): Activity {
        // Every email-style path stops on the verification screen while the ticket is pending;
        // checking the class makes the test fail here if the app went somewhere else.
        val verification = AppHost.follow(from)
        assertEquals(EmailVerificationActivity::class.java, verification.javaClass)
        return verification
    }

    @Test
    fun magicLinkSignsInAfterTheTicketCompletes() {
        val login = loginScreen()
        login.type(R.id.username, "anna.berg@example.com")
        login.click(R.id.login)
        val verification = verifyEmail(login)
        // The verification screen echoes the address that was typed.
        assertTrue(AppHost.texts(verification.window.decorView).any { it.contains("anna.berg@example.com") })
        // The ticket completes once polled (seed: ticket_auto_complete_polls); token, user and terms follow.
        acceptTermsAndReachMain(verification)
        // The backend's outbox holds the mail carrying the sign-in link for that address.
        assertTrue(AppHost.admin("_admin/outbox").contains("anna.berg@example.com"))
    }

    @Test
    fun signInScreenShowsOneFormAfterItIsRecreated() {
        loginScreen().finish()
        // The first start and finish fetches the app's structure and translations, so a bare
        // LoginActivity can be built. recreate() restores the fragments from saved state, and a
        // count of exactly one shows onCreate does not add a second form on top of the restored
        // one.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().recreate().get()
        assertEquals(1, login.supportFragmentManager.fragments.count { it.id == R.id.loginFragmentContainer })
    }

    @Test
    fun oneHomeUserGoesFromTheTermsToTheHomeProfileWizard() {
        val login = loginScreen()
        login.type(R.id.username, "demo@example.com")
        login.click(R.id.login)
        val verification = verifyEmail(login)
        // The terms are accepted by hand rather than with acceptTermsAndReachMain, because that
        // helper's started() would pop the TabBarActivity intent that follow() needs on the next
        // line.
        assertTrue(AppHost.runUntil { AppHost.dialog()?.findViewById<View>(R.id.positiveButton)?.isShown == true })
        AppHost.dialog()!!.findViewById<View>(R.id.positiveButton)!!.performClick()
        val main = AppHost.follow(verification)
        assertEquals(TabBarActivity::class.java, main.javaClass)
        // No home to choose: once the profile has come, the main screen opens the wizard's confirmation.
        var next: Intent? = null
        // Waits up to 120 seconds. Intents for HighResConsentActivity are popped and skipped, and
        // the first other intent is kept in next; firstOrNull stops the sequence there, so later
        // intents stay queued.
        assertTrue(AppHost.runUntil(120_000) {
            generateSequence { shadowOf(main).nextStartedActivity }
                .firstOrNull { it.component?.className != HighResConsentActivity::class.java.name }?.also { next = it } != null
        })
        assertEquals(HomeProfileConfirmationActivity::class.java.name, next!!.component!!.className)
        // The captured intent has already left the shadow's queue, so it is launched directly
        // instead of being followed.
        val confirmation = AppHost.launch(next!!)
        confirmation.click(R.id.btnGetStarted)
        val wizard = AppHost.follow(confirmation) as HomeProfileWizardActivity
        // "f0" is the tag ViewPager2's FragmentStateAdapter gives the fragment for item 0, the
        // wizard's first page.
        assertTrue(AppHost.runUntil { wizard.supportFragmentManager.findFragmentByTag("f0")?.view?.findViewById<View>(R.id.btnSave)?.isShown == true })
    }

    @Test
    fun failedTicketClearsTokensAndGoesBack() {
        val login = loginScreen()
        login.type(R.id.username, "erik.lund@example.com")
        login.click(R.id.login)
        val verification = verifyEmail(login)
        // Marks the latest ticket failed on the backend. The verification screen's polling then
        // finishes the screen, shows a dialog and leaves no valid login token.
        AppHost.admin("_admin/tickets/${lastTicket()}/fail")
        assertTrue(AppHost.runUntil { verification.isFinishing })
        assertTrue(AppHost.dialog()!!.isShowing)
        assertFalse(tokens.hasValidLoginToken())
    }

    @Test
    fun refusingTheTermsSignsOut() {
        val login = loginScreen()
        login.type(R.id.username, "anna.berg@example.com")
        login.click(R.id.login)
        val verification = verifyEmail(login)
        // The close button on the terms dialog refuses the terms.
        assertTrue(AppHost.runUntil { AppHost.dialog()?.findViewById<View>(R.id.closeButton)?.isShown == true })
        AppHost.dialog()!!.findViewById<View>(R.id.closeButton)!!.performClick()
        // Both conditions are checked in one wait, so the test passes whichever of finishing and
        // clearing the token happens first.
        assertTrue(AppHost.runUntil { verification.isFinishing && !tokens.hasValidLoginToken() })
    }

    @Test
    fun accountNumberSignIn() {
        val login = loginScreen()
        login.click(R.id.loginAccount)
        val account = AppHost.follow(login)
        assertEquals(LoginAccountActivity::class.java, account.javaClass)
        // The first number is rejected with the translated account-number error on the field
        // itself; the second is accepted and leads to email verification.
        account.type(R.id.username, "100100")
        account.click(R.id.login)
        AppHost.runUntil { account.findViewById<EditText>(R.id.username).error != null }
        assertEquals(translation.sign_in_start.provide_correct_account_number, account.findViewById<EditText>(R.id.username).error)
        account.type(R.id.username, "1001001")
        account.click(R.id.login)
        acceptTermsAndReachMain(verifyEmail(account))
    }

    @Test
    fun emailAndAccountNumberSignIn() {
        val login = loginScreen(LoginScreenType.LOGIN_EMAIL_ACCOUNT)
        login.type(R.id.userEmail, "erik.lund@example.com")
        login.type(R.id.userAccount, "1002")
        login.click(R.id.login)
        // On this form the error is set on the account field's TextInputLayout, not on the
        // EditText.
        assertTrue(AppHost.runUntil { login.findViewById<TextInputLayout>(R.id.userAccountLayout).error != null })
        login.type(R.id.userAccount, "1002002")
        login.click(R.id.login)
        val verification = verifyEmail(login)
        assertTrue(AppHost.runUntil { reachedMain(verification) })
    }

    @Test
    fun contactSupportSendsTheLinkAgainAndHelpShows() {
        val login = loginScreen()
        login.click(R.id.show_help)
        // The help dialog opens without any network step. It is dismissed so that it no longer
        // covers the login screen for the steps that follow.
        assertTrue(AppHost.texts(AppHost.dialog()!!.window!!.decorView).contains(translation.login_help.title))
        AppHost.dialog()!!.dismiss()
        login.type(R.id.username, "erik.lund@example.com")
        login.click(R.id.login)
        val verification = verifyEmail(login)
        verification.click(R.id.contactSupport)
        val support = AppHost.follow(verification)
        assertEquals(ContactSupportActivity::class.java, support.javaClass)
        support.click(R.id.btnEmail)
        assertTrue(AppHost.runUntil { support.isFinishing })
        // Two mails to the address: the first sign-in link, and the one sent again from the
        // support screen.
        assertEquals(2, Regex("\"to\":\"erik.lund@example.com\"").findAll(AppHost.admin("_admin/outbox")).count())
    }

    @Test
    fun keycloakSignInCompletesFromTheWebPage() {
        val login = loginScreen(LoginScreenType.LOGIN_KEYCLOAK_WEB)
        login.click(R.id.login)
        val web = AppHost.follow(login)
        assertEquals(LoginKeyCloakVerificationActivity::class.java, web.javaClass)
        // The sign-in page (the web view's part) answers for user 102.
        AppHost.admin("_admin/tickets/${lastTicket()}/complete?user_id=102")
        assertTrue(AppHost.runUntil { reachedMain(web) })
    }

    @Test
    fun bankIdSignInCompletesAfterPolling() {
        val login = loginScreen(LoginScreenType.LOGIN_BANKID)
        // The BankID form is a MultipleLoginFragment in the login container, and onClickBankId is
        // called on it directly.
        val fragment = login.supportFragmentManager.findFragmentById(R.id.loginFragmentContainer) as MultipleLoginFragment
        fragment.onClickBankId()
        // The BankID app is the host's part; the backend replacement signs the order once polled.
        acceptTermsAndReachMain(login)
    }

    @Test
    fun cancelledBankIdOrderShowsOneErrorAndStopsPolling() {
        val login = loginScreen(LoginScreenType.LOGIN_BANKID)
        val fragment = login.supportFragmentManager.findFragmentById(R.id.loginFragmentContainer) as MultipleLoginFragment
        // The order is created through the repository rather than through the button, so the test
        // holds its orderRef and can cancel it before any polling starts.
        val order = runBlocking { RepositoryFactory.getLoginRepository(app).authenticateBankId() } as AuthenticateBankIdResult.Success
        // The user cancels in the BankID app before the order is signed.
        AppHost.admin("_admin/bankid/${order.data.orderRef}/cancel")
        // ShadowDialog keeps every dialog shown so far, so the count is taken first and only the
        // difference is checked.
        val before = ShadowDialog.getShownDialogs().size
        fragment.observeTicketStatus(order.data.orderRef)
        // The condition is never true, so this only runs the app for the full seven seconds and
        // gives repeated polls a chance to show more dialogs; a difference of exactly one shows
        // polling stopped after the first error.
        AppHost.runUntil(7000) { false }
        assertEquals(1, ShadowDialog.getShownDialogs().size - before)
    }

    @Test
    fun signUpLinkLeadsToMagicLinkLogin() {
        val login = loginScreen(LoginScreenType.LOGIN_EMAIL_SIGNUP_LINK)
        login.click(R.id.signUp)
        val web = AppHost.follow(login)
        assertEquals(SignUpVerificationWebActivity::class.java, web.javaClass)
        // The sign-up page (the web view's part) is filled in and sent.
        AppHost.admin("clients/signup/submit?ticket=${lastTicket()}", "email=new.user%40example.com&forname=New&surname=User&street=Storgatan+2&postal_code=22100&city=Lund")
        assertEquals(LoginMagicLinkActivity::class.java, AppHost.follow(web).javaClass)
    }

    @Test
    fun onboardingPagesAndPreLoginMessage() {
        val splash = AppHost.startApp()
        // Set between starting the splash and following it, as in loginScreen, so the login screen
        // shows the pre-login message.
        RepositoryFactory.getAppStructureRepository().customMessages = CustomMessages(true, false)
        val login = AppHost.follow(splash)
        assertTrue(AppHost.runUntil { AppHost.screen(login).let { it.contains("Your energy at a glance") && it.contains("Help us improve the app") } })
        login.click(R.id.custom_message)
        assertTrue(AppHost.texts(AppHost.dialog()!!.window!!.decorView).contains("What do you think?"))
    }

    @Test
    fun hardCodedDemoUserSignsInWithAnEmptyEmail() {
        val splash = AppHost.startApp()
        // Enables the hard-coded user with id 103 and a fixed access token, so pressing login with
        // the email field empty signs in as that user.
        RepositoryFactory.getAppStructureRepository().hardCodedUser = HardCodedUser(true, 103, "demo-access-token")
        val login = AppHost.follow(splash)
        login.click(R.id.login)
        // The demo user's privacy policy version is outdated, so the updated terms are asked first.
        acceptTermsAndReachMain(login)
        // The stored user is the configured one, not a user found by email.
        assertEquals(103, RepositoryFactory.getLoginRepository(app).getUser()!!.id)
    }

    @Test
    fun expiredAccessTokenIsRefreshedOn401() {
        val login = loginScreen()
        login.type(R.id.username, "anna.berg@example.com")
        login.click(R.id.login)
        acceptTermsAndReachMain(verifyEmail(login))
        val before = tokens.getAccessToken()
        // Expires the tokens on the backend, so fetchUser first gets a 401. Success together with
        // a changed access token shows that the app refreshed the token and retried.
        AppHost.admin("_admin/tokens/expire")
        val user = runBlocking { RepositoryFactory.getLoginRepository(app).fetchUser(101) }
        assertTrue(user is UserResult.Success)
        assertNotEquals(before, tokens.getAccessToken())
    }

    @Test
    fun emptyOrInvalidEmailShowsTheErrorAndSendsNothing() {
        val login = loginScreen()
        // An empty field and an address without a top-level domain are both expected to be
        // rejected.
        for (typed in listOf("", "anna.berg@example")) {
            login.type(R.id.username, typed)
            // The error is cleared before each click, so the wait can only pass on an error set by
            // this attempt.
            login.findViewById<TextInputLayout>(R.id.userNameLayout).error = null
            login.click(R.id.login)
            assertTrue(AppHost.runUntil(3000) { login.findViewById<TextInputLayout>(R.id.userNameLayout).error != null })
        }
        // An empty JSON array from the ticket listing means neither attempt reached the backend.
        assertEquals("[]", AppHost.admin("_admin/tickets"))
    }

    @Test
    fun signOutFromSettingsClearsEverythingAndReturnsToLogin() {
        val login = loginScreen()
        login.type(R.id.username, "erik.lund@example.com")
        login.click(R.id.login)
        val main = AppHost.follow(verifyEmail(login)) as TabBarActivity
        // Moves to the account tab directly rather than through the bottom bar.
        main.onTabMoved(MenuScreen.ACCOUNT, emptyMap())
        var settings: SettingsFragment? = null
        // The settings fragment is captured while waiting; it only counts once it is resumed, so
        // the logout item can be handled.
        assertTrue(AppHost.runUntil { main.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().firstOrNull()?.also { settings = it }?.isResumed == true })
        // Kept before signing out, because the repository no longer holds it afterwards.
        val refresh = tokens.getRefreshToken()
        settings!!.onListFragmentInteraction(SettingsItemWrapper(SettingsType.LOGOUT, "", "", 0, 0, false))
        // The logout confirmation dialog must be accepted before anything is cleared.
        AppHost.dialog()!!.findViewById<View>(R.id.positiveButton)!!.performClick()
        assertTrue(AppHost.runUntil { started(main, LoginActivity::class.java) })
        assertFalse(tokens.hasValidLoginToken())
        assertEquals(null, RepositoryFactory.getLoginRepository(app).getUser())
        // The backend's session ended too: its refresh token is refused.
        val refreshed = java.net.URL(AppHost.BACKEND + "authentication/oauth/token?grant_type=refresh_token&refresh_token=$refresh&user_id=102&client_id=5435964696").openConnection() as java.net.HttpURLConnection
        assertTrue(refreshed.responseCode >= 400)
    }

    @Test
    fun failedTokenRefreshSignsOut() {
        val login = loginScreen()
        login.type(R.id.username, "erik.lund@example.com")
        login.click(R.id.login)
        val verification = verifyEmail(login)
        // peekNextStartedActivity leaves the intent queued, so follow() can still take it below.
        assertTrue(AppHost.runUntil { shadowOf(verification).peekNextStartedActivity() != null })
        // The backend forgets every session, so the refresh token is refused too.
        AppHost.admin("_admin/reset")
        val main = AppHost.follow(verification)
        assertTrue(AppHost.runUntil { started(main, LoginActivity::class.java) })
        assertFalse(tokens.hasValidLoginToken())
    }
}
