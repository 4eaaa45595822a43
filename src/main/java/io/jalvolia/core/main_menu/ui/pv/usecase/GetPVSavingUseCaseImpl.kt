/*
 * Pass-through from a savings period to the repository's LiveData for that period. Nothing is
 * cached here, so each call returns whatever getSavingsData gives for that type.
 */
package io.jalvolia.core.main_menu.ui.pv.usecase

import androidx.lifecycle.LiveData
import io.jalvolia.core.main_menu.ui.pv.data.PVSavingRepository
import io.jalvolia.core.main_menu.ui.pv.data.PVSavingsDataType
import io.jalvolia.eliqmodels.consumption.PVSavingsData
import javax.inject.Inject

class GetPVSavingUseCaseImpl @Inject constructor(
    private val pvSavingRepository: PVSavingRepository
) : GetPVSavingUseCase {

    override operator fun invoke(dataType: PVSavingsDataType): LiveData<PVSavingsData> {
        return pvSavingRepository.getSavingsData(dataType)
    }
}
