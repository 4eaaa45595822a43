/*
 * Implements UserDataSource on top of EliqApi, running each service call inside getResult from
 * BaseDataSource so callers receive an ApiResult.
 */
package io.jalvolia.core.user.data

import io.jalvolia.core.user.domain.model.UserMarketingPref
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.remote.consent.MarketingPreference
import io.jalvolia.network.service.remote.consent.UpdatePref

class UserDataSourceImpl(private val service: EliqApi) : BaseDataSource(), UserDataSource {
    override suspend fun getMarketingPreferences(userId: Int): ApiResult<List<MarketingPreference>> =
        getResult {
            service.getMarketingPreferences(userId)
        }

    override suspend fun patchMarketingPreferences(
        userId: Int,
        updatedPrefs: List<UserMarketingPref>,
    ): ApiResult<Void> = getResult {
        // Domain preferences are converted to UpdatePref before sending.
        service.patchMarketingPreferences(userId, updatedPrefs.map { it.toUpdatePref() })
    }

    /**
     * Only consentKey and userOptedIn are sent, so any other fields of a preference are dropped
     * from the request.
     */
    private fun UserMarketingPref.toUpdatePref() = UpdatePref(consentKey, userOptedIn)
}
