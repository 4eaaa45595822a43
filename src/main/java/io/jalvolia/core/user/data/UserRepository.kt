/*
 * Repository contract the domain layer uses to get the current user id and marketing preferences
 * as MarketingPreferencesResponse, not ApiResult.
 */
package io.jalvolia.core.user.data

import io.jalvolia.core.user.domain.model.UserMarketingPref

interface UserRepository {
    /**
     * Nullable, so callers must handle the case of no current user.
     */
    suspend fun getCurrentUserId(): Int?

    suspend fun getMarketingPreferences(userId: Int): MarketingPreferencesResponse

    suspend fun patchMarketingPreferences(
        userId: Int,
        updatedPrefs: List<UserMarketingPref>,
    ): MarketingPreferencesResponse
}
