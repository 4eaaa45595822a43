/*
 * Fetches the current user's marketing preferences by resolving the user id first and then calling
 * the repository under a fixed timeout. Any failure along that path becomes
 * MarketingPreferencesResponse.Error rather than an exception for the caller.
 */
package io.jalvolia.core.user.domain.usecase

import io.jalvolia.core.user.data.MarketingPreferencesResponse
import io.jalvolia.core.user.data.UserRepository
import kotlinx.coroutines.withTimeout

class GetUserMarketingPrefsUseCaseImpl(
    private val repo: UserRepository,
) : GetUserMarketingPrefsUseCase {
    private val timeOutMs: Long = 20_000L
    override suspend fun invoke(): MarketingPreferencesResponse {
        // With no current user id, no request is made.
        val userId = repo.getCurrentUserId() ?: return MarketingPreferencesResponse.Error

        return try {
            // A stalled request times out and falls back to Error.
            withTimeout(timeOutMs) {
                repo.getMarketingPreferences(userId = userId)
            }
        } catch (_: Exception) {
            MarketingPreferencesResponse.Error
        }
    }
}
