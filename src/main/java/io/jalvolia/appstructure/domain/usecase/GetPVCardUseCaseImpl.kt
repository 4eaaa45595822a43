/*
 * Exposes the repository's PV card list and derives from it whether temperature must be fetched.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.model.PVCard
import io.jalvolia.appstructure.domain.repository.AppStructureRepository

class GetPVCardUseCaseImpl(
    private val repo: AppStructureRepository,
) : GetPVCardUseCase {
    override operator fun invoke(): List<PVCard> = repo.getPVCards()

    /**
     * True when TEMPERATURE or WEATHER_ICONS is among the cards.
     */
    override fun shouldFetchTemperature(): Boolean = repo.getPVCards().contains(PVCard.TEMPERATURE) ||
        repo.getPVCards().contains(PVCard.WEATHER_ICONS)
}
