/*
 * Callable contract that fetches translations and reports success as a Boolean.
 */
package io.jalvolia.core.translation.domain.usecase

interface FetchTranslationsUseCase {
    suspend operator fun invoke(): Boolean
}
