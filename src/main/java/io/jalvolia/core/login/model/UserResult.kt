/*
 * Models the outcome of a user lookup as either the loaded user or an error message.
 */
package io.jalvolia.core.login.model

import io.jalvolia.eliqmodels.login.UserModel

sealed class UserResult {
    data class Success(val userModel: UserModel) : UserResult()
    data class Error(val errorMessage: String) : UserResult()
}
