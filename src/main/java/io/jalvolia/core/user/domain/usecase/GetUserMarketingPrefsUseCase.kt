package io.jalvolia.core.user.domain.usecase

import io.jalvolia.core.user.data.MarketingPreferencesResponse

/**
 * Every failure maps to the same Error value, so callers cannot tell a missing user from a
 * timeout.
 */
interface GetUserMarketingPrefsUseCase {

    /**
     * Loads the user’s marketing preferences with a hard timeout.
     *
     * @return the repository's [MarketingPreferencesResponse] when successful, or
     *         [MarketingPreferencesResponse.Error] if the current user is missing,
     *         the request times out, or any exception occurs.
     * @see MarketingPreferencesResponse
     */
    suspend operator fun invoke(): MarketingPreferencesResponse
}
