/*
 * Exposes a home profile and its location context to screens, and hands storage and network work
 * to the repository and use cases. Patch and fetch run off the main thread. Both fall back to the
 * repository's current location when none is given, and both do nothing when neither exists. Each
 * observed homeProfile LiveData recomputes the still-required properties as it passes profiles
 * through, and hasRequiredProperties() reports on that list. getTypedFragment turns one property
 * into the editor fragment that matches its data type.
 */
package io.jalvolia.core.main_menu.home_profile_setup

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import io.jalvolia.appstructure.domain.usecase.ShouldShowHomeWizardUseCase
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.consumption.domain.usecase.FetchSimilarHomesDataUseCase
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.main_menu.ui.settings.home_profile.HomeProfileUtility
import io.jalvolia.core.main_menu.ui.settings.home_profile.profile_type.MultipleSelectCounterFragment
import io.jalvolia.core.main_menu.ui.settings.home_profile.profile_type.MultipleSelectFragment
import io.jalvolia.core.main_menu.ui.settings.home_profile.profile_type.NumberSelectFragment
import io.jalvolia.core.main_menu.ui.settings.home_profile.profile_type.SingleSelectFragment
import io.jalvolia.core.utilities.extensions.onIO
import io.jalvolia.eliqmodels.home_profile.HomeProfile
import io.jalvolia.eliqmodels.home_profile.PatchHomeProfile
import io.jalvolia.eliqmodels.home_profile.Property
import io.jalvolia.eliqmodels.location.Location
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class HomeProfileViewModel
@Inject constructor(
    internal val homeProfileRepository: HomeProfileRepository,
    internal val locationRepository: LocationRepository,
    internal val fetchSimilarHomesDataUseCase: FetchSimilarHomesDataUseCase,
    private val getLocationUseCase: GetLocationUseCase,
    private val shouldShowHomeWizardUseCase: ShouldShowHomeWizardUseCase
) : ViewModel() {

    // Only refreshed by the mapping in homeProfile, so it stays empty until that LiveData is
    // observed and emits, and hasRequiredProperties() returns false until then.
    private var requiredProperties: List<Property> = listOf()

    // Runs on the IO dispatcher in viewModelScope, so the patch is cancelled if the ViewModel is
    // cleared, and the fallback location is read on that background thread.
    fun patchHomeProfile(location: Location?, patchList: List<PatchHomeProfile>) {
        viewModelScope.launch(Dispatchers.IO) {
            val loc = location ?: locationRepository.location
            loc?.let {
                homeProfileRepository.patchHomeProfile(patchList, it)
            }
        }
    }

    // Unlike patchHomeProfile, this resolves the location on the caller's thread before onIO
    // starts. The repository learns whether the account has several locations: two gives true,
    // while one or none gives false.
    fun fetchHomeProfile(location: Location?) {
        val loc = location ?: locationRepository.location
        loc?.let {
            onIO {
                // The location count is taken at the time of each fetch, so adding a location
                // changes the flag only on the next call.
                val isMultipleLocations = getLocationUseCase.getAllLocations().size > 1
                homeProfileRepository.fetchHomeProfile(it, isMultipleLocations)
            }
        }
    }

    val homeProfileResult: SharedFlow<HomeProfileResult> get() = homeProfileRepository.resultStatus

    // Because this is a getter, each access builds a new mapped LiveData. Observing any of them
    // sets requiredProperties as a side effect and passes the profile through unchanged.
    val homeProfile: LiveData<HomeProfile>
        get() = homeProfileRepository.homeProfile.map {
            requiredProperties = getRequiredProperties(it)
            it
        }

    // Profiles that are not Data give an empty list. When isFeatureEnabled() is true, every
    // property from HomeProfileUtility is kept. Otherwise only unanswered ones (value == null)
    // remain, so three properties with one answered leaves two.
    private fun getRequiredProperties(homeProfile: HomeProfile): List<Property> {
        val hp = if (homeProfile is HomeProfile.Data)
            HomeProfileUtility.getProperties(
                homeProfile,
                homeProfileRepository.isRequiredEnabled()
            ) else listOf()
        return hp.filter { property -> homeProfileRepository.isFeatureEnabled() || property.value == null }
    }

    fun setHomeProfile(homeProfile: HomeProfile) {
        viewModelScope.launch {
            homeProfileRepository.setHomeProfile(homeProfile)
        }
    }

    // This is suspending and launches nothing itself, unlike setHomeProfile, so the caller must
    // supply the coroutine.
    suspend fun setProgressStatus(value: Boolean) {
        homeProfileRepository.setProgressStatus(value)
    }

    // The when has no else branch, so any data type not listed falls through to the
    // NumberSelectFragment returned at the end.
    fun getTypedFragment(property: Property, saveBtnText: String): BaseFragment {
        when (property.data_type) {
            HomeProfileUtility.DataType.SINGLE_SELECT -> {
                return SingleSelectFragment.newInstance(
                    property, saveBtnText
                )
            }
            HomeProfileUtility.DataType.MULTIPLE_SELECT -> {
                return MultipleSelectFragment.newInstance(
                    property, saveBtnText
                )
            }
            HomeProfileUtility.DataType.NUMBER -> {
                return NumberSelectFragment.newInstance(
                    property, saveBtnText
                )
            }
            HomeProfileUtility.DataType.MULTIPLE_SELECT_COUNTER -> {
                return MultipleSelectCounterFragment.newInstance(
                    property, saveBtnText
                )
            }
        }
        return NumberSelectFragment.newInstance(
            property, saveBtnText
        )
    }

    // Reads the repository's current value directly. It gives an empty list before the first
    // profile arrives, for profiles that are not Data, or when the data is empty. Unlike
    // getRequiredProperties, it does not drop answered properties.
    fun getProperties(): List<Property> {
        val homeProfile = homeProfileRepository.homeProfile.value
        if (homeProfile is HomeProfile.Data) {
            if (homeProfile.data.isNotEmpty()) {
                return HomeProfileUtility.getProperties(
                    homeProfile = homeProfile,
                    requiredFilter = homeProfileRepository.isRequiredEnabled()
                )
            }
        }
        return listOf()
    }

    // Each non-null location emitted while owner is active starts a similar-homes fetch for that
    // location on IO. Null emissions are skipped, and LiveData removes the observer when owner is
    // destroyed.
    fun fetchSimilarHomesData(owner: LifecycleOwner) {
        getLocationUseCase.invoke().observe(owner) {
            it?.let {
                onIO {
                    fetchSimilarHomesDataUseCase.invoke(it)
                }
            }
        }
    }

    fun setMainLocation(position: Int) {
        getLocationUseCase.setMainLocation(position)
    }

    // Gives an empty string when there is no current location or it has no street address.
    val streetAddress: String
        get() = locationRepository.location?.address?.street_address ?: ""

    val accountImageFlow: Flow<String> get() = homeProfileRepository.accountImageUrlFlow

    val accountImageLocal get() = homeProfileRepository.accountImageUrlLocal

    fun getLocationFromId(id: Int) = getLocationUseCase.getLocationFromId(id)

    fun hasRequiredProperties() = requiredProperties.isNotEmpty()

    fun shouldShowWizard() = shouldShowHomeWizardUseCase.invoke()

    fun clearFreshLogin() {
        homeProfileRepository.clearFreshLogin()
    }

}
