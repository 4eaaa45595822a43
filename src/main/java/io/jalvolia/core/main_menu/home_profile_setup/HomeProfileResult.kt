/*
 * Results emitted on resultStatus: a patched profile, an API error, or a progress flag from
 * setProgressStatus.
 */
package io.jalvolia.core.main_menu.home_profile_setup

import io.jalvolia.eliqmodels.home_profile.HomeProfile
import io.jalvolia.network.service.remote.error.ApiError

sealed class HomeProfileResult {
    data class Success(val homeProfile: HomeProfile) : HomeProfileResult()
    data class Error(val error: ApiError) : HomeProfileResult()
    data class ProgressCompleted(val isCompleted: Boolean) : HomeProfileResult()
}
