/*
 * Merges the month, year and lifetime savings LiveData into one PVSavingCardData stream. Each
 * source callback copies the mediator's current value with only its own field replaced, so values
 * from the other periods are kept. Each call builds a new mediator with new sources.
 */
package io.jalvolia.core.main_menu.ui.pv.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import io.jalvolia.core.main_menu.ui.pv.data.PVSavingCardData
import io.jalvolia.core.main_menu.ui.pv.data.PVSavingsDataType
import javax.inject.Inject

class GetPVSavingCardDataUseCaseImpl @Inject constructor(
    private val getPVSavingUseCase: GetPVSavingUseCase
) : GetPVSavingCardDataUseCase {

    override fun invoke(): LiveData<PVSavingCardData> {
        val mediatorLiveData = MediatorLiveData<PVSavingCardData>()
        // Starts in loading state. The first emission from any source clears loading, so the
        // card may show partial data.
        mediatorLiveData.value = PVSavingCardData(loading = true)

        // The safe call relies on the value set above. Sources are only observed while the
        // mediator has active observers, so nothing merges before the UI observes it.
        mediatorLiveData.addSource(getPVSavingUseCase.invoke(PVSavingsDataType.CURRENT_MONTH)) { currentMonth ->
            mediatorLiveData.value = mediatorLiveData.value?.copy(month = currentMonth, loading = false)
        }

        mediatorLiveData.addSource(getPVSavingUseCase.invoke(PVSavingsDataType.CURRENT_YEAR)) { currentYear ->
            mediatorLiveData.value = mediatorLiveData.value?.copy(year = currentYear, loading = false)
        }

        mediatorLiveData.addSource(getPVSavingUseCase.invoke(PVSavingsDataType.LIFETIME)) { lifetime ->
            mediatorLiveData.value = mediatorLiveData.value?.copy(lifetime = lifetime, loading = false)
        }

        return mediatorLiveData
    }
}
