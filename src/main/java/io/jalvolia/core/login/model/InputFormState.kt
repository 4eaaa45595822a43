/*
 * Outcome of validating form input: success, or an error with text.
 */
package io.jalvolia.core.login.model

sealed class InputFormState {
    data class Error(val errorMessage: String) : InputFormState()
    object Success : InputFormState()
}
