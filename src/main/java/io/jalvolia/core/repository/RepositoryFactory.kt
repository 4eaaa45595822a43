/*
 * Acts as a process-wide service locator: each public getter builds one repository on its first
 * call, stores it in a lateinit field and returns that same instance on later calls. Repositories
 * are wired from the ApiFactory API client, DAOs from EliqDatabase and other getters of this
 * object. As a result, several repositories share one token repository, preference manager,
 * location repository, app structure repository and analytics repository. Because getters call
 * each other, asking for one repository can first create its dependencies. Debug feature flags
 * choose mocked or remote data sources for notifications and consent, and they are read only when
 * those repositories are created.
 */
package io.jalvolia.core.repository

import android.content.Context

import io.jalvolia.analytics.AnalyticsRepository
import io.jalvolia.analytics.AnalyticsRepositoryImpl
import io.jalvolia.analytics.trackers.AnalyticsTracker
import io.jalvolia.analytics.trackers.ApptentiveTrackerImpl
import io.jalvolia.analytics.trackers.ConsoleTrackerImpl
import io.jalvolia.analytics.trackers.CrashlyticsTrackerImpl
import io.jalvolia.analytics.trackers.FirebaseAnalyticsTrackerImpl
import io.jalvolia.appstructure.data.AppStructureRepositoryImpl
import io.jalvolia.appstructure.domain.repository.AppStructureRepository
import io.jalvolia.appstructure.domain.usecase.GetHardCodedUserUseCaseImpl
import io.jalvolia.core.R
import io.jalvolia.core.api.ApiFactory
import io.jalvolia.core.chat.ChatDataSource
import io.jalvolia.core.chat.ChatFactory
import io.jalvolia.core.chat.ChatRepository
import io.jalvolia.core.chat.ChatRepositoryImpl
import io.jalvolia.core.consent.data.ConsentDataSource
import io.jalvolia.core.consent.data.ConsentDataSourceImpl
import io.jalvolia.core.consent.data.ConsentRepository
import io.jalvolia.core.consent.data.ConsentRepositoryImpl
import io.jalvolia.core.consent.data.MockedConsentDataSourceImpl
import io.jalvolia.core.consumption.data.BreakdownDataSource
import io.jalvolia.core.consumption.data.LocationRepositoryImpl
import io.jalvolia.core.consumption.data.LocationsDataSourceImpl
import io.jalvolia.core.consumption.domain.repository.BreakdownRepository
import io.jalvolia.core.consumption.domain.repository.BreakdownRepositoryImpl
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.database.EliqDatabase
import io.jalvolia.core.database.PreferenceManager
import io.jalvolia.core.debug_settings.MutableFeatures
import io.jalvolia.core.login.data.LoginDataSource
import io.jalvolia.core.login.data.LoginRepository
import io.jalvolia.core.login.data.LoginRepositoryImpl
import io.jalvolia.core.login.data.TokenRepositoryImpl
import io.jalvolia.core.main_menu.budget.data.BudgetDataSource
import io.jalvolia.core.main_menu.budget.data.BudgetRepository
import io.jalvolia.core.main_menu.budget.data.BudgetRepositoryImpl
import io.jalvolia.core.main_menu.ui.bills.usecase.GetBillingAccountUseCaseImpl
import io.jalvolia.core.main_menu.ui.pv.data.PVSavingDataSource
import io.jalvolia.core.main_menu.ui.pv.data.PVSavingRepository
import io.jalvolia.core.main_menu.ui.pv.data.PVSavingRepositoryImpl
import io.jalvolia.core.main_menu.ui.settings.customer_info.CustomerInfoDtaSourceImpl
import io.jalvolia.core.main_menu.ui.settings.customer_info.CustomerInfoRepository
import io.jalvolia.core.main_menu.ui.settings.customer_info.CustomerInfoRepositoryImpl
import io.jalvolia.core.main_menu.ui.settings.tariff.TariffDataSourceImpl
import io.jalvolia.core.main_menu.ui.settings.tariff.TariffRepository
import io.jalvolia.core.main_menu.ui.settings.tariff.TariffRepositoryImpl
import io.jalvolia.core.notifications.data.NotificationsDataSource
import io.jalvolia.core.notifications.data.NotificationsDataSourceImpl
import io.jalvolia.core.notifications.data.NotificationsDataSourceMockImpl
import io.jalvolia.core.notifications.data.NotificationsRepository
import io.jalvolia.core.notifications.data.NotificationsRepositoryImpl
import io.jalvolia.core.translation.data.TranslationRepositoryImpl
import io.jalvolia.core.translation.data.TranslationsDataSource
import io.jalvolia.core.translation.domain.repository.TranslationRepository
import io.jalvolia.core.user.data.UserDataSourceImpl
import io.jalvolia.core.user.data.UserRepository
import io.jalvolia.core.user.data.UserRepositoryImpl
import io.jalvolia.eliqdepparser.Parser
import io.jalvolia.features.model.ConsentApiType
import io.jalvolia.network.service.TokenRepository
import io.jalvolia.network.service.remote.consent.Consent

/**
 * Lazily creates and caches the app's repositories.
 */
object RepositoryFactory {
    /**
     * Each field stays unset until its getter runs, and every getter checks isInitialized before
     * reading its field, so no field is read before it is assigned.
     */
    private lateinit var loginRepository: LoginRepository
    private lateinit var preferenceManager: PreferenceManager
    private lateinit var notificationsRepository: NotificationsRepository
    private lateinit var userRepository: UserRepository
    private lateinit var locationRepository: LocationRepository
    private lateinit var analyticsRepository: AnalyticsRepository
    private lateinit var tokenRepository: TokenRepository
    private lateinit var tariffRepository: TariffRepository
    private lateinit var budgetRepository: BudgetRepository
    private lateinit var appStructureRepository: AppStructureRepository
    private lateinit var chatRepository: ChatRepository
    private lateinit var breakdownRepository: BreakdownRepository
    private lateinit var customerInfoRepository: CustomerInfoRepository
    private lateinit var consentRepository: ConsentRepository
    private lateinit var pvSavingRepository: PVSavingRepository
    private lateinit var translationRepository: TranslationRepository

    /**
     * The context is used only on the first call, to build the API client; later calls return the
     * cached instance and ignore the argument. Every context-taking getter in this object follows
     * the same rule.
     */
    fun getBreakdownRepository(context: Context): BreakdownRepository {
        if (!::breakdownRepository.isInitialized) {
            breakdownRepository = BreakdownRepositoryImpl(
                breakdownDataSource = BreakdownDataSource(
                    service = ApiFactory.getEliqApi(context)
                )
            )
        }
        return breakdownRepository
    }

    /**
     * Chat config is read only on the first call. The stored user is read each time the chat is
     * set up, so a user signed in later is picked up.
     */
    fun getChatRepository(context: Context): ChatRepository {
        if (!::chatRepository.isInitialized) {
            // The DAO is fetched once here and captured by the lambda below, so later user reads
            // go through this same DAO instance.
            val userDAO = EliqDatabase.getInstance(context).userDao()

            // getAppStructureRepository and getAnalyticsRepository return the shared instances,
            // creating them first if no other getter has done so yet.
            val chatFactory = ChatFactory(getAppStructureRepository().chatConfig, { userDAO.user }, getAnalyticsRepository())
            val chatManager = chatFactory.createInstance()
            // The chat manager is initialised exactly once, with the first caller's context,
            // before it is wrapped in the repository.
            chatManager.initialize(context)

            chatRepository = ChatRepositoryImpl(
                chatManager,
                ChatDataSource(ApiFactory.getEliqApi(context))
            )
        }
        return chatRepository
    }

    fun getCustomerInfoRepository(context: Context): CustomerInfoRepository {
        if (!::customerInfoRepository.isInitialized) {
            val db = EliqDatabase.getInstance(context)
            val billingAccountsDAO = db.billingAccountsDAO()
            val eliqApi = ApiFactory.getEliqApi(context)

            // Pairs the locally stored billing accounts DAO with the remote customer-info source,
            // both taken from the first call's context.
            customerInfoRepository = CustomerInfoRepositoryImpl(
                billingAccountsDAO,
                CustomerInfoDtaSourceImpl(eliqApi)
            )
        }
        return customerInfoRepository
    }

    fun getUserRepository(context: Context): UserRepository {
        if (!::userRepository.isInitialized) {
            // Uses the same userDao as the login, tariff, notifications and chat getters, so all
            // of them work on one user table.
            userRepository = UserRepositoryImpl(
                UserDataSourceImpl(ApiFactory.getEliqApi(context)),
                EliqDatabase.getInstance(context).userDao()
            )
        }
        return userRepository
    }

    fun getNotificationsRepository(context: Context): NotificationsRepository {
        if (!::notificationsRepository.isInitialized) {
            // The debug flag is read only when the repository is first built. Switching the flag
            // later leaves the cached repository on whichever source was chosen at that moment.
            val mockedDataSource = MutableFeatures.create(context).mockedNotificationsDataSource.value
            val dataSource: NotificationsDataSource = if (mockedDataSource)
                NotificationsDataSourceMockImpl()
            else
                NotificationsDataSourceImpl(
                    service = ApiFactory.getEliqApi(context)
                )

            EliqDatabase.getInstance(context).apply {
                // getTokenRepository returns the shared instance; if no token has been requested
                // yet, it also creates the preference manager with the default name.
                notificationsRepository = NotificationsRepositoryImpl(
                    notificationsDataSource = dataSource,
                    userDAO = userDao(),
                    locationDAO = locationDAO(),
                    defaultNotificationsLimit = 20,
                    tokenRepo = getTokenRepository(context)
                )
            }
        }
        return notificationsRepository
    }

    fun getAnalyticsRepository(): AnalyticsRepository {
        if (!::analyticsRepository.isInitialized) {
            val consoleTrackerImpl: AnalyticsTracker = ConsoleTrackerImpl("TRACKING")

            // When either literal is empty this yields null and listOfNotNull below drops it, so
            // the trackers list holds either two or three entries.
            val apptentiveTrackerImpl: AnalyticsTracker? = if ("APPTENTIVE_KEY_PLACEHOLDER".isNotEmpty() && "APPTENTIVE_SIGNATURE_PLACEHOLDER".isNotEmpty()) {
                ApptentiveTrackerImpl()
            } else null

            // Crashlytics is passed separately from the trackers list. The list order is Firebase,
            // then console, then Apptentive when present.
            analyticsRepository = AnalyticsRepositoryImpl(
                crashlyticsTracker = CrashlyticsTrackerImpl(),
                trackers = listOfNotNull(
                    FirebaseAnalyticsTrackerImpl(),
                    consoleTrackerImpl,
                    apptentiveTrackerImpl
                )
            )
        }
        return analyticsRepository
    }

    fun getLoginRepository(context: Context): LoginRepository {
        if (!::loginRepository.isInitialized) {
            // Login shares its token repository and preference manager with every other getter
            // that uses them, so login and notifications operate on the same token repository
            // instance.
            loginRepository = LoginRepositoryImpl(
                loginDataSource = LoginDataSource(
                    service = ApiFactory.getEliqApi(context)
                ),
                sharedPreferences = getPreferenceManager(context),
                userDAO = EliqDatabase.getInstance(context).userDao(),
                tokenRepository = getTokenRepository(context),
                getHardCodedUserUseCase = GetHardCodedUserUseCaseImpl(getAppStructureRepository())
            )
        }
        return loginRepository
    }

    fun getTokenRepository(context: Context): TokenRepository {
        if (!::tokenRepository.isInitialized) {
            // Because this calls getPreferenceManager without a prefsName, a first token request
            // fixes the preferences file to the app_name resource, unless getPreferenceManager was
            // already called with another name.
            tokenRepository = TokenRepositoryImpl(sharedPreferences = getPreferenceManager(context))
        }
        return tokenRepository
    }

    fun getTariffRepository(context: Context): TariffRepository {
        if (!::tariffRepository.isInitialized) {
            val eliqDB = EliqDatabase.getInstance(context)

            // Billing account lookup goes through a use case built over the billing accounts DAO,
            // while the user DAO is passed directly.
            tariffRepository = TariffRepositoryImpl(
                TariffDataSourceImpl(ApiFactory.getEliqApi(context)),
                GetBillingAccountUseCaseImpl(eliqDB.billingAccountsDAO()),
                userDAO = eliqDB.userDao()
            )
        }
        return tariffRepository
    }

    fun getBudgetRepository(context: Context): BudgetRepository {
        if (!::budgetRepository.isInitialized) {
            // getLocationRepository is reused here, so budget and every other caller share one
            // location repository and its DAOs.
            budgetRepository = BudgetRepositoryImpl(
                BudgetDataSource(
                    service = ApiFactory.getEliqApi(context)
                ),
                getLocationRepository(context)
            )
        }
        return budgetRepository
    }

    fun getConsentRepository(context: Context): ConsentRepository {
        if (!::consentRepository.isInitialized) {
            val mockedDataSource = MutableFeatures.create(context).mockedConsentDataSource.value
            val dataSource: ConsentDataSource = when (mockedDataSource) {
                ConsentApiType.REMOTE ->
                    //Not mocked api
                    ConsentDataSourceImpl(
                        service = ApiFactory.getEliqApi(context)
                    )
                else ->
                    //Mocked api, forced state
                    MockedConsentDataSourceImpl(toDomain(mockedDataSource))
            }
            // The repository sees only the data source interface, so it behaves the same whether
            // the source is remote or mocked.
            consentRepository = ConsentRepositoryImpl(dataSource = dataSource)
        }
        return consentRepository
    }


    /**
     * Maps a forced mock state to the single consent that the mocked data source is built with.
     * Callers must not pass REMOTE, which throws IllegalArgumentException. MOCK_NOT_ANSWERED gives
     * null, so the mocked source is constructed with no consent.
     */
    private fun toDomain(apiType: ConsentApiType): Consent? {
            return when(apiType) {
                //Remote Api is not mocked
                ConsentApiType.REMOTE -> throw IllegalArgumentException("Not valid mock")
                // name carries the enum name, for example "MOCK_ACCEPTED", so the forced state
                // can be told apart in the returned consent.
                ConsentApiType.MOCK_ACCEPTED ->
                    Consent(
                        versionId = "",
                        name = apiType.name,
                        type = "",
                        givenConsent = true,
                        isMandatory = true,
                        isUpdated = false,
                        langCode = "en-GB",
                        data = null
                    )
                // Same as the accepted case except givenConsent is false; it stays mandatory.
                ConsentApiType.MOCK_DECLINED ->
                    Consent(
                        versionId = "",
                        name = apiType.name,
                        type = "",
                        givenConsent = false,
                        isMandatory = true,
                        isUpdated = false,
                        langCode = "en-GB",
                        data = null
                    )
                ConsentApiType.MOCK_NOT_ANSWERED -> null
            }
    }

    /**
     * Needs no context and is also created on demand by the chat and login getters, so the chat
     * config and the hard-coded user lookup come from one instance.
     */
    fun getAppStructureRepository(): AppStructureRepository {
        if (!::appStructureRepository.isInitialized) {
            appStructureRepository = AppStructureRepositoryImpl()
        }
        return appStructureRepository
    }

    fun getLocationRepository(context: Context): LocationRepository {
        if (!::locationRepository.isInitialized) {
            val eliqDB = EliqDatabase.getInstance(context)

            // Combines the remote locations source with the location, location device, forecast
            // and electricity DAOs, plus feature flags and the shared preference manager. All of
            // these are taken from the first call's context.
            locationRepository = LocationRepositoryImpl(
                LocationsDataSourceImpl(
                    service = ApiFactory.getEliqApi(context)
                ),
                eliqDB.locationDAO(),
                eliqDB.locationDeviceDAO(),
                eliqDB.forecastDAO(),
                MutableFeatures.create(context),
                getPreferenceManager(context),
                eliqDB.electricityDAO()
            )
        }
        return locationRepository
    }

    fun getPVSavingRepository(context: Context): PVSavingRepository {
        if (!::pvSavingRepository.isInitialized) {
            // Wraps only the remote PV saving source; this getter uses no local DAO or
            // preferences.
            pvSavingRepository = PVSavingRepositoryImpl(
                PVSavingDataSource(
                    service = ApiFactory.getEliqApi(context)
                )
            )
        }
        return pvSavingRepository
    }

    fun getTranslationRepository(context: Context): TranslationRepository {
        if (!::translationRepository.isInitialized) {
            // Receives the first call's asset manager alongside the remote translations source, a
            // new Parser and the shared preference manager.
            translationRepository = TranslationRepositoryImpl(
                TranslationsDataSource(
                    service = ApiFactory.getEliqApi(context)
                ),
                Parser(), context.assets,
                getPreferenceManager(context)
            )
        }
        return translationRepository
    }

    /**
     * prefsName takes effect only on the first call; when it is null, the file is named after the
     * app_name string resource. Once the manager exists, later calls return it whatever prefsName
     * they pass. For example, if getTokenRepository(ctx) runs first, a later
     * getPreferenceManager(ctx, "x") still returns the manager named after app_name.
     */
    fun getPreferenceManager(context: Context, prefsName: String? = null): PreferenceManager {
        if (!::preferenceManager.isInitialized) {
            preferenceManager = PreferenceManager(
                context,
                prefsName ?: context.getString(R.string.app_name)
            )
        }
        return preferenceManager
    }
}
