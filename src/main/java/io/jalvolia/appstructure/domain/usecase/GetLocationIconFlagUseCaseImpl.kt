/*
 * Reads repo.showMultipleLocationIcon, which SetBrandConfigUseCaseImpl copies unchanged from the
 * config blocks.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.repository.AppStructureRepository

class GetLocationIconFlagUseCaseImpl(
    private val repo: AppStructureRepository,
) : GetLocationIconFlagUseCase {
    override operator fun invoke(): Boolean = repo.showMultipleLocationIcon
}
