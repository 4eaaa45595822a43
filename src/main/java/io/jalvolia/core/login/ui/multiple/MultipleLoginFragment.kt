/*
 * Runs the login screen by hosting a Compose login view inside a view-binding layout and acting on
 * its clicks. A bank-id click asks LoginBankIdViewModel to authenticate. The result flow,
 * collected per view lifecycle, then either registers a BankIdTicketObserver for the order
 * reference and launches the external app with the autostart token, or shows an error dialog. When
 * the observer reports success through BankIdListener, the fragment detaches it and lets the
 * credential verifier watch for the logged-in state. bankIdClicked is the one state the Compose
 * button reads; clicks, loading changes, errors and onLoadingRemoved all write it.
 */
package io.jalvolia.core.login.ui.multiple

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.databinding.FragmentLoginBankIdBinding
import io.jalvolia.core.login.ui.BankIdTicketObserver
import io.jalvolia.core.login.ui.WelcomeViewModel
import io.jalvolia.core.login.ui.multiple.data.AuthenticateBankIdResult
import io.jalvolia.core.login.ui.sign_up.LoginMagicLinkActivity
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.network.service.remote.error.ApiError
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MultipleLoginFragment : BaseFragment(), LoginViewClickListener, BankIdListener {

    private var _binding: FragmentLoginBankIdBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the non-null
     * assertion throws.
     */
    private val binding: FragmentLoginBankIdBinding get() = _binding!!

    private val bankidViewModel by viewModels<LoginBankIdViewModel>()
    internal val welcomeViewModel by viewModels<WelcomeViewModel>()
    private lateinit var bankIdTicketObserver: BankIdTicketObserver
    /**
     * Compose state shared with LoginView; a write here recomposes the button with the new clicked
     * flag.
     */
    internal val bankIdClicked = mutableStateOf(false)

    override val trackableScreen = Screen.LOGIN

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoginBankIdBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.translation = translation.sign_in_start
        initButton()
        observeData()
    }

    private fun observeData() {
        // Tied to the view lifecycle, so collection stops at onDestroyView, before _binding is
        // cleared and showError or the snackbar could touch it.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the handling of an earlier result when a new one arrives; the
            // handlers here do not suspend, so each emission runs to the end.
            bankidViewModel.authenticateResultFlow.collectLatest {
                when (it) {
                    is AuthenticateBankIdResult.Success -> {
                        // The ticket observer is attached before the app switch, so it already
                        // sits on the lifecycle when the external app takes the foreground.
                        observeTicketStatus(it.data.orderRef)
                        openBankIdApp(it.data.autoStartToken)
                    }

                    is AuthenticateBankIdResult.Error -> showError(it.error)
                    else -> {}
                }
            }
        }
        bankidViewModel.loadingVisibility.observe(viewLifecycleOwner) {
            // Null loading values are ignored, so they never reset the button state.
            it ?: return@observe
            bankIdClicked.value = it
        }
    }

    private fun observeUserLoggedInStatus() {
        bankidViewModel.credentialVerifier.observeUserLoggedInStatus(requireActivity() as AppCompatActivity)
    }

    internal fun observeTicketStatus(orderRef: String) {
        bankIdTicketObserver =
            BankIdTicketObserver(
                context = requireContext(),
                orderRef = orderRef,
                bankIdListener = this
            )
        // Registered on the fragment's lifecycle, not the view's; once added, it receives the
        // events up to the current state and each later one until onTicketSuccess removes it.
        lifecycle.addObserver(bankIdTicketObserver)
    }

    private fun initButton() {
        binding.login.setContent {
            MaterialTheme {
                Surface(modifier = Modifier.fillMaxWidth()) {
                    // remember keeps the same MutableState across recompositions, and reading
                    // .value below subscribes LoginView to changes.
                    val clickedState = remember { bankIdClicked }
                    LoginView(
                        loginScreenType = welcomeViewModel.loginScreenType,
                        translation = translation,
                        loginViewClickListener = this,
                        bankIdButtonClicked = clickedState.value
                    )
                }
            }
        }
    }

    internal fun showError(error: ApiError) {
        // Clears the clicked state so the button can be pressed again after a failed
        // authentication.
        bankIdClicked.value = false
        DialogFactory.buildGeneralErrorDialog(
            requireContext(),
            message = error.message
        ).show()
    }

    internal fun openBankIdApp(autoStartToken: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse("https://app.bankid.com/?autostarttoken=$autoStartToken&redirect=null")
        // The external app is opened in its own task rather than on top of this one.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            startActivity(intent)
        } catch (e: Exception) {
            val snackbar =
                Snackbar.make(binding.root, "No BankId app found", Snackbar.LENGTH_INDEFINITE)
            snackbar.setAction("Install") {
                val installIntent = Intent()
                installIntent.action = Intent.ACTION_VIEW
                installIntent.data =
                    Uri.parse("http://play.google.com/store/apps/details?id=com.bankid.bus")
                installIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(installIntent)
                // The snackbar is dismissed only after the install intent has been started.
                snackbar.dismiss()
            }
            snackbar.show()
        }
    }

    private fun navigateToLoginMagicLink() {
        val intent = Intent(requireContext(), LoginMagicLinkActivity::class.java)
        startActivity(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view is not kept while the fragment itself lives
        // on.
        _binding = null
    }

    override fun onClickText() {
        val login_help = translation.login_help
        val d = DialogFactory.buildHelpDialog(
            context = requireContext(),
            dialogTitle = login_help.title,
            description = login_help.description,
            email = getString(R.string.mail),
            phoneNumber = getString(R.string.phone),
            additionalInfo = login_help.additional_info,
            buttonText = translation.common.ok
        )
        d.show()
    }

    override fun onClickBankId() {
        // Set at once on click, before any loading value arrives, so the button reflects the tap
        // straight away.
        bankIdClicked.value = true
        bankidViewModel.authenticateBankId()
    }

    override fun onClickMagicLink() {
        navigateToLoginMagicLink()
    }

    override fun onTicketSuccess() {
        // Requires observeTicketStatus to have run first; otherwise the lateinit field is unset
        // and this access throws.
        lifecycle.removeObserver(bankIdTicketObserver)
        observeUserLoggedInStatus()
    }

    override fun onLoadingRemoved() {
        // Called when loading ends without success, so the button returns to its unclicked state.
        bankIdClicked.value = false
    }

    companion object {
        fun newInstance(): MultipleLoginFragment {
            return MultipleLoginFragment()
        }
    }
}
