package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.model.SupportedCustomMessage

/**
 * Tells callers whether the brand config turns on the given custom message.
 */
interface ShouldShowCustomMessageUseCase {
    operator fun invoke(message: SupportedCustomMessage): Boolean
}
