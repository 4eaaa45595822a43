/*
 * Holds the screen state for one electric vehicle: its details, the state of its charge button and
 * its smart-charge settings, each as a state flow. setVehicleId must be called first; until then
 * every fetch yields an error outcome. Each fetch reads the volatile vehicleId and publishes only
 * if it still matches, so a result for a replaced id is dropped. Charging commands and
 * smart-charge edits change the flows before the backend replies and then reconcile them with the
 * result.
 */
package io.jalvolia.core.ev.presentation

import androidx.lifecycle.ViewModel
import io.jalvolia.core.ev.domain.ChangeEvChargingUseCase
import io.jalvolia.core.ev.domain.GetEVsUseCase
import io.jalvolia.core.ev.domain.GetEvDetailUseCase
import io.jalvolia.core.ev.domain.RemoveEvUseCase
import io.jalvolia.core.ev.domain.SmartChargeCombinedConfig
import io.jalvolia.core.ev.domain.SmartChargeConfigUseCase
import io.jalvolia.core.ev.domain.Vehicle
import io.jalvolia.core.ev.domain.VehicleDetail
import io.jalvolia.core.ev.presentation.SmartChargeButtonStatus.CHARGING
import io.jalvolia.core.ev.presentation.SmartChargeButtonStatus.DISABLED
import io.jalvolia.core.ev.presentation.SmartChargeButtonStatus.NOT_CHARGING
import io.jalvolia.core.ui_components.Outcome
import io.jalvolia.core.utilities.extensions.onDefault
import io.jalvolia.core.utilities.extensions.onIO
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class EvDetailsViewModel @Inject constructor(
    getEVsUseCase: GetEVsUseCase,
    private val getEvDetailsUseCase: GetEvDetailUseCase,
    private val changeEvChargingUseCase: ChangeEvChargingUseCase,
    private val removeEvUseCase: RemoveEvUseCase,
    private val smartChargeConfigUseCase: SmartChargeConfigUseCase
) : ViewModel() {

    private val _vehicle = MutableStateFlow<Outcome<VehicleDetail>>(Outcome.Loading)
    private val _chargingButtonStatus = MutableStateFlow(DISABLED)
    private val _smartChargeConfig = MutableStateFlow<Outcome<SmartChargeCombinedConfig>>(Outcome.Loading)

    /**
     * Volatile because it is written by setVehicleId and read inside the onIO and onDefault
     * blocks.
     */
    @Volatile
    private var vehicleId = NO_VEHICLE_ID

    val vehicle: StateFlow<Outcome<VehicleDetail>> = _vehicle
    /**
     * Read once when the view model is built; later changes to the vehicle list are not reflected
     * here.
     */
    val vehicles: List<Vehicle> = getEVsUseCase()
    val chargingButtonStatus: StateFlow<SmartChargeButtonStatus> = _chargingButtonStatus
    val smartChargeConfig: StateFlow<Outcome<SmartChargeCombinedConfig>> = _smartChargeConfig

    fun setVehicleId(vehicleId: Int) {
        this.vehicleId = vehicleId

        // The two loads are started in separate onDefault blocks, so a slow details fetch does not
        // hold back the config fetch.
        onDefault {
            _vehicle.emit(Outcome.Loading)
            reFetchVehicleData()
        }

        onDefault {
            _smartChargeConfig.emit(Outcome.Loading)
            reFetchSmartChargeConfig()
        }
    }

    private fun reFetchVehicleData() {
        onIO {
            // The id is captured before the fetch. If setVehicleId(5) is followed by
            // setVehicleId(7) while fetch 5 runs, then 5 != 7 at the check and the stale result is
            // discarded.
            val requestedId = vehicleId
            val detailsOutcome = if (requestedId == NO_VEHICLE_ID) Outcome.Error(IllegalArgumentException("No vehicle Id"))
            else getEvDetailsUseCase(requestedId).fold(onSuccess = { Outcome.Success(it) }, onFailure = { Outcome.Error(it) })
            // The button status is derived only from a result that is actually published, so the
            // two flows stay in step.
            if (requestedId == vehicleId) {
                _vehicle.emit(detailsOutcome)
                updateChargeButtonStatus(detailsOutcome)
            }
        }
    }

    private fun reFetchSmartChargeConfig() {
        onIO {
            val requestedId = vehicleId
            val outcome = if (requestedId == NO_VEHICLE_ID) Outcome.Error(IllegalArgumentException("No vehicle Id"))
            else smartChargeConfigUseCase.getVehicleConf(requestedId).fold({ Outcome.Success(it) }, { Outcome.Error(it) })
            if (requestedId == vehicleId) {
                _smartChargeConfig.emit(outcome)
            }
        }
    }

    private suspend fun updateChargeButtonStatus(outcome: Outcome<VehicleDetail>) {
        // Only a Success outcome enables the button, and isCharging decides between CHARGING and
        // NOT_CHARGING.
        val chargingStatus = when (outcome) {
            is Outcome.Error -> DISABLED
            Outcome.Loading -> DISABLED
            is Outcome.Success -> if (outcome.data.isCharging) CHARGING else NOT_CHARGING
        }
        _chargingButtonStatus.emit(chargingStatus)
    }

    fun charge(startCharge: Boolean) {
        onIO {
            // The status is read before DISABLED is emitted, so a failed request can restore the
            // state the user saw.
            val previousStatus = _chargingButtonStatus.value
            _chargingButtonStatus.emit(DISABLED)
            val result = changeEvChargingUseCase(startCharge = startCharge, vehicleId = vehicleId)


            if (result.isSuccess) {
                val newStatus = if (startCharge) CHARGING else NOT_CHARGING
                _chargingButtonStatus.emit(newStatus)
            } else {
                _chargingButtonStatus.emit(previousStatus)
            }
            // The refetch replaces the assumed status with the one the details report.
            reFetchVehicleData()
        }
    }

    fun removeCurrentVehicle(listener: VendorConnectionListener) {
        // The snapshot is taken before Loading is emitted, so the removal acts on the vehicle that
        // was shown.
        val outcomeBeforeRemoval = _vehicle.value
        onDefault {
            _vehicle.emit(Outcome.Loading)
        }
        // If the details are not a Success, the flow is still set to Loading, but nothing is
        // removed and the listener is never called.
        outcomeBeforeRemoval.also { currentOutcome ->
            if (currentOutcome is Outcome.Success) {
                onIO {
                    val vehicleToRemove = currentOutcome.data
                    removeEvUseCase(vehicleToRemove.id)
                    // Runs only after removeEvUseCase returns; its return value is not checked.
                    listener.vendorConnectionRemoved()
                }
            }
        }
    }

    fun enableSmartCharge(enable: Boolean) {
        patchSmartCharge { conf -> conf.copy(smartChargeEnabled = enable) }
    }

    fun setWeekdayTime(hourOfDay: Int, minute: Int) {
        patchSmartCharge { conf -> conf.copy(weekDayHour = hourOfDay, weekDayMinute = minute) }
    }

    fun setWeekendTime(hourOfDay: Int, minute: Int) {
        patchSmartCharge { conf -> conf.copy(weekEndHour = hourOfDay, weekEndMinute = minute) }
    }

    fun setBatteryLevels(safetyLevel: Int, maxLevel: Int) {
        patchSmartCharge { conf -> conf.copy(safetyLevel = safetyLevel, maxLevel = maxLevel) }
    }

    // Shows the patched config right away and restores the previous one if the update fails.
    private fun patchSmartCharge(mapper: (SmartChargeCombinedConfig) -> SmartChargeCombinedConfig) {
        // Does nothing unless the config has loaded. For example, setWeekdayTime(6, 30) on a
        // loaded config emits a copy with weekDayHour 6 and weekDayMinute 30.
        val currentSmartChargeConf = smartChargeConfig.value
        if (currentSmartChargeConf is Outcome.Success) {
            val patch = currentSmartChargeConf.data.run(mapper)
            onDefault {
                _smartChargeConfig.emit(Outcome.Success(data = patch))
            }
            onIO {
                val result = smartChargeConfigUseCase.updateVehicleConf(vehicleId, patch)
                if (result.isFailure) {
                    onDefault {
                        // Restores the snapshot taken when this patch began, not the newest
                        // config.
                        _smartChargeConfig.emit(currentSmartChargeConf)
                    }
                }
            }

        }
    }

    companion object {
        /**
         * -1 marks that setVehicleId has not been called yet.
         */
        internal const val NO_VEHICLE_ID = -1
    }

    /**
     * Called after the current vehicle has been removed.
     */
    fun interface VendorConnectionListener {
        fun vendorConnectionRemoved()
    }
}
