package io.jalvolia.core.main_menu.ui.settings.usecase

import io.jalvolia.core.database.user.UserDAO
import javax.inject.Inject

class UserEmailUseCaseImpl @Inject constructor(
    private val userDao: UserDAO,
) : UserEmailUseCase {
    /**
     * Yields an empty string rather than null when no user or email is stored.
     */
    override fun invoke(): String = userDao.user?.email.orEmpty()
}
