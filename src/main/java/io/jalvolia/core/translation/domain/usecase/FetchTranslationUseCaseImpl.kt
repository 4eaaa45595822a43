/*
 * Fetches translations in the language code that the app structure repository supplies, passing
 * back the repository's success flag.
 */
package io.jalvolia.core.translation.domain.usecase

import io.jalvolia.appstructure.domain.repository.AppStructureRepository
import io.jalvolia.core.translation.domain.repository.TranslationRepository
import javax.inject.Inject

class FetchTranslationUseCaseImpl @Inject constructor(
    private val appStructureRepository: AppStructureRepository,
    private val translationRepository: TranslationRepository
) : FetchTranslationsUseCase {

    /**
     * The code is read on every call, so a change applies to the next fetch.
     */
    override suspend operator fun invoke(): Boolean =
        translationRepository.fetchTranslations(appStructureRepository.translationLaguageCode)
}
