/*
 * Reads the account-balance feature structure from the repository on every invoke without keeping
 * a copy, so reassignments are seen at once.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.model.AccountBalanceCardFeatures
import io.jalvolia.appstructure.domain.repository.AppStructureRepository

class GetAccountBalanceCardUseCaseImpl(
    private val repo: AppStructureRepository
) : GetAccountBalanceCardUseCase {
    override operator fun invoke(): AccountBalanceCardFeatures {
        return repo.accountBalanceCardFeaturesStructure
    }
}
