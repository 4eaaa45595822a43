package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.model.HomeCard
import io.jalvolia.appstructure.domain.repository.AppStructureRepository

class GetHomeCardsUseCaseImpl(
    private val repo: AppStructureRepository,
    private val forceCardOnTop: String? = null
) : GetHomeCardsUseCase {
    override operator fun invoke(): List<HomeCard> {
        return if (forceCardOnTop == null)
            repo.homeCards
        else {
            // The name is resolved with HomeCard.valueOf and put first; a card already in the repo
            // list is moved to the top rather than repeated.
            (listOf(HomeCard.valueOf(forceCardOnTop)) + repo.homeCards).distinct()
        }
    }
}
