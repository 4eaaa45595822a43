/*
 * Supplies the application-wide objects to Hilt: the API client, preferences, feature toggles,
 * database DAOs, repositories and use cases, each scoped @Singleton. Most are obtained from static
 * factories (ApiFactory, RepositoryFactory, EliqDatabase, MutableFeatures) given the application
 * context. When a provider needs another object, it calls a sibling provider method directly
 * instead of taking it as an injected parameter. Such inner calls run that method's body again,
 * outside Dagger's singleton cache. Feature toggles are read at creation time in two places: the
 * EV data source chooses mock or real, and the home-cards use case gets a forced top card, where
 * HomeCardOnTop.NONE maps to null and any other value to its enum name.
 */
package io.jalvolia.core.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.jalvolia.analytics.AnalyticsRepository
import io.jalvolia.analytics.TrackEventUseCase
import io.jalvolia.analytics.TrackEventUseCaseImpl
import io.jalvolia.appstructure.domain.repository.AppStructureRepository
import io.jalvolia.appstructure.domain.usecase.GetBillsTabUseCase
import io.jalvolia.appstructure.domain.usecase.GetBillsTabUseCaseImpl
import io.jalvolia.appstructure.domain.usecase.GetHardCodedUserUseCase
import io.jalvolia.appstructure.domain.usecase.GetHardCodedUserUseCaseImpl
import io.jalvolia.appstructure.domain.usecase.GetHomeCardsUseCase
import io.jalvolia.appstructure.domain.usecase.GetHomeCardsUseCaseImpl
import io.jalvolia.appstructure.domain.usecase.GetInfoLinkCardsUseCase
import io.jalvolia.appstructure.domain.usecase.GetInfoLinkCardsUseCaseImpl
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabConfigUseCase
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabConfigUseCaseImpl
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabFeaturesUseCase
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabFeaturesUseCaseImpl
import io.jalvolia.appstructure.domain.usecase.GetLocationIconFlagUseCase
import io.jalvolia.appstructure.domain.usecase.GetLocationIconFlagUseCaseImpl
import io.jalvolia.appstructure.domain.usecase.GetLoginScreenTypeUseCase
import io.jalvolia.appstructure.domain.usecase.GetLoginScreenTypeUseCaseImpl
import io.jalvolia.appstructure.domain.usecase.GetMainTabsUseCase
import io.jalvolia.appstructure.domain.usecase.GetMainTabsUseCaseImpl
import io.jalvolia.appstructure.domain.usecase.GetPVCardUseCase
import io.jalvolia.appstructure.domain.usecase.GetPVCardUseCaseImpl
import io.jalvolia.appstructure.domain.usecase.GetSettingsItemsUseCase
import io.jalvolia.appstructure.domain.usecase.GetSettingsItemsUseCaseImpl
import io.jalvolia.appstructure.domain.usecase.GetShowPrivacyPolicyUseCase
import io.jalvolia.appstructure.domain.usecase.GetShowPrivacyPolicyUseCaseImpl
import io.jalvolia.appstructure.domain.usecase.ShouldShowCustomMessageUseCase
import io.jalvolia.appstructure.domain.usecase.ShouldShowCustomMessageUseCaseImpl
import io.jalvolia.appstructure.domain.usecase.ShouldShowHomeWizardUseCase
import io.jalvolia.appstructure.domain.usecase.ShouldShowHomeWizardUseCaseImpl
import io.jalvolia.appstructure.domain.usecase.ShouldShowPersonalisedImagesUseCase
import io.jalvolia.appstructure.domain.usecase.ShouldShowPersonalisedImagesUseCaseImpl
import io.jalvolia.core.api.ApiFactory
import io.jalvolia.core.chat.ChatRepository
import io.jalvolia.core.consent.data.ConsentRepository
import io.jalvolia.core.consumption.domain.repository.BreakdownRepository
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.database.EliqDB
import io.jalvolia.core.database.EliqDatabase
import io.jalvolia.core.database.PreferenceManager
import io.jalvolia.core.database.accounts.BillingAccountsDAO
import io.jalvolia.core.database.fuel.DistrictHeatingDAO
import io.jalvolia.core.database.fuel.ElectricityDAO
import io.jalvolia.core.database.fuel.GasDAO
import io.jalvolia.core.database.user.UserDAO
import io.jalvolia.core.debug_settings.MutableFeatures
import io.jalvolia.core.ev.data.EvDataSource
import io.jalvolia.core.ev.data.EvDataSourceImpl
import io.jalvolia.core.ev.data.EvDataSourceMock
import io.jalvolia.core.login.data.LoginRepository
import io.jalvolia.core.main_menu.budget.data.BudgetRepository
import io.jalvolia.core.main_menu.ui.pv.data.PVSavingRepository
import io.jalvolia.core.main_menu.ui.settings.customer_info.CustomerInfoRepository
import io.jalvolia.core.main_menu.ui.settings.tariff.TariffRepository
import io.jalvolia.core.notifications.data.NotificationsRepository
import io.jalvolia.core.repository.RepositoryFactory
import io.jalvolia.core.translation.domain.repository.TranslationRepository
import io.jalvolia.core.user.data.UserRepository
import io.jalvolia.features.model.HomeCardOnTop
import io.jalvolia.features.toggle.Features
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.TokenRepository
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ApplicationModule {

    @Provides
    @Singleton
    fun provideEliqApi(@ApplicationContext appContext: Context): EliqApi = ApiFactory.getEliqApi(appContext)

    /**
     * This is the same PreferenceManager type that PreferenceFeature reads overrides from and
     * saves them to.
     */
    @Provides
    @Singleton
    fun providePreferenceManager(@ApplicationContext appContext: Context): PreferenceManager =
        RepositoryFactory.getPreferenceManager(appContext)

    /**
     * Bound under the Features interface, so injection sites request Features. Other providers in
     * this module that read toggles call this method directly, which calls MutableFeatures.create
     * again rather than reusing this singleton.
     */
    @Provides
    @Singleton
    fun provideMutableFeatures(@ApplicationContext appContext: Context): Features =
        MutableFeatures.create(appContext)

    /**
     * The toggle is read only once, when Dagger first builds this singleton. Changing
     * mockedEvDataSource afterwards does not swap the source until a new SingletonComponent is
     * built.
     */
    @Provides
    @Singleton
    fun provideEvDataSource(
        @ApplicationContext appContext: Context
    ): EvDataSource =
        if (provideMutableFeatures(appContext).mockedEvDataSource.value) {
            // The mock takes no API client, so none is created on this branch.
            EvDataSourceMock()
        } else {
            // The client comes from a direct provideEliqApi call, which runs ApiFactory.getEliqApi
            // again instead of reusing the injected EliqApi singleton.
            EvDataSourceImpl(provideEliqApi(appContext))
        }

    //database
    @Provides
    @Singleton
    fun provideEliqDatabase(
        @ApplicationContext appContext: Context
    ): EliqDB = EliqDatabase.getInstance(appContext)

    /**
     * Each DAO provider calls provideEliqDatabase directly, so EliqDatabase.getInstance runs once
     * per DAO. The DAOs share one database only if getInstance returns the same instance each
     * time.
     */
    @Provides
    @Singleton
    fun provideUserDAO(@ApplicationContext appContext: Context): UserDAO = provideEliqDatabase(appContext).userDao()

    /**
     * Same pattern as the user DAO: fetched from the database returned by a direct
     * provideEliqDatabase call.
     */
    @Provides
    @Singleton
    fun provideBillingAccountsDAO(@ApplicationContext appContext: Context): BillingAccountsDAO = provideEliqDatabase(appContext).billingAccountsDAO()

    /**
     * Electricity DAO, obtained from the database in the same way as the other DAOs.
     */
    @Provides
    @Singleton
    fun provideElectricityDAO(@ApplicationContext appContext: Context): ElectricityDAO = provideEliqDatabase(appContext).electricityDAO()

    /**
     * Gas DAO, obtained from the database in the same way as the other DAOs.
     */
    @Provides
    @Singleton
    fun provideGasDAO(@ApplicationContext appContext: Context): GasDAO = provideEliqDatabase(appContext).gasDAO()

    /**
     * District heating DAO, obtained from the database in the same way as the other DAOs.
     */
    @Provides
    @Singleton
    fun provideDistrictHeatingDAO(@ApplicationContext appContext: Context): DistrictHeatingDAO = provideEliqDatabase(appContext).districtHeatingDAO()

    /**
     * From here to the end of the repositories, each provider delegates to RepositoryFactory with
     * the application context. Construction and any caching of the repositories happen inside that
     * factory.
     */
    @Provides
    @Singleton
    fun provideNotificationRepository(
        @ApplicationContext appContext: Context,
    ): NotificationsRepository = RepositoryFactory.getNotificationsRepository(appContext)

    @Provides
    @Singleton
    fun provideTranslationRepository(
        @ApplicationContext appContext: Context,
    ): TranslationRepository = RepositoryFactory.getTranslationRepository(appContext)

    /**
     * Unlike its neighbours, this provider takes no context. provideTrackEventUseCase calls it
     * directly rather than receiving the injected instance.
     */
    @Provides
    @Singleton
    fun provideAnalyticsRepository(
    ): AnalyticsRepository = RepositoryFactory.getAnalyticsRepository()

    @Provides
    @Singleton
    fun provideLocationRepository(
        @ApplicationContext appContext: Context,
    ): LocationRepository = RepositoryFactory.getLocationRepository(appContext)

    /**
     * Takes no parameters, and nearly every use case below is built on it through direct calls.
     */
    @Provides
    @Singleton
    fun provideAppStructureRepository(): AppStructureRepository {
        // Every direct call reaches RepositoryFactory.getAppStructureRepository again.
        return RepositoryFactory.getAppStructureRepository()
    }

    @Provides
    @Singleton
    fun provideBudgetRepository(@ApplicationContext appContext: Context): BudgetRepository =
        RepositoryFactory.getBudgetRepository(appContext)

    /**
     * Login repository, built from the application context like the others.
     */
    @Provides
    @Singleton
    fun provideLoginRepository(
        @ApplicationContext appContext: Context,
    ): LoginRepository = RepositoryFactory.getLoginRepository(appContext)

    @Provides
    @Singleton
    fun provideConsentRepository(@ApplicationContext appContext: Context): ConsentRepository =
        RepositoryFactory.getConsentRepository(appContext)

    /**
     * Hilt can inject TokenRepository anywhere in the singleton graph once it is provided here.
     */
    @Provides
    @Singleton
    fun provideTokenRepository(
        @ApplicationContext appContext: Context,
    ): TokenRepository = RepositoryFactory.getTokenRepository(appContext)

    @Provides
    @Singleton
    fun providePVSavingRepository(
        @ApplicationContext appContext: Context,
    ): PVSavingRepository = RepositoryFactory.getPVSavingRepository(appContext)

    @Provides
    @Singleton
    fun provideBreakdownRepository(
        @ApplicationContext appContext: Context,
    ): BreakdownRepository = RepositoryFactory.getBreakdownRepository(appContext)

    @Provides
    @Singleton
    fun provideChatRepository(
        @ApplicationContext appContext: Context,
    ): ChatRepository = RepositoryFactory.getChatRepository(appContext)

    @Provides
    @Singleton
    fun provideCustomerInfoRepository(
        @ApplicationContext appContext: Context,
    ): CustomerInfoRepository = RepositoryFactory.getCustomerInfoRepository(appContext)

    @Provides
    @Singleton
    fun provideTariffRepository(
        @ApplicationContext appContext: Context,
    ): TariffRepository = RepositoryFactory.getTariffRepository(appContext)

    /**
     * Last repository binding; the use cases follow.
     */
    @Provides
    @Singleton
    fun provideUserRepository(
        @ApplicationContext appContext: Context,
    ): UserRepository = RepositoryFactory.getUserRepository(appContext)

    //region UseCases

    @Provides
    @Singleton
    fun provideGetHomeCardsUseCase(
        @ApplicationContext appContext: Context,
    ): GetHomeCardsUseCase = GetHomeCardsUseCaseImpl(
        repo = provideAppStructureRepository(),
        forceCardOnTop = provideMutableFeatures(appContext).homeCardOnTop.value.let { if (it == HomeCardOnTop.NONE) null else it.name },
    )

    /**
     * Each use case from here on wraps the result of its own provideAppStructureRepository call.
     * Whether they share one repository therefore depends on RepositoryFactory.
     */
    @Provides
    @Singleton
    fun provideShouldShowCustomMessageUseCase(): ShouldShowCustomMessageUseCase = ShouldShowCustomMessageUseCaseImpl(provideAppStructureRepository())

    @Provides
    @Singleton
    fun provideGetInfoLinkCardsUseCase(): GetInfoLinkCardsUseCase = GetInfoLinkCardsUseCaseImpl(provideAppStructureRepository())

    @Provides
    @Singleton
    fun provideGetInsightsTabFeaturesUseCase(): GetInsightsTabFeaturesUseCase = GetInsightsTabFeaturesUseCaseImpl(provideAppStructureRepository())

    @Provides
    @Singleton
    fun provideMainTabsUseCase(): GetMainTabsUseCase = GetMainTabsUseCaseImpl(provideAppStructureRepository())

    @Provides
    @Singleton
    fun provideGetSettingsItemsUseCase(): GetSettingsItemsUseCase = GetSettingsItemsUseCaseImpl(provideAppStructureRepository())

    @Provides
    @Singleton
    fun provideGetInsightsTabConfigUseCase(): GetInsightsTabConfigUseCase = GetInsightsTabConfigUseCaseImpl(provideAppStructureRepository())

    /**
     * This is the only use case here built on the analytics repository rather than the
     * app-structure one.
     */
    @Provides
    @Singleton
    fun provideTrackEventUseCase(): TrackEventUseCase = TrackEventUseCaseImpl(provideAnalyticsRepository())

    @Provides
    @Singleton
    fun provideGetPVCardUseCase(): GetPVCardUseCase = GetPVCardUseCaseImpl(provideAppStructureRepository())

    @Provides
    @Singleton
    fun provideGetShowPrivacyPolicyUseCase(): GetShowPrivacyPolicyUseCase = GetShowPrivacyPolicyUseCaseImpl(provideAppStructureRepository())

    @Provides
    @Singleton
    fun bindGetBillsTabUseCase(): GetBillsTabUseCase = GetBillsTabUseCaseImpl(provideAppStructureRepository())

    @Provides
    @Singleton
    fun provideGetLoginScreenTypeUseCase(): GetLoginScreenTypeUseCase = GetLoginScreenTypeUseCaseImpl(provideAppStructureRepository())

    /**
     * Binds an unqualified String in the singleton graph, so any other unqualified String binding
     * in the same component would be a duplicate-binding error.
     */
    @Provides
    @Singleton
    fun providePackageName(@ApplicationContext appContext: Context): String {
        // The installed application's package name, read from the application context.
        return appContext.packageName
    }

    @Provides
    @Singleton
    fun provideShouldShowHomeWizardUseCase(): ShouldShowHomeWizardUseCase = ShouldShowHomeWizardUseCaseImpl(provideAppStructureRepository())

    @Provides
    @Singleton
    fun provideShouldShowPersonalisedImagesUseCase(): ShouldShowPersonalisedImagesUseCase = ShouldShowPersonalisedImagesUseCaseImpl(provideAppStructureRepository())

    @Provides
    @Singleton
    fun provideGetLocationIconFlagUseCase(): GetLocationIconFlagUseCase = GetLocationIconFlagUseCaseImpl(provideAppStructureRepository())

    /**
     * Like the other use cases, this wraps a freshly requested AppStructureRepository.
     */
    @Provides
    @Singleton
    fun provideGetHardCodedUserUseCase(): GetHardCodedUserUseCase = GetHardCodedUserUseCaseImpl(provideAppStructureRepository())
    //endregion
}
