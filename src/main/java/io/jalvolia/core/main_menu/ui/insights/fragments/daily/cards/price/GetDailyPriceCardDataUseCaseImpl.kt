/*
 * Builds the daily price card data by combining the location's per-day price bands with hourly
 * import prices. The hourly prices are filtered to the requested calendar day. From those it
 * derives the average, the cheapest hour and the dearest hour. The average is then placed in the
 * band defined for that day. The result is recomputed whenever either source emits.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.daily.cards.price

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.consumption.domain.usecase.GetImportPriceUseCase
import io.jalvolia.core.main_menu.ui.home.cards.price.DailyEnergyPriceDataLimit
import io.jalvolia.core.main_menu.ui.insights.toConsumptionDateMapList
import io.jalvolia.eliqmodels.insights.Resolution

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

class GetDailyPriceCardDataUseCaseImpl @Inject constructor(
    private val getImportPrice: GetImportPriceUseCase,
    private val locationRepo: LocationRepository
) : GetDailyPriceCardDataUseCase {
    /**
     * The same formatter both produces the target day key and keys each price, so the comparison
     * matches on day, month and year only.
     */
    val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.US)
    override fun invoke(date: Date): LiveData<DailyPriceDataWrapper> {
        val outputDate = sdf.format(date)
        // Each new band map re-subscribes to the hourly price stream, so a change in bands also
        // recomputes the card.
        return Transformations.switchMap(locationRepo.dayPriceLimits) { limits ->
            Transformations.map(getImportPrice.invoke(Resolution.HOUR)) { locationData ->
                val outputConsumptions = locationData.toConsumptionDateMapList().filter {
                    sdf.format(it.date) == outputDate
                }
                // Stays null with no prices that day. For 1.0, 2.0 and 3.0 it becomes 2.0.
                var avgPrice: Double? = null
                if (outputConsumptions.isNotEmpty()) {
                    avgPrice = outputConsumptions.map { it.consumption }.average()
                }
                val minimumPrice: Double?
                val lowPriceData: PriceData?
                if (outputConsumptions.isNotEmpty()) {
                    // On ties, firstOrNull picks the earliest matching entry in list order. That
                    // entry supplies the hour shown as the cheapest.
                    minimumPrice = outputConsumptions.minOf { it.consumption }
                    lowPriceData = minimumPrice.let {
                        outputConsumptions.firstOrNull { it.consumption == minimumPrice }
                            ?.run {
                                PriceData(price = minimumPrice, date = this.date)
                            }
                    }
                } else {
                    minimumPrice = null
                    lowPriceData = null
                }

                val maximumPrice: Double?
                val highPriceData: PriceData?
                if (outputConsumptions.isNotEmpty()) {
                    // Same rule as the minimum: the first entry holding the maximum gives the
                    // dearest hour.
                    maximumPrice = outputConsumptions.maxOf { it.consumption }
                    highPriceData = maximumPrice.let {
                        outputConsumptions.firstOrNull { it.consumption == maximumPrice }
                            ?.run {
                                PriceData(price = maximumPrice, date = this.date)
                            }
                    }
                } else {
                    maximumPrice = null
                    highPriceData = null
                }
                val calendar = Calendar.getInstance()
                calendar.time = date
                // Calendar months start at 0, hence the +1 to build the LocalDate key. Bounds are
                // inclusive, and the first band containing the average wins. No bands for the day,
                // no matching band or no average all give null.
                val priceLimit = if (avgPrice != null) {
                    limits[LocalDate.of(
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH) + 1,
                        calendar.get(Calendar.DAY_OF_MONTH)
                    )]?.firstOrNull { avgPrice >= it.min && avgPrice <= it.max }?.key
                } else {
                    null
                }.let {
                    // Any key other than these three, including null, becomes NONE, which hides
                    // the average on the card.
                    when (it) {
                        "high" -> DailyEnergyPriceDataLimit.HIGH
                        "medium" -> DailyEnergyPriceDataLimit.MEDIUM
                        "low" -> DailyEnergyPriceDataLimit.LOW
                        else -> DailyEnergyPriceDataLimit.NONE
                    }
                }
                DailyPriceDataWrapper(
                    avgPrice = avgPrice,
                    lowPrice = lowPriceData,
                    highPrice = highPriceData,
                    avgPriceLimit = priceLimit,
                    showCard = outputConsumptions.isNotEmpty()
                )
            }
        }
    }
}
