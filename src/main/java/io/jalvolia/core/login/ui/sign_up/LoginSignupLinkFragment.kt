/*
 * Offers two ways forward from the sign-in start screen. The login button opens
 * LoginMagicLinkActivity directly. The sign-up button shows a loading dialog, asks the view model
 * for a sign-up link and logs an analytics event. Two coroutines collect the view model's error
 * and success flows; each one dismisses the dialog, then either shows a general error dialog or
 * opens the verification web page with the returned redirect URL.
 */
package io.jalvolia.core.login.ui.sign_up

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import io.jalvolia.analytics.events.LoginSignUpLinkOutButtonClicked
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.databinding.LoginSignupLinkFragmentBinding
import io.jalvolia.core.repository.RepositoryFactory
import io.jalvolia.core.utilities.dialog.DialogFactory
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LoginSignupLinkFragment : BaseFragment() {

    private var _binding: LoginSignupLinkFragmentBinding? = null
    override val trackableScreen = Screen.WELCOME_SIGN_UP_LOGIN
    /**
     * Non-null accessor that is valid only between onCreateView and the point where _binding is
     * cleared; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Built lazily on first access, so requireContext() is called only once the fragment is
     * attached.
     */
    private val viewModel by lazy { getViewModel(requireContext()) }

    companion object {
        fun newInstance() = LoginSignupLinkFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LoginSignupLinkFragmentBinding.inflate(inflater, container, false).apply {
            translation = this@LoginSignupLinkFragment.translation.sign_in_start
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            login.setOnClickListener {
                startActivity(Intent(requireContext(), LoginMagicLinkActivity::class.java))
            }
            signUp.setOnClickListener {
                // Only the error collector or the success collector below dismisses this dialog.
                showLoadingDialog()
                viewModel.fetchSignUpLink()
                analyticsRepository.track(LoginSignUpLinkOutButtonClicked())
            }
        }

        // error observer
        lifecycleScope.launch {
            viewModel.error_2.collectLatest {
                dismissLoadingDialog()
                DialogFactory.buildGeneralErrorDialog(requireContext()).show()
            }
        }

        // success observer
        lifecycleScope.launch {
            viewModel.success_2.collectLatest { response ->
                dismissLoadingDialog()
                // The redirect URL is passed as an intent extra for SignUpVerificationWebActivity
                // to load.
                startActivity(requireContext().signupVerificationIntent(response.redirect_url))
            }
        }
    }

    private fun getViewModel(context: Context): LoginSignupLinkViewModel {
        return ViewModelProvider(this, LoginSignupLinkViewModelFactory(RepositoryFactory.getLoginRepository(context)))
            .get(LoginSignupLinkViewModel::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
