/*
 * Looks up a VendorAuthUrl for the current user and the given vendor through the repository.
 */
package io.jalvolia.core.ev.domain

import io.jalvolia.core.ev.data.EvRepository
import io.jalvolia.core.user.data.UserRepository
import javax.inject.Inject

class GetEvVendorAuthUrlUseCaseImpl @Inject constructor(
  private val evRepository: EvRepository,
  private val userRepository: UserRepository,
) : GetEvVendorAuthUrlUseCase {

  /**
   * A missing current user id returns an IllegalArgumentException failure without calling the
   * repository.
   */
  override suspend fun invoke(vendorId: Int): Result<VendorAuthUrl> {
    val userId = userRepository.getCurrentUserId()
    return if (userId != null)
      evRepository.getVendorAuthUrl(userId, vendorId)
    else
      Result.failure(IllegalArgumentException("No user Id"))
  }
}
