/*
 * Fetches a consumption breakdown for the current location unless the repository already holds one
 * for the same date, unit and period, or the caller forces it. Each location emitted reruns the
 * check and the fetch, a newer location cancels work still running, and invoke returns only when
 * the location flow completes.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.core.consumption.domain.repository.BreakdownRepository
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

class FetchBreakdownUseCaseImpl @Inject constructor(
	private val getLocationUseCase: GetLocationUseCase,
	private val breakdownRepository: BreakdownRepository,
) : FetchBreakdownUseCase {

	override suspend operator fun invoke(
		date: Date,
		unit: ConsumptionUnit,
		insightsPeriod: InsightsPeriod,
		forceFetch: Boolean
	) {
		// The cached entity is looked up by date, unit and period only, so the location id plays
		// no part in deciding whether to skip.
		getLocationUseCase.getCurrentLocationFlow().collectLatest { location ->
			if (forceFetch || breakdownRepository.getEntity(
					date = date,
					unit = unit,
					insightsPeriod = insightsPeriod
				).value == null
			) {
				// Calculate date range
				val fromDate = Calendar.getInstance().apply {
					time = date
					set(Calendar.HOUR_OF_DAY, 0)
					set(Calendar.MINUTE, 0)
					set(Calendar.SECOND, 0)
				}.time

				// Example: a date on the 15th at 14:30 with MONTH gives from the 15th at 00:00 and
				// to the 15th of the next month at 00:00.
				val toDate = Calendar.getInstance().apply {
					time = date
					when (insightsPeriod) {
						// A lenient Calendar carries the overflow of day, month or year into the
						// next larger field.
						InsightsPeriod.DAY -> set(Calendar.DAY_OF_YEAR, get(Calendar.DAY_OF_YEAR) + 1)
						InsightsPeriod.MONTH -> set(Calendar.MONTH, get(Calendar.MONTH) + 1)
						InsightsPeriod.YEAR -> set(Calendar.YEAR, get(Calendar.YEAR) + 1)
						else -> {}
					}
					set(Calendar.HOUR_OF_DAY, 0)
					set(Calendar.MINUTE, 0)
					set(Calendar.SECOND, 0)
				}.time

				val formattedFromDate = EliqDateTimeFormatter.getFormattedDateTime(fromDate)
				val formattedToDate = EliqDateTimeFormatter.getFormattedDateTime(toDate)

				// Fetch breakdown
				breakdownRepository.fetchBreakdown(
					locationId = location.id,
					unit = unit,
					insightsPeriod = insightsPeriod,
					date = date,
					from = formattedFromDate,
					to = formattedToDate
				)
			}
		}
	}

}
