/*
 * A ViewModelProvider factory that builds LoginSignupLinkViewModel around the LoginRepository it
 * is given.
 */
package io.jalvolia.core.login.ui.sign_up

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.jalvolia.core.login.data.LoginRepository

class LoginSignupLinkViewModelFactory(
    private val loginRepository: LoginRepository
) : ViewModelProvider.Factory {

    /**
     * modelClass is not read. Whatever class is requested, a LoginSignupLinkViewModel is returned
     * and cast to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        LoginSignupLinkViewModel(loginRepository) as T
}
