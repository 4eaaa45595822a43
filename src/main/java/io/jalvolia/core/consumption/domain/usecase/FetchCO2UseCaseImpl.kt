/*
 * Requests electricity CO2 data for a location over a window that starts today at midnight and
 * ends at midnight on the same day next month.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.eliqmodels.location.Location
import java.util.Calendar
import javax.inject.Inject

class FetchCO2UseCaseImpl @Inject constructor(
	private val locationRepo: LocationRepository
) : FetchCO2UseCase {

	override suspend fun invoke(location: Location) {
		val fromDate = Calendar.getInstance().apply {
			set(Calendar.HOUR_OF_DAY, 0)
			set(Calendar.MINUTE, 0)
			set(Calendar.SECOND, 0)
		}

		// Called on the 10th at 09:00, this gives the 10th of the next month at 00:00, and both
		// Calendars are passed on unformatted.
		val toDate = Calendar.getInstance().apply {
			set(Calendar.MONTH, get(Calendar.MONTH) + 1)
			set(Calendar.HOUR_OF_DAY, 0)
			set(Calendar.MINUTE, 0)
			set(Calendar.SECOND, 0)
		}

		locationRepo.fetchCO2Data(
			locationId = location.id,
			fuel = FuelType.ELECTRICITY.toRemote(),
			fromDate = fromDate,
			toDate = toDate
		)
	}

}
