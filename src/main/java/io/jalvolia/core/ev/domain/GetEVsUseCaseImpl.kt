/*
 * Reads the current value of the repository's vehicle flow when called. Any outcome other than
 * Outcome.Success gives an empty list, so an empty result can also mean the vehicles are not
 * loaded yet.
 */
package io.jalvolia.core.ev.domain

import io.jalvolia.core.ev.data.EvRepository
import io.jalvolia.core.ui_components.Outcome
import javax.inject.Inject

class GetEVsUseCaseImpl @Inject constructor(
    private val evRepository: EvRepository
) : GetEVsUseCase {
    override operator fun invoke() = (evRepository.vehiclesFlow.value
        .takeIf { it is Outcome.Success }
        ?.let { it as Outcome.Success }?.data
        ?: emptyList())
}
