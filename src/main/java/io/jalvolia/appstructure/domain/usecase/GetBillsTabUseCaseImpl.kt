/*
 * Returns the repository's bills-tab feature structure. It is read again on each call, so later
 * assignments show through.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.model.BillsTabFeatures
import io.jalvolia.appstructure.domain.repository.AppStructureRepository

class GetBillsTabUseCaseImpl(
    private val repo: AppStructureRepository
) : GetBillsTabUseCase {
    override operator fun invoke(): BillsTabFeatures {
        return repo.billsTabFeaturesStructure
    }
}
