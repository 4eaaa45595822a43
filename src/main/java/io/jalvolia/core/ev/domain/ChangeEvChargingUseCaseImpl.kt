/*
 * Looks up the current user, then calls the repository's start or stop charging method for the
 * given vehicle.
 */
package io.jalvolia.core.ev.domain

import io.jalvolia.core.ev.data.EvRepository
import io.jalvolia.core.user.data.UserRepository
import javax.inject.Inject

class ChangeEvChargingUseCaseImpl @Inject constructor(
    private val evRepo: EvRepository,
    private val userRepository: UserRepository
) : ChangeEvChargingUseCase {
    override suspend fun invoke(startCharge: Boolean, vehicleId: Int): Result<Boolean> {
        // With no signed-in user id, the call returns a failure holding an
        // IllegalArgumentException, and the repository is never called.
        val userId = userRepository.getCurrentUserId() ?: return Result.failure(
            IllegalArgumentException("No userId")
        )
        return if (!startCharge) {
            evRepo.stopCharging(userId, vehicleId)
        } else {
            evRepo.startCharging(userId, vehicleId)
        }
    }
}
