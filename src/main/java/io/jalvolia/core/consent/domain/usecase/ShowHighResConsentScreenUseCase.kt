/*
 * Contract that exposes a stream of boolean values and takes no input.
 */
package io.jalvolia.core.consent.domain.usecase

import kotlinx.coroutines.flow.Flow

interface ShowHighResConsentScreenUseCase {
    operator fun invoke(): Flow<Boolean>
}
