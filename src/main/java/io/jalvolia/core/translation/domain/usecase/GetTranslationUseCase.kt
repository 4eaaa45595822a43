/*
 * Callable contract returning the current Translation without suspending.
 */
package io.jalvolia.core.translation.domain.usecase

import io.jalvolia.eliqmodels.translation.Translation

interface GetTranslationUseCase {
    operator fun invoke(): Translation
}
