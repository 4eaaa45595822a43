/*
 * Lets the user log in with an account number: the typed text goes to LoginViewModel, which
 * reports validation errors and loading state back to the screen. onCreate builds the views first,
 * then attaches the lifecycle observer and the ACCOUNT_NUMBER credential verifier, whose observers
 * are bound to this activity.
 */
package io.jalvolia.core.login.ui.email

import android.os.Bundle
import androidx.activity.viewModels
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.databinding.ActivityLoginAccountBinding
import io.jalvolia.core.login.model.InputFormState
import io.jalvolia.core.login.model.LoginType
import io.jalvolia.core.login.ui.LoginViewModel
import io.jalvolia.core.login.ui.OpenTicketsObserver
import io.jalvolia.core.utilities.extensions.visibleIf

class LoginAccountActivity : BaseActivity() {
    /**
     * Assigned in initView, so it must not be read before onCreate has called it.
     */
    private lateinit var binding: ActivityLoginAccountBinding
    override val trackableScreen: Screen = Screen.LOGIN

    /**
     * Scoped to this activity and kept across configuration changes.
     */
    private val loginViewModel by viewModels<LoginViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        lifecycle.addObserver(OpenTicketsObserver(this))
        // Uses the same LoginType that the login button sends, so the verifier and the login
        // request refer to the same kind of credential.
        val credentialVerifier = loginViewModel.getCredentialVerifier(LoginType.ACCOUNT_NUMBER)
        credentialVerifier.observeVerification(this)
        credentialVerifier.observeUserLoggedInStatus(this)
    }

    private fun initView() {
        binding = ActivityLoginAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.signIn = loginViewModel.getTranslations().sign_in_start
        setBackArrow()
        hideNotificationIcon()

        loginViewModel.inputFormState.observe(this) { inputFormState ->
            if (inputFormState is InputFormState.Error) {
                findViewById<TextInputEditText>(R.id.username).error = inputFormState.errorMessage
            }
        }

        loginViewModel.loadingVisibility.observe(this) { isLoading ->
            findViewById<SpinKitView>(R.id.loadingSpinner).visibleIf(isLoading)
        }

        // Empty input is passed on as an empty string, and checking it is left to the view model.
        findViewById<MaterialButton>(R.id.login).setOnClickListener {
            loginViewModel.loginUser(
                findViewById<TextInputEditText>(R.id.username).text.toString(),
                LoginType.ACCOUNT_NUMBER
            )
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super so the slide animations replace the default close transition.
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
    }
}
