/*
 * Backs a meter history screen: getMeters supplies devices, the caller hands the list back through
 * storeMeters, fetchMeterHistory requests history for a chosen position inside viewModelScope, and
 * meterHistory reads the result. storeMeters must run before any method that reads meters.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.SMRDeviceUI
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.FetchMeterHistoryUseCase
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMeterHistoryUseCase
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMeterReadCardUseCase
import kotlinx.coroutines.launch
import javax.inject.Inject

class MeterHistoryViewModel @Inject constructor(
    private val fetchMeterHistoryUseCase: FetchMeterHistoryUseCase,
    private val getMeterReadCardUseCase: GetMeterReadCardUseCase,
    private val getMeterHistoryUseCase: GetMeterHistoryUseCase
) : ViewModel() {
    /**
     * Reading this before storeMeters assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var meters: List<SMRDeviceUI>

    /**
     * -1 means nothing is selected, so getCurrentMeter returns null through getOrNull.
     */
    private var currentMeterPosition: Int = -1

    fun getMeters() = getMeterReadCardUseCase.getSMRDevices()

    fun storeMeters(it: List<SMRDeviceUI>) {
        meters = it
    }

    /**
     * Does nothing if the position is out of range or there is no billing account id.
     */
    fun fetchMeterHistory(position: Int) {
        val meter = meters.getOrNull(position)
        if (meter != null) {
            val billId = getMeterHistoryUseCase.getFirstBillingAccountId()
            if (billId != null) {
                viewModelScope.launch {
                    fetchMeterHistoryUseCase.invoke(billId, meter.extRef)
                }
            }
        }
    }

    fun setCurrentMeterPosition(position: Int) {
        currentMeterPosition = position
    }

    /**
     * Returns -1 when no meter's extRef matches.
     */
    fun getMeterPosition(meterId: String) = meters.indexOfFirst { it.extRef == meterId }

    fun getCurrentMeter() = meters.getOrNull(currentMeterPosition)

    val meterHistory get() = getMeterHistoryUseCase.invoke()
}
