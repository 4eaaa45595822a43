/*
 * Fetches a vehicle's detail for the current user from the repository.
 */
package io.jalvolia.core.ev.domain

import io.jalvolia.core.ev.data.EvRepository
import io.jalvolia.core.user.data.UserRepository
import javax.inject.Inject

/**
 * get changing state of the vehicle
 */
class GetEvDetailUseCaseImpl @Inject constructor(
  private val evRepository: EvRepository,
  private val userRepository: UserRepository,
) : GetEvDetailUseCase {

  /**
   * Without a current user id, the repository is not called and an IllegalArgumentException
   * failure is returned instead.
   */
  override suspend fun invoke(vehicleId: Int): Result<VehicleDetail> {
    val userId = userRepository.getCurrentUserId()
    return if (userId != null)
      evRepository.getVehicle(userId, vehicleId)
    else
      Result.failure(IllegalArgumentException("No user Id"))
  }
}
