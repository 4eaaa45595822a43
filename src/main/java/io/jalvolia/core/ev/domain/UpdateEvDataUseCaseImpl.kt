/*
 * Asks the repository to refresh vehicles for the stored user.
 */
package io.jalvolia.core.ev.domain

import io.jalvolia.core.database.user.UserDAO
import io.jalvolia.core.ev.data.EvRepository
import javax.inject.Inject

class UpdateEvDataUseCaseImpl @Inject constructor(
    private val evRepo: EvRepository,
    private val userDao: UserDAO,
) : UpdateEvDataUseCase {
    override suspend fun invoke() {
        // No stored user returns early, skipping the repository call.
        val user = userDao.user ?: return
        evRepo.updateVehicles(user.id)
    }
}
