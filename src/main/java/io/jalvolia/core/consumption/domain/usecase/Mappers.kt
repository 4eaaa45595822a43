/*
 * Converts between the app's fuel type enum and the remote model's fuel type enum.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.eliqmodels.fuel.FuelType as RemoteFuelType

internal fun FuelType.toRemote(): RemoteFuelType = when (this) {
    FuelType.ELECTRICITY -> RemoteFuelType.ELECTRICITY
    FuelType.GAS -> RemoteFuelType.GAS
    FuelType.DISTRICT_HEATING -> RemoteFuelType.DISTRICT_HEATING
    // OTHER has no remote counterpart, so converting it throws IllegalArgumentException.
    FuelType.OTHER -> throw IllegalArgumentException("$name is not a valid remote FuelType")
}

/**
 * This when has no else branch and covers all three remote values, so toUi never yields OTHER.
 */
internal fun RemoteFuelType.toUi(): FuelType = when (this) {
    RemoteFuelType.ELECTRICITY -> FuelType.ELECTRICITY
    RemoteFuelType.GAS -> FuelType.GAS
    RemoteFuelType.DISTRICT_HEATING -> FuelType.DISTRICT_HEATING
}
