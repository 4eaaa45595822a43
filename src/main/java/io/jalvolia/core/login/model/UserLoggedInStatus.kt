/*
 * Login state: logged in with the current user model, or logged out.
 */
package io.jalvolia.core.login.model

import io.jalvolia.eliqmodels.login.UserModel

sealed class UserLoggedInStatus {
    data class LoggedIn(val user: UserModel) : UserLoggedInStatus()
    object LoggedOut : UserLoggedInStatus()
}
