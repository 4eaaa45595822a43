/*
 * Shows a help screen for sign-in links that do not work. It fills the translated text with the
 * user's email, shows the support phone number, and lets the user either dial that number or retry
 * the login. Launch data arrives as four string extras written by newIntent. The type extra picks
 * the credential verifier that watches the logged-in status, and the two login extras feed the
 * retry. The view model's loading flag drives a spinner, and the screen closes once a started
 * request completes.
 */
package io.jalvolia.core.login.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.LifecycleOwner
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.databinding.ActivityContactSupportBinding
import io.jalvolia.core.login.model.LoginType
import io.jalvolia.eliqmodels.translation.SignInMagicLinkNotWorking

/**
 * Extra keys shared by newIntent and by the readers in onCreate, initView and loginUser; renaming
 * only one side leaves getStringExtra returning null.
 */
private const val INTENT_TYPE = "type"
private const val INTENT_EMAIL = "email"
private const val INTENT_LOGIN_EMAIL = "login_email"
private const val INTENT_LOGIN_ACCOUNT = "login_account"

class ContactSupportActivity : BaseActivity() {

    private val viewModel by viewModels<ContactSupportViewModel>()

    private lateinit var binding: ActivityContactSupportBinding

    override val trackableScreen = Screen.LOGIN

    companion object {

        fun newIntent(
            context: Context,
            type: String,
            email: String,
            loginEmail: String,
            loginAccount: String
        ): Intent {
            val intent = Intent(context, ContactSupportActivity::class.java)
            intent.putExtra(INTENT_TYPE, type)
            intent.putExtra(INTENT_EMAIL, email)
            intent.putExtra(INTENT_LOGIN_EMAIL, loginEmail)
            intent.putExtra(INTENT_LOGIN_ACCOUNT, loginAccount)
            return intent
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactSupportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        lifecycle.addObserver(OpenTicketsObserver(this))

        viewModel
            .getCredentialVerifier(LoginType.fromRemote(intent.getStringExtra(INTENT_TYPE)))
            .observeUserLoggedInStatus(this)
    }

    private fun initView() {
        val email = intent.getStringExtra(INTENT_EMAIL)

        // copy() makes a new object, so replacing the placeholder below leaves the instance held
        // by translation unchanged.
        val translation = (translation.sign_in_magic_link_not_working).copy()
        translation.check_email_address = translation.check_email_address
            .replace("{{email}}", "<b>$email</b>")
        binding.translation = translation

        binding.tvPhone.text = getString(R.string.phone)

        binding.llCall.setOnClickListener {
            makeCall()
        }

        binding.btnEmail.setOnClickListener { loginUser() }

        // Once a running login request finishes, the screen closes
        viewModel.loadingVisibility.observe(this) { loading ->
            if (loading) {
                binding.loadingSpinner.visibility = View.VISIBLE
            } else if (binding.loadingSpinner.visibility == View.VISIBLE) {
                binding.loadingSpinner.visibility = View.GONE
                finish()
            }
        }

        setBackArrow()
        hideNotificationIcon()

    }

    private fun loginUser() {
        // Missing extras become empty strings before they reach the view model.
        val loginEmail = intent.getStringExtra(INTENT_LOGIN_EMAIL).orEmpty()
        val loginAccount = intent.getStringExtra(INTENT_LOGIN_ACCOUNT).orEmpty()
        val type = LoginType.fromRemote(intent.getStringExtra(INTENT_TYPE))
        viewModel.loginUser(loginEmail, loginAccount, type)
    }

    private fun makeCall() {
        val uri = viewModel.getTelephoneUri(resources)
        // ACTION_DIAL opens the dialer with the number filled in; the user still has to start the
        // call.
        val intent = Intent(Intent.ACTION_DIAL, uri)
        startActivity(intent)
    }

}
