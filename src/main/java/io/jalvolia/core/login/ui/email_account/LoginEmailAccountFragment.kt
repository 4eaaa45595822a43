/*
 * Shows a login screen where the user enters an email and an account number and sends both to
 * LoginEmailAccountViewModel from the login button. It also mirrors the view model's LiveData back
 * into field errors and a loading spinner. onCreateView inflates the binding and sets its
 * translation text before onViewCreated wires observers and click listeners to it. Both help
 * buttons open dialogs built by DialogFactory from view model text. Credential observers are
 * registered on the hosting activity once per fragment instance, because they outlive this
 * fragment's view.
 */
package io.jalvolia.core.login.ui.email_account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.databinding.FragmentEmailAccountLoginBinding
import io.jalvolia.core.login.model.InputFormState
import io.jalvolia.core.login.model.LoginType
import io.jalvolia.core.login.ui.OpenTicketsObserver
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.visibleIf

class LoginEmailAccountFragment : BaseFragment() {

    private var _binding: FragmentEmailAccountLoginBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    override val trackableScreen: Screen = Screen.LOGIN

    private val loginViewModel: LoginEmailAccountViewModel by viewModels()

    /**
     * Kept on the fragment rather than the view, so it survives the view being destroyed and
     * recreated and prevents a second registration on the activity.
     */
    private var credentialObserversAttached = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loginViewModel.inputFormStateEmail.observe(viewLifecycleOwner) {
            // An Error state sets the message and turns the error slot on, and any other state
            // clears both, so a corrected entry removes the old message.
            if(it is InputFormState.Error) {
                binding.userEmailLayout.error = it.errorMessage
                binding.userEmailLayout.isErrorEnabled = true
            } else {
                binding.userEmailLayout.error = null
                binding.userEmailLayout.isErrorEnabled = false
            }
        }

        loginViewModel.inputFormStateAccount.observe(viewLifecycleOwner) {
            if(it is InputFormState.Error) {
                binding.userAccountLayout.error = it.errorMessage
                binding.userAccountLayout.isErrorEnabled = true
            } else {
                binding.userAccountLayout.error = null
                binding.userAccountLayout.isErrorEnabled = false
            }
        }

        binding.login.setOnClickListener {
            // The raw text of both fields is read at click time and passed as email first, account
            // second.
            loginViewModel.loginUser(binding.userEmail.text.toString(), binding.userAccount.text.toString())
        }

        //Loading
        loginViewModel.loadingVisibility.observe(viewLifecycleOwner) {
            binding.loadingSpinner.visibleIf(it)
        }

        binding.accountHelp.setOnClickListener {
            // The view model returns a pair that is destructured as title, then message.
            val (title, message) = loginViewModel.getInfoDialogText()

            val dialog = DialogFactory.buildInfoDialog(
                view.context,
                DialogFactory.Type.NONE,
                title = title,
                message = message
            )
            dialog.show()
        }


        //DialogHelp
        setHelpText()

        // Bound to viewLifecycleOwner, so it follows the view's lifecycle rather than the
        // fragment's.
        viewLifecycleOwner.lifecycle.addObserver(OpenTicketsObserver(requireContext()))

        //Observers
        if (!credentialObserversAttached) {
            credentialObserversAttached = true
            val credentialVerifier = loginViewModel.getCredentialVerifier(LoginType.EMAIL_ACCOUNT_NUMBER)
            // The cast requires the host activity to be an AppCompatActivity, otherwise it throws
            // ClassCastException.
            credentialVerifier.observeUserLoggedInStatus(requireActivity() as AppCompatActivity)
            credentialVerifier.observeVerification(requireActivity() as AppCompatActivity)
        }
    }

    private fun setHelpText() {
        // Texts are read once per view creation, so the entry text and dialog content stay fixed
        // until the view is recreated.
        val helpTranslations = loginViewModel.translations.login_help
        binding.showHelp.text = helpTranslations.entry_text
        binding.showHelp.setOnClickListener {
            val dialog = DialogFactory.buildHelpDialog(
                requireContext(),
                dialogTitle = helpTranslations.title,
                description = helpTranslations.description,
                email = getString(R.string.mail),
                phoneNumber = getString(R.string.phone),
                additionalInfo = helpTranslations.additional_info,
                buttonText = loginViewModel.translations.common.ok
            )
            dialog.show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val fragmentBinding = FragmentEmailAccountLoginBinding.inflate(inflater, container, false)
        val translations = loginViewModel.translations
        fragmentBinding.translation = translations.sign_in_start
        _binding = fragmentBinding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }
}
