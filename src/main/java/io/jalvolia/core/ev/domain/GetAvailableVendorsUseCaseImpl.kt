/*
 * Looks up the current user id and returns that user's vendors from the repository.
 */
package io.jalvolia.core.ev.domain

import io.jalvolia.core.ev.data.EvRepository
import io.jalvolia.core.user.data.UserRepository
import javax.inject.Inject

class GetAvailableVendorsUseCaseImpl @Inject constructor(
    private val evRepository: EvRepository,
    private val userRepository: UserRepository
) : GetAvailableVendorsUseCase {
    override suspend fun invoke(): Result<List<Vendor>> {
        // A missing user id gives a failed Result instead of throwing.
        val userId = userRepository.getCurrentUserId() ?: return Result.failure(
            IllegalArgumentException("No user Id")
        )
        return evRepository.getVendors(userId)
    }
}
