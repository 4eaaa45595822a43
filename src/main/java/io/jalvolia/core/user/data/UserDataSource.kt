/*
 * Contract for reading and patching one user's marketing preferences, returning raw ApiResult
 * values for the repository to map.
 */
package io.jalvolia.core.user.data

import io.jalvolia.core.user.domain.model.UserMarketingPref
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.remote.consent.MarketingPreference

interface UserDataSource {
    suspend fun getMarketingPreferences(userId: Int): ApiResult<List<MarketingPreference>>
    /**
     * The patch result carries no body, only success or error.
     */
    suspend fun patchMarketingPreferences(
        userId: Int,
        updatedPrefs: List<UserMarketingPref>,
    ): ApiResult<Void>
}
