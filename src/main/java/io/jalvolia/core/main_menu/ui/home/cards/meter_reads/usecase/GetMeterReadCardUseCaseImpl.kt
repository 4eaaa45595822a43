/*
 * Builds the meter-read card state from the repository's device flow. Each emitted device list is
 * filtered on extRef, then turned into either NoData or Data.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase

import io.jalvolia.appstructure.domain.model.MainTab
import io.jalvolia.appstructure.domain.repository.AppStructureRepository
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data.MeterReadRepository
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterReadCardData
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.SMRDeviceUI
import io.jalvolia.core.utilities.extensions.isNotNullOrEmpty
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetMeterReadCardUseCaseImpl @Inject constructor(
    private val meterReadRepo: MeterReadRepository,
    private val appStructureRepo: AppStructureRepository
) : GetMeterReadCardUseCase {
    override operator fun invoke(): Flow<MeterReadCardData> =
        meterReadRepo.getSMRDevices()
            .map { devices -> devices.filter {
                it.extRef.isNotNullOrEmpty() } }
            .map { devices ->
                if (devices.isEmpty()) {
                    MeterReadCardData.NoData
                } else {
                    MeterReadCardData.Data(
                        devices = devices.map { it.toUi() },
                        hasHistoryLink = appStructureRepo.mainTabs.contains(MainTab.METER_READS)
                    )
                }
            }

    /**
     * Unlike invoke, this applies no extRef filter: every device is mapped, and an empty list
     * passes through as an empty list.
     */
    override fun getSMRDevices(): Flow<List<SMRDeviceUI>> =
        meterReadRepo.getSMRDevices().map { devices ->
            devices.map { it.toUi() }
        }
}
