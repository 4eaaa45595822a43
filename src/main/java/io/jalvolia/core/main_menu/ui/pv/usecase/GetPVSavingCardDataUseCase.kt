/*
 * Contract for getting the PV savings card state as observable LiveData.
 */
package io.jalvolia.core.main_menu.ui.pv.usecase

import androidx.lifecycle.LiveData
import io.jalvolia.core.main_menu.ui.pv.data.PVSavingCardData

interface GetPVSavingCardDataUseCase {
    operator fun invoke(): LiveData<PVSavingCardData>
}
