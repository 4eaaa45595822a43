/*
 * Shows a web login page in a WebView, loading the URL passed in the starting intent, and switches
 * to a loading screen once the WebView begins loading a URL that contains the OAuth response path.
 * The page and its progress bar are set up by KeyCloakWebController. This activity then replaces
 * the WebView client with its own, which watches for that redirect and retries a page once if it
 * finishes with a blank title. Login status is observed through the view model's credential
 * verifier, registered at the end of onCreate.
 */
package io.jalvolia.core.login.ui.keycloak

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.databinding.ActivityLoginKeyCloakVerificationBinding
import io.jalvolia.core.login.ui.OpenTicketsObserver
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.eliqmodels.translation.SignInStart

/**
 * Extra key written by keycloakVerificationIntent and read by openWeb; both must use this same
 * constant.
 */
private const val INTENT_URL = "login_url"

class LoginKeyCloakVerificationActivity: BaseActivity() {

    private lateinit var binding: ActivityLoginKeyCloakVerificationBinding
    override val trackableScreen: Screen = Screen.LOGIN
    private val loginViewModel: LoginKeyCloakViewModel by viewModels()
    /**
     * Lazy, so the translation is read on first use, when onCreate binds it to the layout.
     */
    private val signInTranslation: SignInStart by lazy { translation.sign_in_start }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLoginKeyCloakVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.translation = signInTranslation
        hideNotificationIcon()
        setBackArrow()

        // openWeb hides the description and loading views; they are shown again only after the
        // OAuth redirect is seen.
        openWeb()

        lifecycle.addObserver(
            OpenTicketsObserver(
                this,
                onBackPressed = {
                    onBackPressed()
                }
            )
        )

        // credentialVerifier builds a new verifier on every access, so this observer belongs to
        // that single instance.
        loginViewModel.credentialVerifier.observeUserLoggedInStatus(this)
    }

    private fun openWeb() {
        binding.tvDescription.remove()
        binding.loading.remove()

        // Throws IllegalArgumentException with this message if the activity was started without
        // the extra.
        val url = requireNotNull(intent.getStringExtra(INTENT_URL)) {"No login_url provided for LoginKeyCloakVerificationActivity"}
        KeyCloakWebController(
            this,
            url,
            binding.webView,
            binding.progressBarWeb
        ).initWebView()
        // Assigned after initWebView, so this is the client in effect, whatever client the
        // controller may have set.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                if (!url.isNullOrEmpty()) {
                    // A substring match on the redirect URL marks the end of the web step, so the
                    // WebView is destroyed and the loading views take its place.
                    if (url.contains("authentication/oauthresponse/keycloak"))  {
                        binding.apply {
                            webView.destroy()
                            llWebView.remove()
                            tvDescription.show()
                            loading.show()
                        }
                    }
                }
            }

            // Belongs to this client object, so a page whose title stays blank is reloaded once,
            // not in a loop.
            private var reloadedUntitled = false

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The page reloads once when it finishes with a blank title.
                if (view?.title.isNullOrBlank() == true && view != null && !reloadedUntitled) {
                    reloadedUntitled = true
                    view.reload()
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Returning false lets the WebView load every URL itself instead of handing it to
                // another app.
                return false
            }
        }
    }
}

/**
 * Builds the intent that supplies the login URL under INTENT_URL, which openWeb requires.
 */
fun Context.keycloakVerificationIntent(url: String) =
        Intent(this, LoginKeyCloakVerificationActivity::class.java)
            .putExtra(INTENT_URL, url)
