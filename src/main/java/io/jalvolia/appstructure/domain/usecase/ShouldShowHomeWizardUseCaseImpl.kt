/*
 * Reads the wizardEnabled flag of the repository's homeProfileWizard on each call, without keeping
 * a copy.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.repository.AppStructureRepository

class ShouldShowHomeWizardUseCaseImpl(
    private val repo: AppStructureRepository,
) : ShouldShowHomeWizardUseCase {
    override operator fun invoke(): Boolean = repo.homeProfileWizard.wizardEnabled
}
