/*
 * Passes repo.homeDetailItems straight through on every call, with no filtering or reordering.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.model.HomeDetail
import io.jalvolia.appstructure.domain.repository.AppStructureRepository

class GetHomeDetailsUseCaseImpl(
    private val repo: AppStructureRepository,
) : GetHomeDetailsUseCase {
    override operator fun invoke(): List<HomeDetail> {
        return repo.homeDetailItems
    }
}
