/*
 * Delegates each invocation to the injected repository's getTranslation, adding no caching or
 * conversion of its own.
 */
package io.jalvolia.core.translation.domain.usecase

import io.jalvolia.core.translation.domain.repository.TranslationRepository
import io.jalvolia.eliqmodels.translation.Translation
import javax.inject.Inject

class GetTranslationUseCaseImpl @Inject constructor(
    private val translationRepository: TranslationRepository
) : GetTranslationUseCase {

    override operator fun invoke(): Translation = translationRepository.getTranslation()
}
