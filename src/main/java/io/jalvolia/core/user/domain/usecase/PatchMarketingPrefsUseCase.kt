package io.jalvolia.core.user.domain.usecase

import io.jalvolia.core.user.data.MarketingPreferencesResponse
import io.jalvolia.core.user.domain.model.UserMarketingPref

/**
 * Error is the one failure value shared with the get use case, so it does not say which step
 * failed.
 */
interface PatchMarketingPrefsUseCase {

    /**
     * Patches the user’s marketing preferences with the provided updates.
     *
     * @param updatedPrefs A list of [UserMarketingPref] reflecting the desired updated marketing preferences.
     * @return the repository's [MarketingPreferencesResponse], or [MarketingPreferencesResponse.Error]
     *         if the current user is missing or the repository returns no response.
     * @see MarketingPreferencesResponse
     */
    suspend operator fun invoke(updatedPrefs: List<UserMarketingPref>):MarketingPreferencesResponse
}
