/*
 * Contract for starting or stopping a vehicle's charging, returning a Result.
 */
package io.jalvolia.core.ev.domain

interface ChangeEvChargingUseCase {
    suspend operator fun invoke(startCharge: Boolean, vehicleId: Int): Result<Boolean>
}
