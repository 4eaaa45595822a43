/*
 * Holds the home profile of a location and reports the outcome of patching it, loading both
 * through the data source. Fetch results land in the homeProfile LiveData, while patch results and
 * progress flags are emitted on resultStatus, so screens must watch both. Each non-empty
 * successful fetch or patch first runs the image refresh, which stores or clears the home and
 * account image URLs in preferences, where the local getters and flows read them back. Wizard
 * visibility mixes feature toggles with a fresh-login flag kept in preferences.
 */
package io.jalvolia.core.main_menu.home_profile_setup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.jalvolia.appstructure.domain.usecase.ShouldShowHomeWizardUseCase
import io.jalvolia.appstructure.domain.usecase.ShouldShowPersonalisedImagesUseCase
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.database.PreferenceManager
import io.jalvolia.eliqmodels.home_profile.HomeProfile
import io.jalvolia.eliqmodels.home_profile.PatchHomeProfile
import io.jalvolia.eliqmodels.location.Location
import io.jalvolia.features.toggle.Features
import io.jalvolia.network.service.ApiResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class HomeProfileRepositoryImpl @Inject constructor(
    private val homeProfileDataSource: HomeProfileDataSource,
    private val prefs: PreferenceManager,
    private val features: Features,
    private val shouldShowHomeWizardUseCase: ShouldShowHomeWizardUseCase,
    private val shouldShowPersonalisedImagesUseCase: ShouldShowPersonalisedImagesUseCase,
    private val getLocationUseCase: GetLocationUseCase
) : HomeProfileRepository {

    /**
     * Preference key shared by setFreshLogin, clearFreshLogin and shouldShowWizard.
     */
    private val spFreshLogin = "freshLogin"

    /**
     * A default shared flow keeps no replay, so results emitted while nothing collects are lost.
     */
    override val resultStatus = MutableSharedFlow<HomeProfileResult>()

    /**
     * Starts as NotInitialized, so the first fetchHomeProfile call always goes to the network.
     */
    override val homeProfile =
        MutableLiveData<HomeProfile>(HomeProfile.NotInitialized)

    override suspend fun patchHomeProfile(
        patchList: List<PatchHomeProfile>,
        location: Location,
    ) {
        // Only a success with non-empty data or an error emits; SuccessEmpty and an empty list
        // emit nothing, so a waiting caller gets no reply.
        when (val apiResult = homeProfileDataSource.patchHomeProfile(
            location.id,
            location.address.country_code,
            patchList
        )) {
            is ApiResult.Success -> {
                if (apiResult.data.isNotEmpty()) {
                    // Awaited before the emit, so stored image URLs are already refreshed when
                    // collectors see Success.
                    getHomeImage(location.id)
                    // The patched profile goes only to resultStatus; the homeProfile LiveData
                    // keeps its old value.
                    resultStatus.emit(HomeProfileResult.Success(HomeProfile.Data(apiResult.data)))
                }
            }
            is ApiResult.Error -> {
                resultStatus.emit(HomeProfileResult.Error(apiResult.error))
            }
            is ApiResult.SuccessEmpty -> {}
        }
    }

    override suspend fun fetchHomeProfile(location: Location?, forceFetch: Boolean) {
        if (location == null)
            return

        // A cached Data value skips the request unless forceFetch is set, while Error or
        // NotInitialized always refetches.
        if (!forceFetch && homeProfile.value is HomeProfile.Data)
            return

        when (val apiResult =
            homeProfileDataSource.getLocationHomeProfile(
                location.id,
                location.address.country_code
            )
        ) {
            is ApiResult.Success -> {
                if (apiResult.data.isNotEmpty()) {
                    getHomeImage(location.id)
                    // postValue lets this run off the main thread, with the value applied later on
                    // it.
                    homeProfile.postValue(HomeProfile.Data(apiResult.data))
                }
            }

            is ApiResult.Error -> {
                homeProfile.postValue(HomeProfile.Error(apiResult.message))
            }
            is ApiResult.SuccessEmpty -> {}
        }
    }

    /**
     * Skips preferences when personalised images are off. The home URL changes only if locationId
     * is the current location, but the account URL always does: fetching location 7 while 5 is
     * current updates only accountImageUrl.
     */
    private suspend fun getHomeImage(locationId: Int) {
        if (!shouldShowPersonalisedImagesUseCase())
            return

        when (val response = homeProfileDataSource.getHomeImage(locationId)) {
            is ApiResult.Success -> {
                val currentLocation = getLocationUseCase.getCurrentLocation()
                if (currentLocation != null && currentLocation.id == locationId)
                    prefs.save("homeImageUrl", response.data.original)

                prefs.save("accountImageUrl", response.data.house)
            }
            else -> {
                val currentLocation = getLocationUseCase.getCurrentLocation()
                if (currentLocation != null && currentLocation.id == locationId)
                    prefs.removeValue("homeImageUrl")
                prefs.removeValue("accountImageUrl")
            }
        }
    }

    override suspend fun setProgressStatus(value: Boolean) {
        resultStatus.emit(HomeProfileResult.ProgressCompleted(value))
    }

    /**
     * The forced toggle alone is enough; otherwise both the fresh-login flag and the use case must
     * be true.
     */
    override fun shouldShowWizard(): Boolean =
        isFeatureEnabled() || (prefs.getValueBoolean(spFreshLogin)
                && shouldShowHomeWizardUseCase()
                )

    override fun isFeatureEnabled(): Boolean = features.forceShowHomeProfileWizard.value

    override fun isRequiredEnabled(): Boolean = features.showRequiredHomeProfile.value

    override fun clearFreshLogin() {
        prefs.save(spFreshLogin, false)
    }

    override fun setFreshLogin() {
        prefs.save(spFreshLogin, true)
    }

    override suspend fun clearData() {
        // Set directly on the main dispatcher, so the reset is applied before this returns, unlike
        // postValue.
        withContext(Dispatchers.Main) {
            homeProfile.value = HomeProfile.NotInitialized
        }
    }

    override suspend fun setHomeProfile(newHomeProfile: HomeProfile) {
        homeProfile.postValue(newHomeProfile)
    }

    /**
     * Empty when images are off or the key is unset, never null.
     */
    override val homeImageUrlLocal: String get() =
        if (shouldShowPersonalisedImagesUseCase()) prefs.getValueString("homeImageUrl", "").orEmpty() else ""

    override val accountImageUrlLocal: String get() =
        if (shouldShowPersonalisedImagesUseCase()) prefs.getValueString("accountImageUrl", "")
            .orEmpty() else ""

    override val homeImageUrlFlow: Flow<String> get() {
        // When images are off, a new shared flow that never emits is returned, so collectors wait
        // without a value.
        return if (shouldShowPersonalisedImagesUseCase()) prefs.observeString("homeImageUrl")
            .map { it.orEmpty() }.distinctUntilChanged() else MutableSharedFlow()
    }

    override val accountImageUrlFlow: Flow<String> get() {
        return if (shouldShowPersonalisedImagesUseCase()) prefs.observeString("accountImageUrl")
            .map { it.orEmpty() }.distinctUntilChanged() else MutableSharedFlow()
    }
}
