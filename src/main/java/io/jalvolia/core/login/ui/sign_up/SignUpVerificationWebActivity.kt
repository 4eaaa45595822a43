/*
 * Hosts a web view that loads the sign-up URL passed in by signupVerificationIntent. When an
 * observer registered on the activity lifecycle calls back, it moves on to the magic-link login
 * screen. The URL travels as a string extra under one private key, which keeps the builder and the
 * reader in step. Leaving destroys the web view, starts the login activity with a slide animation
 * and finishes this one.
 */
package io.jalvolia.core.login.ui.sign_up

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Bundle
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.databinding.ActivitySignUpVerificationBinding
import io.jalvolia.core.login.ui.OpenTicketsObserver
import io.jalvolia.core.utilities.WebController

private const val INTENT_URL = "signup_url"

/**
 * Callers should use this to build the launch intent, because openWeb reads the extra under the
 * same private key.
 */
fun Context.signupVerificationIntent(url: String): Intent =
    Intent(this, SignUpVerificationWebActivity::class.java).putExtra(INTENT_URL, url)

class SignUpVerificationWebActivity : BaseActivity() {

    private lateinit var binding: ActivitySignUpVerificationBinding

    override val trackableScreen = Screen.SIGNUP_LINK_OUT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignUpVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        hideNotificationIcon()
        setBackArrow()
        openWeb()
        val openTicketsObserver = OpenTicketsObserver(
            context = this,
            shouldStartObserving = true,
            onTicketsOpened = { navigateToLogin() }
        )
        lifecycle.addObserver(openTicketsObserver)
    }

    private fun navigateToLogin() {
        binding.webView.destroy()
        startActivity(
            Intent(this@SignUpVerificationWebActivity, LoginMagicLinkActivity::class.java),
            ActivityOptions.makeCustomAnimation(
                this@SignUpVerificationWebActivity,
                R.anim.right_in,
                R.anim.left_out
            ).toBundle()
        )
        // Finishing removes this screen from the back stack, so pressing Back on the login screen
        // does not return to the web page.
        finish()
    }

    private fun openWeb() {
        val url = requireNotNull(
            intent.getStringExtra(INTENT_URL)
        ) { "No signup_url provided for LoginKeyCloakVerificationActivity" }
        val webController = WebController(
            context = this,
            url = url,
            webView = binding.webView,
            progressBarWeb = binding.progressBarWeb
        )
        webController.initWebView()
    }
}
