/*
 * Returns the repository's infoCards unchanged. The property is read afresh on each invoke rather
 * than cached.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.model.InfoCard
import io.jalvolia.appstructure.domain.repository.AppStructureRepository

class GetInfoLinkCardsUseCaseImpl (
    private val appStructureRepository: AppStructureRepository
) : GetInfoLinkCardsUseCase {
    override fun invoke(): List<InfoCard> {
        return appStructureRepository.infoCards
    }
}
