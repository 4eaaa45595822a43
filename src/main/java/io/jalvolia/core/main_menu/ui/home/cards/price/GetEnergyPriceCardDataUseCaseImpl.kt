/*
 * Builds the price card state from hourly import prices and the location's per-day price bands.
 * Each time the bands LiveData emits, it switches to a new hourly price stream, keeps only entries
 * whose date formats to today's day, finds the current hour and classifies the day's average
 * against today's bands. The moment and day string are captured once per invoke call, so every
 * later emission is still measured against that call's time.
 */
package io.jalvolia.core.main_menu.ui.home.cards.price

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.consumption.domain.usecase.GetImportPriceUseCase
import io.jalvolia.core.main_menu.ui.insights.toConsumptionDateMapList
import io.jalvolia.eliqmodels.insights.Resolution
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class GetEnergyPriceCardDataUseCaseImpl @Inject constructor(
    private val getImportPrice: GetImportPriceUseCase,
    private val locationRepo: LocationRepository,
) : GetEnergyPriceCardDataUseCase {

    private val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.US)

    override fun invoke(): LiveData<DailyEnergyPrice> {
        val now = Date()
        val today = sdf.format(now)
        return locationRepo.dayPriceLimits.switchMap { priceLimits ->
            getImportPrice(Resolution.HOUR).map { locationData ->
                val data = locationData.toConsumptionDateMapList()
                    .filter { sdf.format(it.date) == today }

                // Finds the first entry starting at or after now; the entry just before it is the
                // hour that contains now.
                val current = data.indexOfFirst { it.date.time - now.time >= 0 }

                // With entries at 00:00 to 23:00 and now at 14:30, current is 15 and the position
                // is 14; if every entry is in the past the last one is current; if the first entry
                // is already at or after now, 0 - 1 gives -1.
                val currentPosition =
                    if (data.isEmpty()) {
                        -1
                    } else {
                        if (current >= 0) {
                            current - 1
                        } else {
                            data.lastIndex
                        }
                    }

                // An empty list averages to NaN, which matches no band and leads to NoData below
                // anyway.
                val avg = data.map { it.consumption }.average()
                // Both bounds are inclusive; at a shared edge the first band in the list wins.
                val limitString = priceLimits[LocalDate.now()]
                    ?.firstOrNull { avg >= it.min && avg <= it.max }?.key
                // Keys must match exactly; an unknown key, or no bands for today, gives NONE.
                val limit = when (limitString) {
                    "low" -> DailyEnergyPriceDataLimit.LOW
                    "medium" -> DailyEnergyPriceDataLimit.MEDIUM
                    "high" -> DailyEnergyPriceDataLimit.HIGH
                    else -> DailyEnergyPriceDataLimit.NONE
                }
                if (data.isNotEmpty()) {
                    DailyEnergyPrice.Data(data, currentPosition, avg, limit, today)
                } else {
                    DailyEnergyPrice.NoData
                }
            }
        }
    }
}
