/*
 * Contract for getting a breakdown for one unit, insights period and date as LiveData whose value
 * may be null.
 */
package io.jalvolia.core.consumption.domain.usecase

import androidx.lifecycle.LiveData
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.core.main_menu.ui.insights.BreakdownResponse
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import java.util.Date
import kotlinx.coroutines.CoroutineScope

interface GetBreakdownUseCase {
    /**
     * Takes the caller's CoroutineScope, so any work an implementation launches in it ends when
     * that scope is cancelled.
     */
    operator fun invoke(
        scope: CoroutineScope,
        unit: ConsumptionUnit,
        insightsPeriod: InsightsPeriod,
        date: Date
    ): LiveData<BreakdownResponse?>
}
