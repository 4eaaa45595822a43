/*
 * Declares a suspending fetch of CO2 data for a location.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.eliqmodels.location.Location

interface FetchCO2UseCase {
	suspend operator fun invoke(location: Location)
}
