/*
 * Returns repo.loginScreenType unchanged; SetBrandConfigUseCaseImpl copies it from the menu
 * section without any domain mapping.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.repository.AppStructureRepository
import io.jalvolia.eliqmodels.dep.LoginScreenType

class GetLoginScreenTypeUseCaseImpl(
    private val repo: AppStructureRepository,
) : GetLoginScreenTypeUseCase {
    override operator fun invoke(): List<LoginScreenType> = repo.loginScreenType
}
