/*
 * Contract exposing the EV card state as a StateFlow, refreshed by calling update.
 */
package io.jalvolia.core.ev.domain

import kotlinx.coroutines.flow.StateFlow

interface GetEvCardDataUseCase {
    val cardData: StateFlow<EvCardData>
    suspend fun update()
}
