/*
 * Reads showPrivacyPolicy from repo.termsConditionPrompt, which SetBrandConfigUseCaseImpl copies
 * from the config blocks.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.repository.AppStructureRepository

class GetShowPrivacyPolicyUseCaseImpl(
    private val repo: AppStructureRepository,
) : GetShowPrivacyPolicyUseCase {
    override operator fun invoke(): Boolean = repo.termsConditionPrompt.showPrivacyPolicy
}
