/*
 * Runs the email login screen. The login button passes the typed address to LoginViewModel, and
 * the activity reacts through LiveData by showing validation errors on the input and toggling a
 * loading spinner. It also sets the logo from the app structure repository, wires a help dialog
 * from translations and registers the credential verifier's observers.
 */
package io.jalvolia.core.login.ui.sign_up

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.textview.MaterialTextView
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.databinding.ActivityLoginMagicLinkBinding
import io.jalvolia.core.login.model.InputFormState
import io.jalvolia.core.login.model.LoginType
import io.jalvolia.core.login.ui.LoginViewModel
import io.jalvolia.core.login.ui.OpenTicketsObserver
import io.jalvolia.core.repository.RepositoryFactory
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.dep.LoginEmailScreen

class LoginMagicLinkActivity : BaseActivity() {


    /**
     * Loaded on first access, which is the logo setup in onCreate.
     */
    private val itemBlock: LoginEmailScreen by lazy { RepositoryFactory.getAppStructureRepository().loginEmailScreen }
    override val trackableScreen = Screen.LOGIN
    private lateinit var binding: ActivityLoginMagicLinkBinding

    private val loginViewModel: LoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLoginMagicLinkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setBackArrow()
        binding.translation = loginViewModel.getTranslations().sign_in_start

        binding.login.setOnClickListener{
            // The text is sent as typed with no trimming here; any error comes back through
            // inputFormState.
            loginViewModel.loginUser(binding.username.text.toString(), LoginType.EMAIL)
        }

        // If no drawable matches the icon name, getIdentifier gives 0, and a resource of 0 removes
        // the background.
        binding.logo.setBackgroundResource(
            resources.getIdentifier(itemBlock.icon, "drawable", packageName))

        // If the input is invalid, set an error message
        loginViewModel.inputFormState.observe(this, Observer { state ->
            if(state is InputFormState.Error){
                binding.userNameLayout.error = state.errorMessage
            } else {
                // Both are reset so that an earlier error message and the space it took disappear
                // once the input is valid.
                binding.userNameLayout.isErrorEnabled = false
                binding.userNameLayout.error = null
            }
        })

        setHelpText()

        loginViewModel.loadingVisibility.observe(this) { visible ->
            val spinner = findViewById<SpinKitView>(R.id.loadingSpinner)
            spinner.visibleIf(visible)
        }

        lifecycle.addObserver(
            OpenTicketsObserver(
            this,
            { this.onBackPressed() }
        ))

        // Both observers are tied to this activity as their lifecycle owner.
        val credentialVerifier = loginViewModel.getCredentialVerifier(LoginType.EMAIL)
        credentialVerifier.observeUserLoggedInStatus(this)
        credentialVerifier.observeVerification(this)
    }

    private fun setHelpText(){
        val helpItem = loginViewModel.getTranslations().login_help
        findViewById<MaterialTextView>(R.id.show_help).text = helpItem.entry_text
        findViewById<MaterialTextView>(R.id.show_help).setOnClickListener {
            // The dialog is rebuilt on each tap. helpItem is read once, when the listener is set,
            // while the OK label is read at tap time.
            DialogFactory.buildHelpDialog(this,
                helpItem.title, helpItem.description,
                getString(R.string.mail),
                getString(R.string.phone),
                helpItem.additional_info,
                loginViewModel.getTranslations().common.ok
            ).show()
        }
    }
}
