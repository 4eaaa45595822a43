/*
 * Drives the main screen's data loading after login and exposes repository state to the UI. A load
 * starts only through refreshOutdatedData. It refreshes session data, fetches consents and
 * resolves the user's location. It then fans out per-location fetches and, when a billing feature
 * is shown, per-account invoice and outage fetches. Most results land in repositories or AppData
 * instead of being returned. Failures that block the screen are emitted on unrecoverableError.
 */
package io.jalvolia.core.main_menu

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.jalvolia.appstructure.domain.model.HomeCard
import io.jalvolia.appstructure.domain.model.MainTab
import io.jalvolia.appstructure.domain.model.SettingsType
import io.jalvolia.appstructure.domain.usecase.GetHomeCardsUseCase
import io.jalvolia.appstructure.domain.usecase.GetMainTabsUseCase
import io.jalvolia.appstructure.domain.usecase.GetSettingsItemsUseCase
import io.jalvolia.core.consent.domain.model.ConsentData
import io.jalvolia.core.consent.domain.model.ConsentType
import io.jalvolia.core.consent.domain.usecase.FetchUserConsentsUseCase
import io.jalvolia.core.consent.domain.usecase.GetConsentsUseCase
import io.jalvolia.core.consent.domain.usecase.ShowHighResConsentScreenUseCase
import io.jalvolia.core.consent.domain.usecase.UpdateConsentUseCase
import io.jalvolia.core.consumption.domain.usecase.FetchCO2UseCase
import io.jalvolia.core.consumption.domain.usecase.FetchForecastUseCase
import io.jalvolia.core.consumption.domain.usecase.FetchFuelUseCase
import io.jalvolia.core.consumption.domain.usecase.FetchImportPriceUseCase
import io.jalvolia.core.consumption.domain.usecase.FetchSimilarHomesDataUseCase
import io.jalvolia.core.consumption.domain.usecase.FetchTemperatureUseCase
import io.jalvolia.core.consumption.domain.usecase.FetchUserLocationUseCase
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.consumption.model.FetchUserLocationsResult
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.login.data.LoginRepository
import io.jalvolia.core.login.usecase.LogoutUseCase
import io.jalvolia.core.login.usecase.RefreshDataUseCase
import io.jalvolia.core.main_menu.budget.domain.usecase.FetchBudgetUseCase
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepository
import io.jalvolia.core.main_menu.ui.bills.data.BillingRepository
import io.jalvolia.core.main_menu.ui.bills.usecase.FetchBillsUseCase
import io.jalvolia.core.main_menu.ui.home.data.HomeDataSource
import io.jalvolia.core.main_menu.ui.home.model.BillingAccountIdResult
import io.jalvolia.core.main_menu.ui.pv.usecase.FetchPVSavingUseCase
import io.jalvolia.core.main_menu.ui.settings.home_profile.HomeProfileUtility
import io.jalvolia.core.notifications.data.NotificationsRepository
import io.jalvolia.core.utilities.ApiUtility
import io.jalvolia.core.utilities.constants.AppData
import io.jalvolia.eliqmodels.home_profile.HomeProfile
import io.jalvolia.eliqmodels.home_profile.Property
import io.jalvolia.eliqmodels.supply_status.OutagesResponse
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import timber.log.Timber

class MainViewModel @Inject constructor(
    private val homeDataSource: HomeDataSource,
    private val billingRepository: BillingRepository,
    private val notificationsRepository: NotificationsRepository,
    private val loginRepository: LoginRepository,
    private val homeProfileRepository: HomeProfileRepository,
    private val getMainTabsUseCase: GetMainTabsUseCase,
    private val showHighResConsentScreenUseCase: ShowHighResConsentScreenUseCase,
    private val fetchUserConsentsUseCase: FetchUserConsentsUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val fetchImportPriceUseCase: FetchImportPriceUseCase,
    private val fetchTemperatureUseCase: FetchTemperatureUseCase,
    private val fetchSimilarHomesDataUseCase: FetchSimilarHomesDataUseCase,
    private val fetchUserLocationUseCase: FetchUserLocationUseCase,
    private val fetchCO2DataUseCase: FetchCO2UseCase,
    private val fetchBudgetUseCase: FetchBudgetUseCase,
    private val getLocationUseCase: GetLocationUseCase,
    private val getHomeCardsUseCase: GetHomeCardsUseCase,
    private val fetchForecastUseCase: FetchForecastUseCase,
    private val fetchPVSavingUseCase: FetchPVSavingUseCase,
    private val refreshDataUseCase: RefreshDataUseCase,
    private val fetchBillsUseCase: FetchBillsUseCase,
    private val getSettingsItemsUseCase: GetSettingsItemsUseCase,
    private val fetchFuelUseCase: FetchFuelUseCase,
    private val getConsentsUseCase: GetConsentsUseCase,
    private val updateConsentUseCase: UpdateConsentUseCase
) : ViewModel() {

    // Start time of the last load. It is null until the first refreshOutdatedData call, so that
    // first call always loads.
    private var lastRefreshed: LocalDateTime? = null
    // Holds the location collector so that a repeated load cancels the previous collector before
    // starting a new one, keeping at most one running.
    private var locationDataJob: Job? = null
    // A reload needs strictly more than this many whole minutes since lastRefreshed. For example,
    // with the last load at 10:00, a call at 10:30:59 measures 30 minutes and skips, while a call
    // at 10:31 reloads.
    private val refreshAfterMinutes = 30
    val userLoggedInStatus = loginRepository.userUpdate
    // Has no replay or buffer, so emit suspends until current collectors take the error. An error
    // emitted while nothing collects is dropped and never reaches later collectors.
    private val _unrecoverableError = MutableSharedFlow<UnRecoverableError>()
    val unrecoverableError: Flow<UnRecoverableError> = _unrecoverableError

    fun consumeDeepLinkNavigation() = loginRepository.consumeDeepLinkNavigation()

    // Runs the whole load chain on the IO dispatcher. The steps run in order, and only the
    // location collector and the billing fetches branch off as child coroutines.
    private fun fetchInitial() {
        lastRefreshed = LocalDateTime.now()
        viewModelScope.launch(Dispatchers.IO) {
            // runBlocking holds this IO coroutine until refreshDataUseCase finishes on the main
            // thread, so consents, location and billing are fetched only after the refresh.
            runBlocking(Dispatchers.Main) { refreshDataUseCase() }
            fetchUserConsentsUseCase()
            // Either branch lets the chain continue, so notifications and billing are still
            // fetched when no location could be resolved.
            when (val fetchUserLocationsResult = fetchUserLocationUseCase()) {
                is FetchUserLocationsResult.Success -> {
                    locationDataJob?.cancel()
                    // The collector is a child of this coroutine, and collectLatest does not end
                    // while the flow stays open, so this load coroutine stays active until the job
                    // is cancelled or viewModelScope ends.
                    locationDataJob = launch { fetchLocationData() }
                }
                is FetchUserLocationsResult.Error -> {
                    Timber.tag("InitialFetch").d("No location" + fetchUserLocationsResult.error)
                    _unrecoverableError.emit(UnRecoverableError.NoLocation)
                }
            }
            notificationsRepository.fetchNotifications()
            val mainTabs = getMainTabsUseCase()

            // The billing account is looked up when any of three features is present: the bills
            // tab, the account balance card or a tariff settings item.
            if (mainTabs.contains(MainTab.BILLS) ||
                getHomeCardsUseCase().contains(HomeCard.ACCOUNT_BALANCE) ||
                getSettingsItemsUseCase.getSettingItem(SettingsType.MY_TARIFF) != null
            ) {
                // Success starts invoices and outages in parallel, and NoUserId reports NoUser.
                // Any other result is ignored without an error.
                when (val result = billingRepository.fetchFirstBillingAccountId()) {
                    is BillingAccountIdResult.Success ->  {
                        launch { fetchInvoices(result.accountId) }
                        launch { fetchOutages(result.accountId) }
                    }
                    is BillingAccountIdResult.NoUserId -> _unrecoverableError.emit(UnRecoverableError.NoUser)
                    else -> {}
                }
            }
        }
    }

    // Nulls are skipped. Each location only launches a separate coroutine in viewModelScope and
    // returns, so collectLatest's cancellation does not stop fetches already started for an
    // earlier location.
    private suspend fun fetchLocationData() {
        getLocationUseCase.getCurrentLocationFlow().filterNotNull().collectLatest { locId ->
            viewModelScope.launch(Dispatchers.IO) {
                launch {
                    // The three fuel fetches run one after another, and the similar-homes fetch
                    // starts only after all three have returned.
                    withContext(Dispatchers.IO) {
                        fetchFuelUseCase(locId, FuelType.ELECTRICITY)
                        fetchFuelUseCase(locId, FuelType.GAS)
                        fetchFuelUseCase(locId, FuelType.DISTRICT_HEATING)
                    }
                    launch { fetchSimilarHomesDataUseCase(locId) }
                }
                // The remaining fetches start concurrently and do not wait for the fuel fetches.
                launch { notificationsRepository.fetchNotificationSettings(locId.id) }
                launch { homeProfileRepository.fetchHomeProfile(locId, forceFetch = true) }
                launch { fetchImportPriceUseCase(locId) }
                launch { fetchTemperatureUseCase(locId) }
                launch { fetchCO2DataUseCase(locId) }
                // The budget is fetched only when the budget card is configured, and this is
                // checked again for every location.
                if (getHomeCardsUseCase().contains(HomeCard.BUDGET)) {
                    launch { fetchBudgetUseCase(locId.id) }
                }
                launch { fetchForecastUseCase(locId) }
                launch { fetchPVSavingUseCase(locId) }
            }
        }
    }

    // Does nothing unless the outages card is shown. Any parse result that is not an
    // OutagesResponse posts null, which clears previously posted outages. postValue is used
    // because this runs off the main thread.
    private fun fetchOutages(billingAccountId: String) {
        if (getHomeCardsUseCase().contains(HomeCard.OUTAGES)) {
            viewModelScope.launch(Dispatchers.IO) {
                (ApiUtility.parseResponse(
                    homeDataSource.getSupplyStatus(billingAccountId),
                    OutagesResponse::class.java
                ) as? OutagesResponse).let {
                    if (it != null) {
                        AppData.outages.postValue(it)
                    } else {
                        AppData.outages.postValue(null)
                    }
                }
            }
        }
    }

    // The account was looked up if a tariff item alone was present, but invoices are fetched only
    // for the balance card or the bills tab.
    private suspend fun fetchInvoices(accountId: String) {
        if (getHomeCardsUseCase().contains(HomeCard.ACCOUNT_BALANCE) ||
            getMainTabsUseCase().contains(MainTab.BILLS)
        ) {
            fetchBillsUseCase(accountId)
        }
    }

    suspend fun logOut() {
        logoutUseCase()
    }

    fun shouldShowWizard() = homeProfileRepository.shouldShowWizard()
    fun getHomeProfile() = homeProfileRepository.homeProfile
    // When the repository's feature flag is off, only properties whose value is null are kept;
    // when it is on, every property is kept. For example, with the flag off, properties valued
    // null, 3 and null leave the two nulls.
    fun getRequiredProperties(homeProfile: HomeProfile.Data): List<Property> =
        HomeProfileUtility.getProperties(homeProfile, homeProfileRepository.isRequiredEnabled())
            .filter { !(!homeProfileRepository.isFeatureEnabled() && it.value != null) }

    fun getHomeProfileResult() = homeProfileRepository.resultStatus
    fun showGiveConsentScreen() = showHighResConsentScreenUseCase()
    fun getTabs() = getMainTabsUseCase()

    // Each call registers another observer tied to the owner's lifecycle. Every non-null location
    // it sees starts a similar-homes fetch on the IO dispatcher.
    fun fetchSimilarHomesData(owner: LifecycleOwner) {
        getLocationUseCase().observe(owner) {
            if (it != null) {
                viewModelScope.launch(Dispatchers.IO) {
                    fetchSimilarHomesDataUseCase(it)
                }
            }
        }
    }

    fun getAllLocations() = getLocationUseCase.getAllLocationsFlow()

    // The time is read once into a local so the null check and the comparison use the same value.
    fun refreshOutdatedData() {
        val refreshedTime = lastRefreshed
        if (refreshedTime == null || refreshedTime.until(LocalDateTime.now(), ChronoUnit.MINUTES) > refreshAfterMinutes ) {
            // The stamp is set before loading, so calls arriving while a load runs are throttled
            // as well.
            lastRefreshed = LocalDateTime.now()
            fetchInitial()
        }
    }

    fun getConsent(type: ConsentType) = getConsentsUseCase(type)
    // Runs in viewModelScope on its default main dispatcher, so the update is cancelled if the
    // view model is cleared first.
    fun updateConsent(consents: List<ConsentData>) {
        viewModelScope.launch {
            updateConsentUseCase(consents)
        }
    }
}
