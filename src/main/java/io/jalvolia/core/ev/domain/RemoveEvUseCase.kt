/*
 * Contract for removing a vehicle by id, which reports no result to callers.
 */
package io.jalvolia.core.ev.domain

interface RemoveEvUseCase {
  suspend operator fun invoke(vehicleId: Int)
}
