/*
 * Contract for a suspending call that returns a Flow of PV usage card data.
 */
package io.jalvolia.core.main_menu.ui.pv.usecase

import io.jalvolia.core.main_menu.ui.pv.data.PVUsageCardData
import kotlinx.coroutines.flow.Flow

interface GetPVUsageCardDataUseCase {
    suspend operator fun invoke(): Flow<PVUsageCardData>
}
