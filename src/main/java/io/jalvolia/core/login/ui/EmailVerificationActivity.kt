/*
 * Shows the screen that tells the user to check their inbox for a sign-in link, using four string
 * extras written by emailVerificationIntent. onCreate inflates the layout, fills it through
 * initView, then gets a credential verifier from LoginViewModel for the login type in the extras
 * and has it observe login status with this activity. The email extra is required, but the other
 * extras fall back to empty strings when forwarded to the support screen. The two buttons open a
 * mail app chooser or the contact support screen.
 */
package io.jalvolia.core.login.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.databinding.ActivityEmailVerificationBinding
import io.jalvolia.core.login.model.LoginType

/**
 * These keys are written by emailVerificationIntent and read back by the activity, so both sides
 * must use the same constants.
 */
private const val INTENT_TYPE = "type"
private const val INTENT_EMAIL = "email"
private const val INTENT_LOGIN_EMAIL = "login_email"
private const val INTENT_LOGIN_ACCOUNT = "login_account"

fun Context.emailVerificationIntent(type: String, email: String, loginEmail: String, loginAccount: String): Intent = Intent(this, EmailVerificationActivity::class.java)
    .putExtra(INTENT_TYPE, type)
    .putExtra(INTENT_EMAIL, email)
    .putExtra(INTENT_LOGIN_EMAIL, loginEmail)
    .putExtra(INTENT_LOGIN_ACCOUNT, loginAccount)

class EmailVerificationActivity : BaseActivity() {

    private lateinit var binding: ActivityEmailVerificationBinding
    override val trackableScreen: Screen = Screen.LOGIN
    private val loginViewModel: LoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEmailVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setBackArrow()
        initView()

        // The type extra may be null here and is passed to LoginType.fromRemote as it is.
        loginViewModel.getCredentialVerifier(LoginType.fromRemote(intent.getStringExtra(INTENT_TYPE)))
            .observeUserLoggedInStatus(this)
    }

    private fun initView() {
        // A missing email is treated as a launch error, so callers must start this screen through
        // emailVerificationIntent.
        val email = intent.getStringExtra(INTENT_EMAIL) ?: throw IllegalArgumentException(
            "No email provided for EmailVerificationActivity"
        )
        // Replace '-' with '‑' to prevent line break in the email
        val emailNoLineBreak = email.replace("-", "‑")
        binding.magicLink = loginViewModel.getTranslations().sign_in_verify_magic_link.copy().apply {
            please_open_email_inbox =
                please_open_email_inbox.replace("{{email}}", "<br><b>$emailNoLineBreak</b>")
        }

        hideNotificationIcon()
        setBackArrow()
        setTitle("")

        // The observer gets a callback that runs this activity's onBackPressed.
        lifecycle.addObserver(OpenTicketsObserver(this, { onBackPressed() }))

        binding.contactSupport.setOnClickListener { navigateToContactSupportActivity() }
        binding.btnEmailApp.setOnClickListener { launchEmailChooser() }
    }

    private fun launchEmailChooser() {
        // A selector intent for the main activity of an email app is wrapped in a chooser, and if
        // no activity can handle it, the exception message is shown as a toast instead of
        // crashing.
        val intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            startActivity(Intent.createChooser(intent, "Email"))
        } catch (exception: ActivityNotFoundException) {
            Toast.makeText(this, exception.localizedMessage, Toast.LENGTH_SHORT).show()
        }
    }

    private fun navigateToContactSupportActivity() {
        val intent = ContactSupportActivity.newIntent(
            context = this,
            type = intent.getStringExtra(INTENT_TYPE) ?: "",
            email = intent.getStringExtra(INTENT_EMAIL) ?: "",
            loginEmail = intent.getStringExtra(INTENT_LOGIN_EMAIL) ?: "",
            loginAccount = intent.getStringExtra(INTENT_LOGIN_ACCOUNT) ?: ""
        )
        startActivity(intent)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
