/*
 * Contract for the meter-read card: one flow of card state and one flow of every device mapped for
 * display.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase

import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterReadCardData
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.SMRDeviceUI
import kotlinx.coroutines.flow.Flow

interface GetMeterReadCardUseCase {
    operator fun invoke(): Flow<MeterReadCardData>
    fun getSMRDevices(): Flow<List<SMRDeviceUI>>
}
