/*
 * Serves as the login entry screen and picks which login UI to show. If the view model already
 * reports a logged-in user, it opens TabBarActivity and closes this task's activities without
 * inflating the layout. Otherwise it inflates the layout, requests the FCM token, adds one login
 * fragment chosen from loginScreenType, and shows an optional custom message link. The fragment is
 * added only on a fresh start, because after recreation the fragment manager restores the one
 * already added.
 */
package io.jalvolia.core.login.ui

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.databinding.LoginViewBinding
import io.jalvolia.core.login.model.CustomMessageUi
import io.jalvolia.core.login.model.UserLoggedInStatus
import io.jalvolia.core.login.ui.email.LoginEmailFragment
import io.jalvolia.core.login.ui.email_account.LoginEmailAccountFragment
import io.jalvolia.core.login.ui.keycloak.LoginKeyCloakFragment
import io.jalvolia.core.login.ui.multiple.MultipleLoginFragment
import io.jalvolia.core.login.ui.sign_up.LoginSignupLinkFragment
import io.jalvolia.core.main_menu.TabBarActivity
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.eliqmodels.dep.LoginScreenType

class LoginActivity : BaseActivity() {

    private lateinit var binding: LoginViewBinding
    override val trackableScreen: Screen = Screen.LOGIN
    private val loginViewModel: WelcomeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is only assigned in the else branch, so on the logged-in path any access to
        // binding would throw UninitializedPropertyAccessException.
        if (loginViewModel.userLoggedInStatus() is UserLoggedInStatus.LoggedIn) {
            navigateToMainScreen()
        } else {
            binding = LoginViewBinding.inflate(layoutInflater)
            setContentView(binding.root)

            loginViewModel.getFcmNotificationToken()
            // On recreation, savedInstanceState is non-null and the restored fragment is kept, so
            // a second copy is not stacked in the container.
            if (savedInstanceState == null) setLoginFragment(loginViewModel.loginScreenType)
            setCustomMessage(loginViewModel.customMessage)
        }
    }

    private fun setLoginFragment(loginScreenType: List<LoginScreenType>) {
        // A list with more than one entry always uses the multiple login screen; for example,
        // [LOGIN_EMAIL, LOGIN_BANKID] gives MultipleLoginFragment and [LOGIN_EMAIL] gives
        // LoginEmailFragment, while an empty list makes first() throw NoSuchElementException.
        val loginFragment: BaseFragment = if (loginScreenType.size > 1) {
            MultipleLoginFragment.newInstance()
        } else {
            // This when is an expression with no else branch, so every LoginScreenType value needs
            // its own branch here.
            when (loginScreenType.first()) {
                LoginScreenType.LOGIN_EMAIL -> LoginEmailFragment()
                LoginScreenType.LOGIN_EMAIL_ACCOUNT -> LoginEmailAccountFragment()
                LoginScreenType.LOGIN_KEYCLOAK_WEB -> LoginKeyCloakFragment()
                LoginScreenType.LOGIN_EMAIL_SIGNUP_LINK -> LoginSignupLinkFragment()
                LoginScreenType.LOGIN_BANKID -> {
                    // BankID uses the multiple login screen
                    MultipleLoginFragment.newInstance()
                }
            }
        }

        // The fragment is added, not replaced, into the container, which relies on the
        // savedInstanceState check to avoid duplicates.
        supportFragmentManager.beginTransaction()
            .add(R.id.loginFragmentContainer, loginFragment)
            .commit()
    }

    /**
     * NoMessage hides the view, while a Message shows its entryText as underlined, tappable text
     * that opens an info dialog with the message's title, description, link and button text.
     */
    private fun setCustomMessage(message: CustomMessageUi) {
        when (message) {
            CustomMessageUi.NoMessage -> binding.customMessage.visibility = View.GONE
            is CustomMessageUi.Message -> {
                binding.customMessage.apply {
                    text = message.entryText
                    // Combining with or keeps the TextView's existing paint flags and only adds
                    // the underline.
                    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    setOnClickListener {
                        DialogFactory.buildInfoDialog(
                            context = this@LoginActivity,
                            type = DialogFactory.Type.NONE,
                            title = message.title,
                            message = message.description,
                            link = message.url,
                            positiveButtonText = message.ok,
                        ).show()
                    }
                }
            }
        }
    }

    private fun navigateToMainScreen() {
        Intent(this, TabBarActivity::class.java).apply {
            // CLEAR_TOP together with finishAffinity leaves TabBarActivity as the remaining
            // screen, so pressing back does not return to login.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }.let(::startActivity)
        finishAffinity()
    }
}
