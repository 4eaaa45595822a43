/*
 * Declares reading and updating a vehicle's combined smart charge settings, each returning a
 * Result.
 */
package io.jalvolia.core.ev.domain

interface SmartChargeConfigUseCase {
    suspend fun getVehicleConf(vehicleId: Int): Result<SmartChargeCombinedConfig>
    suspend fun updateVehicleConf(vehicleId: Int, newConfig: SmartChargeCombinedConfig): Result<Boolean>
}
