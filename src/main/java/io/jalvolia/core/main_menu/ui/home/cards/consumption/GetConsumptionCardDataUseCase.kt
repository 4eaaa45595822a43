/*
 * Declares a use case that publishes consumption card state as LiveData, working in a coroutine
 * scope chosen by the caller. It also defines a merge that combines two current/previous pairs by
 * summing each side.
 */
package io.jalvolia.core.main_menu.ui.home.cards.consumption

import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope

interface GetConsumptionCardDataUseCase {
    operator fun invoke(coroutineScope: CoroutineScope): LiveData<ConsumptionCardData>
}

/**
 * For each side, this value is kept when other's is null, other's is taken when this one is null,
 * and otherwise the two are summed. If both are null, the side stays null.
 */
internal fun HomeConsumptionData.mergeWith(other: HomeConsumptionData?) = HomeConsumptionData(
        current = if (other?.current == null) current
        else (if (current == null) other.current else current plus other.current),
        previous = if (other?.previous == null) previous
        else (if (previous == null) other.previous else previous plus other.previous)
)

// Sums consumption and spans the earliest start to the latest end
private infix fun ConsumptionData.plus(cd: ConsumptionData): ConsumptionData {
    // The result keeps this side's unit and period, and cd's unit is not compared. For example, 5
    // over days 1–10 plus 3 over days 5–20 gives 8 over days 1–20.
    return ConsumptionData(
            unit,
            consumption + cd.consumption,
            if (startDate.before(cd.startDate)) startDate else cd.startDate,
            if (endDate.after(cd.endDate)) endDate else cd.endDate,
            period
    )
}
