/*
 * Contract for a stream of consent states narrowed to a single consent type.
 */
package io.jalvolia.core.consent.domain.usecase

import io.jalvolia.core.consent.domain.model.ConsentState
import io.jalvolia.core.consent.domain.model.ConsentType

import kotlinx.coroutines.flow.Flow

interface GetConsentsUseCase {
    operator fun invoke(type: ConsentType): Flow<ConsentState>
}
