/*
 * Contract for building one day's observable price card data for a given date.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.daily.cards.price

import androidx.lifecycle.LiveData

import java.util.Date

/**
 * Implemented by [GetDailyPriceCardDataUseCaseImpl]
 */
interface GetDailyPriceCardDataUseCase {
    operator fun invoke(date: Date): LiveData<DailyPriceDataWrapper>
}
