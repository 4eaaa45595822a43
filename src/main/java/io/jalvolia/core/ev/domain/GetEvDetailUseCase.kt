/*
 * Contract for fetching one vehicle's detail, with failures carried in a Result.
 */
package io.jalvolia.core.ev.domain

import kotlin.Result

interface GetEvDetailUseCase {
  suspend operator fun invoke(vehicleId: Int): Result<VehicleDetail>
}
