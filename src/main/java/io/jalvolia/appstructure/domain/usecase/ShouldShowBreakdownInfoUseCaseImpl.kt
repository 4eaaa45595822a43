/*
 * Reads repo.showBreakdownInfo, which SetBrandConfigUseCaseImpl copies unchanged from the config
 * blocks.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.repository.AppStructureRepository

class ShouldShowBreakdownInfoUseCaseImpl(
    private val repo: AppStructureRepository,
) : ShouldShowBreakdownInfoUseCase {
    override operator fun invoke(): Boolean = repo.showBreakdownInfo
}
