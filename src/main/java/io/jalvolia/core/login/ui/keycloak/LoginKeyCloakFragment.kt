/*
 * Login screen fragment. It inflates its view binding, shows a translated sign-in label, sends
 * login button taps to `LoginKeyCloakViewModel`, and mirrors the view model's loading flag onto a
 * spinner. It also registers credential verification against the hosting activity once per
 * fragment instance. The binding is usable only between `onCreateView` and `onDestroyView`.
 */
package io.jalvolia.core.login.ui.keycloak

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.databinding.LoginKeyCloakFragmentBinding
import io.jalvolia.core.utilities.extensions.visibleIf

/**
 * Shows KeyCloak login UI
 */
class LoginKeyCloakFragment : BaseFragment() {

    /**
     * Set in `onCreateView` and cleared in `onDestroyView`, so the view hierarchy is not held
     * after the view is gone.
     */
    private var _binding: LoginKeyCloakFragmentBinding? = null
    /**
     * Throws if read outside the view's lifetime.
     */
    private val binding get() = _binding!!

    override val trackableScreen = Screen.LOGIN

    /**
     * Scoped to this fragment, so it survives configuration changes.
     */
    private val loginViewModel: LoginKeyCloakViewModel by viewModels()
    /**
     * Lives on the fragment instance, not the view, so it stays true when the view is recreated,
     * for example on return from the back stack.
     */
    private var verificationObserved = false

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
                             ): View {
        _binding = LoginKeyCloakFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            translation = this@LoginKeyCloakFragment.getTranslation().sign_in_start
            login.setOnClickListener {
                loginViewModel.login()
            }
        }

        loginViewModel.loadingVisibility.observe(viewLifecycleOwner) {
            // Null values are skipped, leaving the spinner as it was.
            it ?: return@observe
            binding.loadingSpinner.visibleIf(it)
        }

        // `onViewCreated` runs for each new view. Without this flag, every view recreation would
        // register verification on the activity again.
        if (!verificationObserved) {
            verificationObserved = true
            loginViewModel.credentialVerifier.observeVerification(requireActivity() as AppCompatActivity)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /**
         * Factory with no arguments.
         */
        fun newInstance() = LoginKeyCloakFragment()
    }
}
