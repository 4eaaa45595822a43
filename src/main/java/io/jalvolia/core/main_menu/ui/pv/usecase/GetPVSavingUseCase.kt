/*
 * Contract for observing stored PV savings for one period, chosen by PVSavingsDataType.
 */
package io.jalvolia.core.main_menu.ui.pv.usecase

import androidx.lifecycle.LiveData
import io.jalvolia.core.main_menu.ui.pv.data.PVSavingsDataType
import io.jalvolia.eliqmodels.consumption.PVSavingsData

interface GetPVSavingUseCase {
    operator fun invoke(dataType: PVSavingsDataType): LiveData<PVSavingsData>
}
