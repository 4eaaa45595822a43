/*
 * Builds the name string from the DAO's user via composeFullName, and returns an empty string when
 * the DAO has no user.
 */
package io.jalvolia.core.main_menu.ui.settings.usecase

import io.jalvolia.core.database.user.UserDAO
import io.jalvolia.eliqmodels.login.composeFullName

import javax.inject.Inject

class UserNameUseCaseImpl @Inject constructor(
    private val userDao: UserDAO,
) : UserNameUseCase {

    override fun invoke(): String =
        userDao.user?.composeFullName() ?: ""

}
