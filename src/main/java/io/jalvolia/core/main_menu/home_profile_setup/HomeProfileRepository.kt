/*
 * Holds the home profile state and the operations on it. The current profile is exposed as
 * LiveData, result statuses as a shared flow, and image URLs both as flows and as locally held
 * strings. Suspending calls fetch, patch, set and clear the profile, next to flags for the wizard
 * and fresh logins.
 */
package io.jalvolia.core.main_menu.home_profile_setup

import androidx.lifecycle.LiveData
import io.jalvolia.eliqmodels.home_profile.HomeProfile
import io.jalvolia.eliqmodels.home_profile.PatchHomeProfile
import io.jalvolia.eliqmodels.location.Location
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

interface HomeProfileRepository {
    val resultStatus: SharedFlow<HomeProfileResult>
    val homeProfile: LiveData<HomeProfile>
    val homeImageUrlFlow: Flow<String>
    val accountImageUrlFlow: Flow<String>
    val homeImageUrlLocal: String?
    val accountImageUrlLocal: String?
    fun shouldShowWizard(): Boolean
    fun setFreshLogin()
    fun clearFreshLogin()
    fun isRequiredEnabled(): Boolean
    fun isFeatureEnabled(): Boolean
    /**
     * The location may be null, and forceFetch is false unless a caller passes true.
     */
    suspend fun fetchHomeProfile(location: Location?, forceFetch: Boolean = false)
    suspend fun patchHomeProfile(patchList: List<PatchHomeProfile>, location: Location)
    suspend fun setHomeProfile(newHomeProfile: HomeProfile)
    suspend fun setProgressStatus(value: Boolean)
    suspend fun clearData()
}
