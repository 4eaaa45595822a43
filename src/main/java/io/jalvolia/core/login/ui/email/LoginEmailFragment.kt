/*
 * Email login screen: it inflates its view binding, shows translated text, and passes the typed
 * username to the shared LoginViewModel with the EMAIL login type. The view model's form state and
 * loading flag come back through LiveData observed with the view's lifecycle, so they stop when
 * the view is destroyed. The email credential verifier's observers are tied to the hosting
 * activity and are attached once per fragment instance. The binding is valid only between
 * onCreateView and onDestroyView.
 */
package io.jalvolia.core.login.ui.email

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.databinding.FragmentEmailLoginBinding
import io.jalvolia.core.login.model.InputFormState
import io.jalvolia.core.login.model.LoginType
import io.jalvolia.core.login.ui.LoginViewModel
import io.jalvolia.core.login.ui.OpenTicketsObserver
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.visibleIf

class LoginEmailFragment : BaseFragment() {

    private val loginViewModel: LoginViewModel by viewModels()
    private var _binding: FragmentEmailLoginBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!
    /**
     * Kept on the fragment, not the view, so a recreated view does not register the verifier's
     * activity-bound observers a second time.
     */
    private var credentialObserversAttached = false

    override val trackableScreen = Screen.LOGIN

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            loginViewModel.inputFormState.observe(viewLifecycleOwner) { formState ->
                when (formState) {
                    is InputFormState.Error -> {
                        userNameLayout.error = formState.errorMessage
                    }
                    else -> {
                        // Any non-error state clears the message shown on the username field.
                        userNameLayout.isErrorEnabled = false
                        userNameLayout.error = null
                    }
                }
            }

            login.setOnClickListener {
                // The text is read when the button is clicked, and any validation error comes back
                // through inputFormState.
                loginViewModel.loginUser(
                    username.text.toString(),
                    LoginType.EMAIL
                )
            }
        }

        setHelpText()

        loginViewModel.loadingVisibility.observe(viewLifecycleOwner) { isLoading -> binding.loadingSpinner.visibleIf(isLoading) }

        // Each view creation adds a new observer bound to that view's lifecycle.
        viewLifecycleOwner.lifecycle.addObserver(OpenTicketsObserver(requireContext()))

        if (!credentialObserversAttached) {
            credentialObserversAttached = true
            loginViewModel.getCredentialVerifier(LoginType.EMAIL).apply {
                observeUserLoggedInStatus(requireActivity() as AppCompatActivity)
                observeVerification(requireActivity() as AppCompatActivity)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEmailLoginBinding.inflate(inflater, container, false)

        with(binding) {
            setTranslation(loginViewModel.getTranslations().sign_in_start)

            loginAccount.setOnClickListener { navigateToLoginAccountActivity() }
        }
        return binding.root
    }

    private fun setHelpText() {
        val texts = loginViewModel.getTranslations().login_help

        binding.showHelp.apply {
            text = texts.entry_text
            setOnClickListener {
                // The help texts are read once, but the OK label is read again on each click, and
                // mail and phone come from string resources.
                DialogFactory.buildHelpDialog(
                    requireContext(),
                    texts.title,
                    texts.description,
                    getString(R.string.mail),
                    getString(R.string.phone),
                    texts.additional_info,
                    loginViewModel.getTranslations().common.ok
                ).show()
            }
        }
    }

    private fun navigateToLoginAccountActivity() {
        val options =
            ActivityOptions.makeCustomAnimation(activity, R.anim.right_in, R.anim.left_out)
        startActivity(
            Intent(activity, LoginAccountActivity::class.java),
            options.toBundle()
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding destroyed views while it sits on
        // the back stack.
        _binding = null
    }
}
