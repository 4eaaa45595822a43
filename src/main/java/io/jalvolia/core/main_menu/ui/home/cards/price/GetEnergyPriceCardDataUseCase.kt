/*
 * Supplies the home price card state as observable LiveData.
 */
package io.jalvolia.core.main_menu.ui.home.cards.price

import androidx.lifecycle.LiveData

interface GetEnergyPriceCardDataUseCase {
    operator fun invoke(): LiveData<DailyEnergyPrice>
}
