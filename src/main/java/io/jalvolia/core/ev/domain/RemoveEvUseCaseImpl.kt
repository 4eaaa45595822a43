/*
 * Removes a vehicle by deleting its vendor connection, which is found in the repository's current
 * vehicle list.
 */
package io.jalvolia.core.ev.domain

import io.jalvolia.core.ev.data.EvRepository
import io.jalvolia.core.ui_components.Outcome
import io.jalvolia.core.user.data.UserRepository
import javax.inject.Inject

class RemoveEvUseCaseImpl @Inject constructor(
  private val evRepository: EvRepository,
  private val userRepository: UserRepository,
) : RemoveEvUseCase {

  /**
   * Does nothing when there is no current user or the vehicle is not in the latest held list. Any
   * outcome other than Success counts as an empty list, so a list that is still loading also does
   * nothing.
   */
  override suspend fun invoke(vehicleId: Int) {
    val vendorConnectionId = getVendorConnectionId(vehicleId)
    val userId = userRepository.getCurrentUserId()
    if (userId != null && vendorConnectionId != null) {
      evRepository.deleteVendorConnection(
        userId = userId,
        vendorConnectionId = vendorConnectionId
      )
    }
  }

  private fun getVendorConnectionId(vehicleId: Int): Int? =
    evRepository.vehiclesFlow.value.let { outcome ->
      (outcome as? Outcome.Success)?.data ?: emptyList()
    }.find { vehicle ->
      vehicle.id == vehicleId
    }?.vendorConnectionId
}
