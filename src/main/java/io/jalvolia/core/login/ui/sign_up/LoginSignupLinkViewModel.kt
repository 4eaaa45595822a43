/*
 * Requests the sign-up URL from the login repository on the view model scope and reports the
 * outcome through two shared flows. On success it emits the response; otherwise it emits an
 * ApiError, including one it builds itself when the call succeeds with no body.
 */
package io.jalvolia.core.login.ui.sign_up

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.jalvolia.core.login.data.LoginRepository
import io.jalvolia.eliqmodels.login.SignUpUrlResponse
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.remote.error.ApiError
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class LoginSignupLinkViewModel(
    private val loginRepository: LoginRepository,
) : ViewModel() {

    /**
     * A default MutableSharedFlow has no replay, so an emission made while no collector is active
     * is lost.
     */
    val error = MutableSharedFlow<ApiError>()
    val success = MutableSharedFlow<SignUpUrlResponse>()

    // Read-only views of the flows above
    val error_2: SharedFlow<ApiError> get() = error
    val success_2: SharedFlow<SignUpUrlResponse> get() = success

    fun fetchSignUpLink() {
        viewModelScope.launch {
            when (val result = loginRepository.getSignUpUrl()) {
                is ApiResult.Success -> success.emit(result.data)
                is ApiResult.SuccessEmpty -> error.emit(ApiError(message = "empty response"))
                is ApiResult.Error -> error.emit(result.error)
            }
        }
    }
}
