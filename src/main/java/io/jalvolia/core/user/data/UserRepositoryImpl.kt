/*
 * Turns UserDataSource ApiResults into MarketingPreferencesResponse values and reads the current
 * user id from the local UserDAO. Every ApiResult.Error becomes the single Error object, so error
 * details are not passed on.
 */
package io.jalvolia.core.user.data

import io.jalvolia.core.database.user.UserDAO
import io.jalvolia.core.user.domain.model.UserMarketingPref
import io.jalvolia.network.service.ApiResult

class UserRepositoryImpl(private val dataSource: UserDataSource, private val userDAO: UserDAO) :
    UserRepository {
    /**
     * Returns null when the DAO holds no user.
     */
    override suspend fun getCurrentUserId() = userDAO.user?.id

    override suspend fun getMarketingPreferences(userId: Int): MarketingPreferencesResponse =
        when (val result = dataSource.getMarketingPreferences(userId)) {
            is ApiResult.Success -> MarketingPreferencesResponse.Success(
                result.data.map { UserMarketingPref(it.consentKey, it.optedIn, it.updatable) }
            )

            // An empty successful response becomes Success with an empty list, so callers see no
            // preferences rather than an error.
            ApiResult.SuccessEmpty -> MarketingPreferencesResponse.Success()
            is ApiResult.Error -> MarketingPreferencesResponse.Error
        }

    /**
     * Any response body is ignored, and success yields Success with an empty list, so callers that
     * need the stored preferences must fetch them again.
     */
    override suspend fun patchMarketingPreferences(
        userId: Int,
        updatedPrefs: List<UserMarketingPref>,
    ): MarketingPreferencesResponse =
        when (dataSource.patchMarketingPreferences(userId, updatedPrefs)) {
            is ApiResult.Success, ApiResult.SuccessEmpty -> MarketingPreferencesResponse.Success()
            is ApiResult.Error -> MarketingPreferencesResponse.Error
        }
}
