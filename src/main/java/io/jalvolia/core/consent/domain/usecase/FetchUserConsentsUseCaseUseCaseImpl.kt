/*
 * Fulfils the fetch contract by handing the call straight to the repository's fetchConsents,
 * adding no logic of its own.
 */
package io.jalvolia.core.consent.domain.usecase

import io.jalvolia.core.consent.data.ConsentRepository

import javax.inject.Inject

class FetchUserConsentsUseCaseUseCaseImpl @Inject constructor(
    private val repo: ConsentRepository,
) : FetchUserConsentsUseCase {
    override suspend operator fun invoke() {
        repo.fetchConsents()
    }
}
