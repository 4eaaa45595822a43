/*
 * Applies preference updates for the current user through the repository. Unlike the fetch use
 * case, it has no timeout and does not catch repository exceptions.
 */
package io.jalvolia.core.user.domain.usecase

import io.jalvolia.core.user.data.MarketingPreferencesResponse
import io.jalvolia.core.user.data.UserRepository
import io.jalvolia.core.user.domain.model.UserMarketingPref

class PatchMarketingPrefsUseCaseImpl(
    private val repo: UserRepository,
): PatchMarketingPrefsUseCase {
    override suspend fun invoke(updatedPrefs: List<UserMarketingPref>): MarketingPreferencesResponse {
        // Without a user id, the patch is never sent.
        val userId = repo.getCurrentUserId() ?: return MarketingPreferencesResponse.Error

        // The given list is passed to the repository as is, with no filtering.
        return repo.patchMarketingPreferences(userId = userId, updatedPrefs = updatedPrefs) ?: MarketingPreferencesResponse.Error
    }
}
