/*
 * Builds and wires the application's object graph for Hilt: a root singleton component, plus the
 * retained-activity, activity, fragment, view, view-model and service components beneath it. The
 * root keeps one lazily built, lock-guarded provider per application-wide binding, and private
 * factory methods for bindings that are rebuilt on every request. Child components hold references
 * to their parents and reach back into the root for nearly every dependency they hand out. Within
 * each component, a SwitchingProvider picks its construction branch from an integer id, so every
 * provider field must stay paired with the case its id selects. Activities and fragments are
 * filled by member injectors, and view models are created through a class-name-keyed map that
 * Hilt's view model factory consults.
 */
package io.jalvolia.core;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.internal.SingleCheck;

import io.jalvolia.analytics.AnalyticsRepository;
import io.jalvolia.analytics.TrackEventUseCase;
import io.jalvolia.appstructure.domain.model.InsightsPeriod;
import io.jalvolia.appstructure.domain.repository.AppStructureRepository;
import io.jalvolia.appstructure.domain.usecase.GetBillsTabUseCase;
import io.jalvolia.appstructure.domain.usecase.GetHardCodedUserUseCase;
import io.jalvolia.appstructure.domain.usecase.GetHomeCardsUseCase;
import io.jalvolia.appstructure.domain.usecase.GetInfoLinkCardsUseCase;
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabConfigUseCase;
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabFeaturesUseCase;
import io.jalvolia.appstructure.domain.usecase.GetLocationIconFlagUseCase;
import io.jalvolia.appstructure.domain.usecase.GetLoginScreenTypeUseCase;
import io.jalvolia.appstructure.domain.usecase.GetMainTabsUseCase;
import io.jalvolia.appstructure.domain.usecase.GetPVCardUseCase;
import io.jalvolia.appstructure.domain.usecase.GetSettingsItemsUseCase;
import io.jalvolia.appstructure.domain.usecase.ShouldShowCustomMessageUseCase;
import io.jalvolia.appstructure.domain.usecase.ShouldShowHomeWizardUseCase;
import io.jalvolia.appstructure.domain.usecase.ShouldShowPersonalisedImagesUseCase;
import io.jalvolia.core.base.BaseActivity;
import io.jalvolia.core.base.BaseActivity_MembersInjector;
import io.jalvolia.core.base.BaseFragment;
import io.jalvolia.core.base.BaseFragment_MembersInjector;
import io.jalvolia.core.chat.ChatRepository;
import io.jalvolia.core.consent.data.ConsentRepository;
import io.jalvolia.core.consent.domain.usecase.FetchUserConsentsUseCaseUseCaseImpl;
import io.jalvolia.core.consent.domain.usecase.GetConsentLinksUseCaseImpl;
import io.jalvolia.core.consent.domain.usecase.GetConsentsUseCaseImpl;
import io.jalvolia.core.consent.domain.usecase.ShowHighResConsentScreenUseCaseImpl;
import io.jalvolia.core.consent.domain.usecase.UpdateConsentUseCaseImpl;
import io.jalvolia.core.consent.domain.usecase.UserApprovedHigResDataUseCaseImpl;
import io.jalvolia.core.consent.ui.HighResDataConsentViewModel;
import io.jalvolia.core.consent.ui.HighResDataConsentViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.consumption.data.FuelRepositoryImpl;
import io.jalvolia.core.consumption.data.LocationsDataSource;
import io.jalvolia.core.consumption.data.LocationsDataSourceImpl;
import io.jalvolia.core.consumption.domain.repository.BreakdownRepository;
import io.jalvolia.core.consumption.domain.repository.FuelRepository;
import io.jalvolia.core.consumption.domain.repository.LocationRepository;
import io.jalvolia.core.consumption.domain.usecase.FetchBreakdownUseCaseImpl;
import io.jalvolia.core.consumption.domain.usecase.FetchCO2UseCaseImpl;
import io.jalvolia.core.consumption.domain.usecase.FetchForecastUseCaseImpl;
import io.jalvolia.core.consumption.domain.usecase.FetchFuelByDateUseCaseImpl;
import io.jalvolia.core.consumption.domain.usecase.FetchFuelUseCaseImpl;
import io.jalvolia.core.consumption.domain.usecase.FetchImportPriceUseCaseImpl;
import io.jalvolia.core.consumption.domain.usecase.FetchSimilarHomesDataUseCaseImpl;
import io.jalvolia.core.consumption.domain.usecase.FetchTemperatureUseCaseImpl;
import io.jalvolia.core.consumption.domain.usecase.FetchUserLocationUseCaseImpl;
import io.jalvolia.core.consumption.domain.usecase.GetBreakdownUseCaseImpl;
import io.jalvolia.core.consumption.domain.usecase.GetCO2UseCaseImpl;
import io.jalvolia.core.consumption.domain.usecase.GetConsumptionDynamicUseCaseImpl;
import io.jalvolia.core.consumption.domain.usecase.GetConsumptionUseCaseImpl;
import io.jalvolia.core.consumption.domain.usecase.GetExportedUseCaseImpl;
import io.jalvolia.core.consumption.domain.usecase.GetForecastUseCaseImpl;
import io.jalvolia.core.consumption.domain.usecase.GetFuelUseCaseImpl;
import io.jalvolia.core.consumption.domain.usecase.GetHighResolutionUseCaseImpl;
import io.jalvolia.core.consumption.domain.usecase.GetImportPriceUseCaseImpl;
import io.jalvolia.core.consumption.domain.usecase.GetImportedUseCaseImpl;
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCaseImpl;
import io.jalvolia.core.consumption.domain.usecase.GetProductionDynamicUseCaseImpl;
import io.jalvolia.core.consumption.domain.usecase.GetProductionUseCaseImpl;
import io.jalvolia.core.consumption.domain.usecase.GetSimilarHomesDataUseCaseImpl;
import io.jalvolia.core.consumption.domain.usecase.GetTemperatureUseCaseImpl;
import io.jalvolia.core.database.EliqDB;
import io.jalvolia.core.database.PreferenceManager;
import io.jalvolia.core.database.accounts.BillingAccountsDAO;
import io.jalvolia.core.database.fuel.DistrictHeatingDAO;
import io.jalvolia.core.database.fuel.ElectricityDAO;
import io.jalvolia.core.database.fuel.GasDAO;
import io.jalvolia.core.database.user.UserDAO;
import io.jalvolia.core.debug_settings.DebugSettingsViewModel;
import io.jalvolia.core.debug_settings.DebugSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.di.ApplicationModule;
import io.jalvolia.core.di.ApplicationModule_BindGetBillsTabUseCaseFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideAnalyticsRepositoryFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideAppStructureRepositoryFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideBillingAccountsDAOFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideBreakdownRepositoryFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideBudgetRepositoryFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideChatRepositoryFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideConsentRepositoryFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideCustomerInfoRepositoryFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideDistrictHeatingDAOFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideElectricityDAOFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideEliqApiFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideEliqDatabaseFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideEvDataSourceFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideGasDAOFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideGetHardCodedUserUseCaseFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideGetHomeCardsUseCaseFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideGetInfoLinkCardsUseCaseFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideGetInsightsTabConfigUseCaseFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideGetInsightsTabFeaturesUseCaseFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideGetLocationIconFlagUseCaseFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideGetLoginScreenTypeUseCaseFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideGetPVCardUseCaseFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideGetSettingsItemsUseCaseFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideLocationRepositoryFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideLoginRepositoryFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideMainTabsUseCaseFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideMutableFeaturesFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideNotificationRepositoryFactory;
import io.jalvolia.core.di.ApplicationModule_ProvidePVSavingRepositoryFactory;
import io.jalvolia.core.di.ApplicationModule_ProvidePackageNameFactory;
import io.jalvolia.core.di.ApplicationModule_ProvidePreferenceManagerFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideShouldShowCustomMessageUseCaseFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideShouldShowHomeWizardUseCaseFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideShouldShowPersonalisedImagesUseCaseFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideTariffRepositoryFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideTokenRepositoryFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideTrackEventUseCaseFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideTranslationRepositoryFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideUserDAOFactory;
import io.jalvolia.core.di.ApplicationModule_ProvideUserRepositoryFactory;
import io.jalvolia.core.ev.data.EvDataSource;
import io.jalvolia.core.ev.data.EvRepository;
import io.jalvolia.core.ev.data.EvRepositoryImpl;
import io.jalvolia.core.ev.domain.ChangeEvChargingUseCase;
import io.jalvolia.core.ev.domain.ChangeEvChargingUseCaseImpl;
import io.jalvolia.core.ev.domain.GetAvailableVendorsUseCase;
import io.jalvolia.core.ev.domain.GetAvailableVendorsUseCaseImpl;
import io.jalvolia.core.ev.domain.GetEVsUseCase;
import io.jalvolia.core.ev.domain.GetEVsUseCaseImpl;
import io.jalvolia.core.ev.domain.GetEvCardDataUseCase;
import io.jalvolia.core.ev.domain.GetEvCardDataUseCaseImpl;
import io.jalvolia.core.ev.domain.GetEvDetailUseCase;
import io.jalvolia.core.ev.domain.GetEvDetailUseCaseImpl;
import io.jalvolia.core.ev.domain.GetEvVendorAuthUrlUseCase;
import io.jalvolia.core.ev.domain.GetEvVendorAuthUrlUseCaseImpl;
import io.jalvolia.core.ev.domain.RemoveEvUseCase;
import io.jalvolia.core.ev.domain.RemoveEvUseCaseImpl;
import io.jalvolia.core.ev.domain.SmartChargeConfigUseCase;
import io.jalvolia.core.ev.domain.SmartChargeConfigUseCaseImpl;
import io.jalvolia.core.ev.domain.UpdateEvDataUseCase;
import io.jalvolia.core.ev.domain.UpdateEvDataUseCaseImpl;
import io.jalvolia.core.ev.presentation.EvDetailsViewModel;
import io.jalvolia.core.ev.presentation.EvDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.ev.presentation.EvVendorsModel;
import io.jalvolia.core.ev.presentation.EvVendorsModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.login.data.LoginRepository;
import io.jalvolia.core.login.ui.ContactSupportViewModel;
import io.jalvolia.core.login.ui.ContactSupportViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.login.ui.LoginViewModel;
import io.jalvolia.core.login.ui.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.login.ui.WelcomeViewModel;
import io.jalvolia.core.login.ui.WelcomeViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.login.ui.email_account.LoginEmailAccountViewModel;
import io.jalvolia.core.login.ui.email_account.LoginEmailAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.login.ui.keycloak.LoginKeyCloakViewModel;
import io.jalvolia.core.login.ui.keycloak.LoginKeyCloakViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.login.ui.multiple.LoginBankIdViewModel;
import io.jalvolia.core.login.ui.multiple.LoginBankIdViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.login.usecase.LogoutUseCase;
import io.jalvolia.core.login.usecase.LogoutUseCaseImpl;
import io.jalvolia.core.login.usecase.RefreshDataUseCaseImpl;
import io.jalvolia.core.main_menu.MainViewModel;
import io.jalvolia.core.main_menu.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.TabBarActivity;
import io.jalvolia.core.main_menu.budget.data.BudgetRepository;
import io.jalvolia.core.main_menu.budget.domain.usecase.FetchBudgetUseCaseImpl;
import io.jalvolia.core.main_menu.budget.domain.usecase.GetBudgetUseCaseImpl;
import io.jalvolia.core.main_menu.budget.ui.BudgetViewModel;
import io.jalvolia.core.main_menu.budget.ui.BudgetViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.budget.ui.BudgetViewPagerActivity;
import io.jalvolia.core.main_menu.budget.ui.CreateBudgetActivity;
import io.jalvolia.core.main_menu.budget.ui.EditBudgetActivity;
import io.jalvolia.core.main_menu.budget.ui.ViewBudgetFragment;
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileDataSource;
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileDataSourceImpl;
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileLocationActivity;
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepository;
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepositoryImpl;
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileViewModel;
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileWizardActivity;
import io.jalvolia.core.main_menu.ui.bills.data.BillingDataSource;
import io.jalvolia.core.main_menu.ui.bills.data.BillingDataSourceImpl;
import io.jalvolia.core.main_menu.ui.bills.data.BillingRepository;
import io.jalvolia.core.main_menu.ui.bills.data.BillingRepositoryImpl;
import io.jalvolia.core.main_menu.ui.bills.ui.BillSettingsViewModel;
import io.jalvolia.core.main_menu.ui.bills.ui.BillSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.bills.ui.BillsViewModel;
import io.jalvolia.core.main_menu.ui.bills.ui.BillsViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.bills.usecase.FetchBillsUseCase;
import io.jalvolia.core.main_menu.ui.bills.usecase.FetchBillsUseCaseImpl;
import io.jalvolia.core.main_menu.ui.bills.usecase.GetBillingAccountUseCase;
import io.jalvolia.core.main_menu.ui.bills.usecase.GetBillingAccountUseCaseImpl;
import io.jalvolia.core.main_menu.ui.bills.usecase.GetBillsUseCase;
import io.jalvolia.core.main_menu.ui.bills.usecase.GetBillsUseCaseImpl;
import io.jalvolia.core.main_menu.ui.bills.usecase.LocationBillingAccountsUseCaseImpl;
import io.jalvolia.core.main_menu.ui.home.HomeFragment;
import io.jalvolia.core.main_menu.ui.home.HomeViewModel;
import io.jalvolia.core.main_menu.ui.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.home.cards.account_balance.usecase.FetchLocationBillsUseCaseImpl;
import io.jalvolia.core.main_menu.ui.home.cards.account_balance.usecase.GetLocationBillsUseCaseImpl;
import io.jalvolia.core.main_menu.ui.home.cards.consumption.GetConsumptionCardDataUseCaseImpl;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data.MeterReadDataSourceImpl;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data.MeterReadRepository;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data.MeterReadRepositoryImpl;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.history.MeterHistoryViewModel;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.history.MeterHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.submit.SubmitMeterReadViewModel;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.submit.SubmitMeterReadViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.FetchMeterHistoryUseCaseImpl;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.FetchMetersUseCaseImpl;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.FetchSMRDevicesUseCase;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.FetchSMRDevicesUseCaseImpl;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMeterHistoryUseCase;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMeterHistoryUseCaseImpl;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMeterReadCardUseCase;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMeterReadCardUseCaseImpl;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMetersUseCase;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMetersUseCaseImpl;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetPostMeterResultUseCaseImpl;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.PostMeterReadUseCaseImpl;
import io.jalvolia.core.main_menu.ui.home.cards.price.GetEnergyPriceCardDataUseCaseImpl;
import io.jalvolia.core.main_menu.ui.home.cards.pv.GetHomePVCardDataUseCaseImpl;
import io.jalvolia.core.main_menu.ui.home.data.HomeBillingRepository;
import io.jalvolia.core.main_menu.ui.home.data.HomeBillingRepositoryImpl;
import io.jalvolia.core.main_menu.ui.home.data.HomeDataSource;
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates;
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStatesImpl;
import io.jalvolia.core.main_menu.ui.insights.UsageViewModel;
import io.jalvolia.core.main_menu.ui.insights.UsageViewModelAssistedFactory;
import io.jalvolia.core.main_menu.ui.insights.fragments.common.InsightsConsumptionFragment;
import io.jalvolia.core.main_menu.ui.insights.fragments.common.InsightsConsumptionFragment_MembersInjector;
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.DailyViewModel;
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.DailyViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.cards.price.GetDailyPriceCardDataUseCaseImpl;
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.fragments.DailyViewPagerFragment;
import io.jalvolia.core.main_menu.ui.insights.fragments.monthly.MonthlyViewModel;
import io.jalvolia.core.main_menu.ui.insights.fragments.monthly.MonthlyViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.insights.fragments.yearly.YearlyViewModel;
import io.jalvolia.core.main_menu.ui.insights.fragments.yearly.YearlyViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.pv.PVViewModel;
import io.jalvolia.core.main_menu.ui.pv.PVViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.pv.data.PVSavingRepository;
import io.jalvolia.core.main_menu.ui.pv.usecase.FetchPVSavingUseCaseImpl;
import io.jalvolia.core.main_menu.ui.pv.usecase.GetPVSavingCardDataUseCaseImpl;
import io.jalvolia.core.main_menu.ui.pv.usecase.GetPVSavingUseCaseImpl;
import io.jalvolia.core.main_menu.ui.pv.usecase.GetPVUsageCardDataUseCaseImpl;
import io.jalvolia.core.main_menu.ui.settings.SettingsViewModel;
import io.jalvolia.core.main_menu.ui.settings.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.settings.billing_detail.BillingDetailViewModel;
import io.jalvolia.core.main_menu.ui.settings.billing_detail.BillingDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.settings.contact_us.contact.ContactUsViewModel;
import io.jalvolia.core.main_menu.ui.settings.contact_us.contact.ContactUsViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form.ContactFormViewModel;
import io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form.ContactFormViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form.FormsDataSourceImpl;
import io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form.FormsRepository;
import io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form.FormsRepositoryImpl;
import io.jalvolia.core.main_menu.ui.settings.contract_renewal.ui.ContractRenewalViewModel;
import io.jalvolia.core.main_menu.ui.settings.contract_renewal.ui.ContractRenewalViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.settings.contract_renewal.usecase.FetchContractRenewalLinkUseCaseImpl;
import io.jalvolia.core.main_menu.ui.settings.customer_info.CustomerInfoRepository;
import io.jalvolia.core.main_menu.ui.settings.customer_info.CustomerInfoViewModel;
import io.jalvolia.core.main_menu.ui.settings.customer_info.CustomerInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.settings.home_profile.HomeProfileActivity;
import io.jalvolia.core.main_menu.ui.settings.home_profile.HomeProfileDialogActivity;
import io.jalvolia.core.main_menu.ui.settings.notifications.NotificationSettingsActivity;
import io.jalvolia.core.main_menu.ui.settings.notifications.NotificationSettingsViewModel;
import io.jalvolia.core.main_menu.ui.settings.notifications.NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.settings.tariff.TariffRepository;
import io.jalvolia.core.main_menu.ui.settings.tariff.TariffViewModel;
import io.jalvolia.core.main_menu.ui.settings.tariff.TariffViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.main_menu.ui.settings.usecase.UserEmailUseCaseImpl;
import io.jalvolia.core.main_menu.ui.settings.usecase.UserNameUseCaseImpl;
import io.jalvolia.core.manager.BillingAccountSpinnerManager;
import io.jalvolia.core.manager.BillingAccountSpinnerManagerImpl;
import io.jalvolia.core.notifications.data.NotificationsRepository;
import io.jalvolia.core.notifications.data.NotificationsViewModel;
import io.jalvolia.core.notifications.data.NotificationsViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.splash.SplashActivity;
import io.jalvolia.core.splash.SplashViewModel;
import io.jalvolia.core.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import io.jalvolia.core.translation.domain.repository.TranslationRepository;
import io.jalvolia.core.translation.domain.usecase.FetchTranslationUseCaseImpl;
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase;
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCaseImpl;
import io.jalvolia.core.user.data.UserRepository;
import io.jalvolia.core.weather.data.WeatherDataSource;
import io.jalvolia.core.weather.data.WeatherDataSourceImpl;
import io.jalvolia.core.weather.data.WeatherRepository;
import io.jalvolia.core.weather.data.WeatherRepositoryImpl;
import io.jalvolia.core.weather.domain.usecase.GetCurrentWeatherUseCase;
import io.jalvolia.core.weather.domain.usecase.GetCurrentWeatherUseCaseImpl;
import io.jalvolia.features.toggle.Features;
import io.jalvolia.network.service.EliqApi;
import io.jalvolia.network.service.TokenRepository;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Has no state of its own. The private constructor blocks instantiation, so the only way in is
 * builder(), which leads to the root component.
 */
public final class DaggerEliqApplication_HiltComponents_SingletonC {
  private DaggerEliqApplication_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a fresh Builder with no modules set. The application context module must be
   * supplied before build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules the root needs. Setters can be called in any order and more than once,
   * and the last value wins. Nothing is constructed until build().
   */
  public static final class Builder {
    /**
     * Required. build() throws IllegalStateException while this is still null, because every
     * binding that takes a Context reads it through this module.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Optional. When no setter supplied it, build() creates a default instance with the
     * no-argument constructor.
     */
    private ApplicationModule applicationModule;

    private Builder() {
    }

    /**
     * checkNotNull rejects null here, so a missing context is reported at the setter call rather
     * than later inside build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Passing null is rejected immediately; it does not fall back to the default instance. Only an
     * unset field, never an explicit null, gets the default in build().
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * The argument is null-checked and then dropped, because nothing stores it. Calling this has
     * no effect on the graph that build() produces.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Validates and fills the module slots, then constructs the root. Example:
     * builder().applicationContextModule(m).build() gives a component that uses m and a new
     * ApplicationModule, while builder().build() throws because the context module was never set.
     */
    public EliqApplication_HiltComponents.SingletonC build() {
      // Must run before the root is constructed. Without it, a null context module would only fail
      // later, the first time some provider asked for the application context.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The default is filled in here, not in the field initializer, so an explicit
      // applicationModule(...) call always takes precedence over it.
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      // The root's constructor creates all provider wrappers but no bound objects. Repositories,
      // DAOs and use cases appear only when something first calls get() on their provider.
      return new SingletonCImpl(applicationContextModule, applicationModule);
    }
  }

  /**
   * Root component that lives as long as the application. Scoped bindings sit in Provider fields
   * wrapped by DoubleCheck, so each is built at most once per component instance. Unscoped
   * bindings come from the private factory methods and are built again on every call.
   */
  private static final class SingletonCImpl extends EliqApplication_HiltComponents.SingletonC {
    /**
     * Read by SwitchingProvider branches whenever a binding needs the application context, through
     * ApplicationContextModule_ProvideContextFactory.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Passed as the receiver to every ApplicationModule factory call, so all provide-style
     * bindings come from this one module instance.
     */
    private final ApplicationModule applicationModule;

    /**
     * Handed to every SwitchingProvider and child builder so they can reach the provider fields.
     * Field initializers run before the constructor body, so this is set before initialize passes
     * it along.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Every Provider field from here down is assigned exactly once, in initialize or initialize2,
     * and then never reassigned. Most bind* fields construct a concrete Impl class inline, and the
     * provide* fields call an ApplicationModule method. The exception is
     * bindGetBillsTabUseCaseProvider, which also goes through a module method.
     */
    private Provider<BillingAccountSpinnerManager> bindBillingAccountSpinnerManagerProvider;

    /**
     * Holds BillingDataSourceImpl (id 26). BillingRepositoryImpl and HomeBillingRepositoryImpl
     * both receive this same object.
     */
    private Provider<BillingDataSource> bindBillingDataSourceProvider;

    /**
     * Holds BillingRepositoryImpl (id 25). The bills fetch and get use cases, HomeViewModel,
     * MainViewModel, NotificationsViewModel and the two billing view models all receive this one
     * instance.
     */
    private Provider<BillingRepository> bindBillingRepositoryProvider;

    private Provider<LocationsDataSource> bindLocationsDataSourceProvider;

    /**
     * Holds FuelRepositoryImpl (id 17), built from the locations data source and three fuel DAOs.
     * Every GetFuelUseCaseImpl, however many are created, wraps this single object.
     */
    private Provider<FuelRepository> bindFuelRepositoryProvider;

    private Provider<GetTranslationUseCase> bindGetTranslationUseCaseProvider;

    /**
     * Holds GetLocationUseCaseImpl (id 2). It is injected into every activity and fragment, and is
     * also passed to many use cases and view models.
     */
    private Provider<GetLocationUseCase> bindGetLocationUseCaseProvider;

    /**
     * Holds the InsightsFilterStates binding (id 24), built from the insights tab config use case.
     * Daily, monthly and yearly view models and UsageViewModel all share it.
     */
    private Provider<InsightsFilterStates> bindInsightsToggleRepositoryProvider;

    private Provider<FetchBillsUseCase> bindFetchBillsUseCaseProvider;

    private Provider<GetBillsUseCase> bindGetBillsUseCaseProvider;

    /**
     * Holds FormsRepositoryImpl (id 33). Its FormsDataSourceImpl is built once, when this binding
     * is first resolved.
     */
    private Provider<FormsRepository> bindFormsRepositoryProvider;

    /**
     * Holds LogoutUseCaseImpl (id 40). Resolving it on a fresh component first builds its twelve
     * singleton dependencies.
     */
    private Provider<LogoutUseCase> bindLogoutUseCaseProvider;

    /**
     * Holds EvRepositoryImpl (id 46). Every EV use case in the root receives this same repository.
     */
    private Provider<EvRepository> bindEvRepositoryProvider;

    /**
     * Holds the GetEVsUseCase binding (id 45), which wraps the shared EV repository.
     */
    private Provider<GetEVsUseCase> bindGetEvVehiclesUseCaseProvider;

    /**
     * Holds the GetEvDetailUseCase binding (id 48). Resolving it also resolves the user repository
     * (id 49), and the EV card use case (id 66) reuses this instance.
     */
    private Provider<GetEvDetailUseCase> bindGetEvVehicleUseCaseProvider;

    private Provider<ChangeEvChargingUseCase> bindChangeEvChargingUseCaseProvider;

    private Provider<RemoveEvUseCase> bindRemoveEvUseCaseProvider;

    /**
     * Holds the SmartChargeConfigUseCase binding (id 52), which needs the EV, user and location
     * repositories.
     */
    private Provider<SmartChargeConfigUseCase> bindGetSmartChargeConfigUseCaseProvider;

    private Provider<GetAvailableVendorsUseCase> bindGetAvailableVendorsUseCaseProvider;

    private Provider<GetEvVendorAuthUrlUseCase> bindGetEvVendorAuthUrlUseCaseProvider;

    /**
     * Holds the GetCurrentWeatherUseCase binding (id 56). It sits on top of the weather repository
     * (57), which sits on the weather data source (58).
     */
    private Provider<GetCurrentWeatherUseCase> bindGetCurrentLocationTemperatureUseCaseProvider;

    private Provider<WeatherRepository> bindWeatherRepositoryProvider;

    private Provider<WeatherDataSource> bindWeatherDataSourceProvider;

    /**
     * Holds HomeBillingRepositoryImpl (id 61). It shares the billing data source and bills tab use
     * case with BillingRepositoryImpl but has its own HomeDataSource.
     */
    private Provider<HomeBillingRepository> bindHomeBillingRepositoryProvider;

    private Provider<GetMeterReadCardUseCase> bindGetMeterReadCardUseCaseProvider;

    /**
     * Holds MeterReadRepositoryImpl (id 63). All meter read use cases built in the root wrap this
     * one repository.
     */
    private Provider<MeterReadRepository> bindMeterReadRepositoryProvider;

    /**
     * Holds HomeProfileRepositoryImpl (id 4), which has six dependencies. It is shared by
     * activities' refresh use cases, the logout use case and several view models.
     */
    private Provider<HomeProfileRepository> bindsHomeProfileRepositoryProvider;

    private Provider<FetchSMRDevicesUseCase> bindFetchSMRDevicesUseCaseProvider;

    private Provider<GetEvCardDataUseCase> bindGetEvCardDataUseCaseProvider;

    private Provider<UpdateEvDataUseCase> bindUpdateEvDataUseCaseProvider;

    /**
     * Holds the bills tab use case (id 28), produced by an ApplicationModule method even though
     * the field carries the bind prefix.
     */
    private Provider<GetBillsTabUseCase> bindGetBillsTabUseCaseProvider;

    private Provider<GetBillingAccountUseCase> bindGetBillingAccountUseCaseProvider;

    private Provider<HomeProfileDataSource> bindsHomeProfileDataSourceProvider;

    private Provider<GetMetersUseCase> bindGetMetersUseCaseProvider;

    private Provider<GetMeterHistoryUseCase> bindGetMeterHistoryUseCaseProvider;

    /**
     * Analytics repository (id 0). Every activity and fragment receives it, along with the logout
     * use case and the login and notification settings view models.
     */
    private Provider<AnalyticsRepository> provideAnalyticsRepositoryProvider;

    private Provider<AppStructureRepository> provideAppStructureRepositoryProvider;

    /**
     * Billing accounts DAO (id 16). Its readers are the billing account use case,
     * BillingRepositoryImpl and MeterReadRepositoryImpl.
     */
    private Provider<BillingAccountsDAO> provideBillingAccountsDAOProvider;

    private Provider<BreakdownRepository> provideBreakdownRepositoryProvider;

    private Provider<BudgetRepository> provideBudgetRepositoryProvider;

    private Provider<ChatRepository> provideChatRepositoryProvider;

    private Provider<ConsentRepository> provideConsentRepositoryProvider;

    private Provider<CustomerInfoRepository> provideCustomerInfoRepositoryProvider;

    private Provider<DistrictHeatingDAO> provideDistrictHeatingDAOProvider;

    private Provider<ElectricityDAO> provideElectricityDAOProvider;

    /**
     * Shared API client (id 6). The home profile, locations, billing and weather data sources,
     * HomeDataSource, FormsDataSourceImpl and MeterReadDataSourceImpl all receive this same
     * instance.
     */
    private Provider<EliqApi> provideEliqApiProvider;

    /**
     * Database binding (id 12). Only RefreshDataUseCaseImpl and LogoutUseCaseImpl receive it
     * directly.
     */
    private Provider<EliqDB> provideEliqDatabaseProvider;

    private Provider<EvDataSource> provideEvDataSourceProvider;

    private Provider<GasDAO> provideGasDAOProvider;

    private Provider<GetHardCodedUserUseCase> provideGetHardCodedUserUseCaseProvider;

    private Provider<GetHomeCardsUseCase> provideGetHomeCardsUseCaseProvider;

    private Provider<GetInfoLinkCardsUseCase> provideGetInfoLinkCardsUseCaseProvider;

    private Provider<GetInsightsTabConfigUseCase> provideGetInsightsTabConfigUseCaseProvider;

    private Provider<GetInsightsTabFeaturesUseCase> provideGetInsightsTabFeaturesUseCaseProvider;

    private Provider<GetLocationIconFlagUseCase> provideGetLocationIconFlagUseCaseProvider;

    private Provider<GetLoginScreenTypeUseCase> provideGetLoginScreenTypeUseCaseProvider;

    private Provider<GetPVCardUseCase> provideGetPVCardUseCaseProvider;

    private Provider<GetSettingsItemsUseCase> provideGetSettingsItemsUseCaseProvider;

    /**
     * Location repository (id 3), the most widely consumed binding here. Nearly every consumption,
     * forecast, price and CO2 use case holds this same object.
     */
    private Provider<LocationRepository> provideLocationRepositoryProvider;

    private Provider<LoginRepository> provideLoginRepositoryProvider;

    private Provider<GetMainTabsUseCase> provideMainTabsUseCaseProvider;

    /**
     * Features binding (id 8), produced by provideMutableFeatures. The same instance reaches
     * HomeProfileRepositoryImpl, ShowHighResConsentScreenUseCaseImpl and DebugSettingsViewModel.
     */
    private Provider<Features> provideMutableFeaturesProvider;

    private Provider<NotificationsRepository> provideNotificationRepositoryProvider;

    private Provider<PVSavingRepository> providePVSavingRepositoryProvider;

    /**
     * Package name string (id 68). LoginEmailAccountViewModel and LoginViewModel consume it.
     */
    private Provider<String> providePackageNameProvider;

    /**
     * Preference manager (id 7). It is injected into every activity, but no fragment helper sets
     * it.
     */
    private Provider<PreferenceManager> providePreferenceManagerProvider;

    private Provider<ShouldShowCustomMessageUseCase> provideShouldShowCustomMessageUseCaseProvider;

    private Provider<ShouldShowHomeWizardUseCase> provideShouldShowHomeWizardUseCaseProvider;

    private Provider<ShouldShowPersonalisedImagesUseCase> provideShouldShowPersonalisedImagesUseCaseProvider;

    private Provider<TariffRepository> provideTariffRepositoryProvider;

    /**
     * Token repository (id 41). The logout use case, the debug settings view model and the welcome
     * and plain login view models receive it.
     */
    private Provider<TokenRepository> provideTokenRepositoryProvider;

    private Provider<TrackEventUseCase> provideTrackEventUseCaseProvider;

    private Provider<TranslationRepository> provideTranslationRepositoryProvider;

    private Provider<UserDAO> provideUserDAOProvider;

    /**
     * User repository (id 49). Most EV use cases take it alongside the EV repository.
     */
    private Provider<UserRepository> provideUserRepositoryProvider;

    /**
     * Stores the modules, then runs both initialize passes. Neither pass calls get(), so no
     * binding is resolved here, and a provide method that throws only fails on first use.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        ApplicationModule applicationModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.applicationModule = applicationModuleParam;
      // Fills ids 0 to 67. Order only matters if a get() ran before initialize2 finished, and
      // nothing in either pass calls one.
      initialize(applicationContextModuleParam, applicationModuleParam);
      // Fills ids 68 to 74. Both passes must finish before any provider is used, which the
      // constructor guarantees by returning only after this call.
      initialize2(applicationContextModuleParam, applicationModuleParam);

    }

    /**
     * Unscoped: every call builds a new RefreshDataUseCaseImpl around four shared singletons. Each
     * injected activity and fragment, and each MainViewModel, therefore gets its own instance over
     * the same location, home profile and breakdown repositories and database.
     */
    private RefreshDataUseCaseImpl refreshDataUseCaseImpl() {
      return new RefreshDataUseCaseImpl(provideLocationRepositoryProvider.get(), bindsHomeProfileRepositoryProvider.get(), provideBreakdownRepositoryProvider.get(), provideEliqDatabaseProvider.get());
    }

    /**
     * Unscoped base for the consumption, production, imported and exported use cases. Each caller
     * chain builds its own copy, but every copy holds the same FuelRepository and
     * LocationRepository.
     */
    private GetFuelUseCaseImpl getFuelUseCaseImpl() {
      return new GetFuelUseCaseImpl(bindFuelRepositoryProvider.get(), provideLocationRepositoryProvider.get());
    }

    /**
     * Wraps a fresh GetFuelUseCaseImpl. Example: getBreakdownUseCaseImpl calls this method, so one
     * breakdown use case creates two extra objects but no new repository.
     */
    private GetConsumptionUseCaseImpl getConsumptionUseCaseImpl() {
      return new GetConsumptionUseCaseImpl(getFuelUseCaseImpl());
    }

    /**
     * Besides a fresh fuel use case, this takes the location repository and the insights tab
     * features use case, both shared singletons.
     */
    private GetConsumptionDynamicUseCaseImpl getConsumptionDynamicUseCaseImpl() {
      return new GetConsumptionDynamicUseCaseImpl(getFuelUseCaseImpl(), provideLocationRepositoryProvider.get(), provideGetInsightsTabFeaturesUseCaseProvider.get());
    }

    /**
     * Same three inputs as the consumption dynamic variant. The home PV card and the daily,
     * monthly and yearly view models always ask for the two together.
     */
    private GetProductionDynamicUseCaseImpl getProductionDynamicUseCaseImpl() {
      return new GetProductionDynamicUseCaseImpl(getFuelUseCaseImpl(), provideLocationRepositoryProvider.get(), provideGetInsightsTabFeaturesUseCaseProvider.get());
    }

    /**
     * Depends only on a fresh GetFuelUseCaseImpl; UsageViewModel is its only consumer here.
     */
    private GetImportedUseCaseImpl getImportedUseCaseImpl() {
      return new GetImportedUseCaseImpl(getFuelUseCaseImpl());
    }

    /**
     * Like the imported variant, this needs nothing but a fresh fuel use case and is built only
     * for UsageViewModel.
     */
    private GetExportedUseCaseImpl getExportedUseCaseImpl() {
      return new GetExportedUseCaseImpl(getFuelUseCaseImpl());
    }

    /**
     * Reads through the location repository singleton. fetchSimilarHomesDataUseCaseImpl takes the
     * same repository object, so the fetch and get sides meet only there.
     */
    private GetSimilarHomesDataUseCaseImpl getSimilarHomesDataUseCaseImpl() {
      return new GetSimilarHomesDataUseCaseImpl(provideLocationRepositoryProvider.get());
    }

    /**
     * Takes the location repository and insights tab features. The consumption card and
     * UsageViewModel each build their own copy.
     */
    private GetForecastUseCaseImpl getForecastUseCaseImpl() {
      return new GetForecastUseCaseImpl(provideLocationRepositoryProvider.get(), provideGetInsightsTabFeaturesUseCaseProvider.get());
    }

    /**
     * Also the inner part of the daily price and energy price card use cases, each of which
     * constructs its own copy of this object.
     */
    private GetImportPriceUseCaseImpl getImportPriceUseCaseImpl() {
      return new GetImportPriceUseCaseImpl(provideLocationRepositoryProvider.get());
    }

    /**
     * Temperature reads go through the location repository. UsageViewModel is the only consumer,
     * with fetchTemperatureUseCaseImpl as the fetch counterpart.
     */
    private GetTemperatureUseCaseImpl getTemperatureUseCaseImpl() {
      return new GetTemperatureUseCaseImpl(provideLocationRepositoryProvider.get());
    }

    /**
     * Uses the insights tab config use case rather than the tab features one that the forecast and
     * dynamic variants take.
     */
    private GetHighResolutionUseCaseImpl getHighResolutionUseCaseImpl() {
      return new GetHighResolutionUseCaseImpl(provideLocationRepositoryProvider.get(), provideGetInsightsTabConfigUseCaseProvider.get());
    }

    /**
     * Combines the breakdown repository singleton with a fresh consumption use case. Each call
     * creates three objects: this one, a GetConsumptionUseCaseImpl and its GetFuelUseCaseImpl.
     */
    private GetBreakdownUseCaseImpl getBreakdownUseCaseImpl() {
      return new GetBreakdownUseCaseImpl(provideBreakdownRepositoryProvider.get(), getConsumptionUseCaseImpl());
    }

    /**
     * Unlike its get counterpart, this takes the GetLocationUseCase singleton along with the
     * breakdown repository.
     */
    private FetchBreakdownUseCaseImpl fetchBreakdownUseCaseImpl() {
      return new FetchBreakdownUseCaseImpl(bindGetLocationUseCaseProvider.get(), provideBreakdownRepositoryProvider.get());
    }

    /**
     * Each call builds its own GetImportPriceUseCaseImpl, so it never shares that object with the
     * energy price card use case.
     */
    private GetDailyPriceCardDataUseCaseImpl getDailyPriceCardDataUseCaseImpl() {
      return new GetDailyPriceCardDataUseCaseImpl(getImportPriceUseCaseImpl(), provideLocationRepositoryProvider.get());
    }

    /**
     * HomeDataSource is a concrete class built fresh on each call. BillingRepositoryImpl,
     * HomeBillingRepositoryImpl and MainViewModel each hold a separate instance over the shared
     * API client.
     */
    private HomeDataSource homeDataSource() {
      return new HomeDataSource(provideEliqApiProvider.get());
    }

    /**
     * Reads from the user DAO singleton. ContactFormViewModel is the only consumer.
     */
    private UserEmailUseCaseImpl userEmailUseCaseImpl() {
      return new UserEmailUseCaseImpl(provideUserDAOProvider.get());
    }

    /**
     * Only FormsRepository (id 33) calls this, and that binding is scoped, so this is built once
     * per root component.
     */
    private FormsDataSourceImpl formsDataSourceImpl() {
      return new FormsDataSourceImpl(provideEliqApiProvider.get());
    }

    /**
     * The consent fetch, get, update, links and approval use cases all wrap the single
     * ConsentRepository, so they all act on the same repository object.
     */
    private FetchUserConsentsUseCaseUseCaseImpl fetchUserConsentsUseCaseUseCaseImpl() {
      return new FetchUserConsentsUseCaseUseCaseImpl(provideConsentRepositoryProvider.get());
    }

    /**
     * Requested by the contact support, login and main view models. Each request creates a
     * separate instance.
     */
    private GetConsentsUseCaseImpl getConsentsUseCaseImpl() {
      return new GetConsentsUseCaseImpl(provideConsentRepositoryProvider.get());
    }

    /**
     * Each of the six view models that use it (contact support, high-res consent, the login
     * variants and MainViewModel) gets its own instance.
     */
    private UpdateConsentUseCaseImpl updateConsentUseCaseImpl() {
      return new UpdateConsentUseCaseImpl(provideConsentRepositoryProvider.get());
    }

    /**
     * Reaches the contract renewal link through the tariff repository singleton.
     * ContractRenewalViewModel is the only consumer.
     */
    private FetchContractRenewalLinkUseCaseImpl fetchContractRenewalLinkUseCaseImpl() {
      return new FetchContractRenewalLinkUseCaseImpl(provideTariffRepositoryProvider.get());
    }

    /**
     * Takes only the fuel repository, without the location repository that GetFuelUseCaseImpl also
     * needs. DailyViewModel is the only consumer.
     */
    private FetchFuelByDateUseCaseImpl fetchFuelByDateUseCaseImpl() {
      return new FetchFuelByDateUseCaseImpl(bindFuelRepositoryProvider.get());
    }

    /**
     * Four scoped inputs: settings items, location use case, consent repository and features.
     * DailyViewModel and MainViewModel each get a fresh instance.
     */
    private ShowHighResConsentScreenUseCaseImpl showHighResConsentScreenUseCaseImpl() {
      return new ShowHighResConsentScreenUseCaseImpl(provideGetSettingsItemsUseCaseProvider.get(), bindGetLocationUseCaseProvider.get(), provideConsentRepositoryProvider.get(), provideMutableFeaturesProvider.get());
    }

    /**
     * Wraps the consent repository. HighResDataConsentViewModel is the only consumer.
     */
    private UserApprovedHigResDataUseCaseImpl userApprovedHigResDataUseCaseImpl() {
      return new UserApprovedHigResDataUseCaseImpl(provideConsentRepositoryProvider.get());
    }

    /**
     * Shares the location repository with getSimilarHomesDataUseCaseImpl. HomeProfileViewModel and
     * MainViewModel request it.
     */
    private FetchSimilarHomesDataUseCaseImpl fetchSimilarHomesDataUseCaseImpl() {
      return new FetchSimilarHomesDataUseCaseImpl(provideLocationRepositoryProvider.get());
    }

    /**
     * HomeViewModel is the only consumer. fetchCO2UseCaseImpl, used by MainViewModel, is its fetch
     * counterpart.
     */
    private GetCO2UseCaseImpl getCO2UseCaseImpl() {
      return new GetCO2UseCaseImpl(provideLocationRepositoryProvider.get());
    }

    /**
     * Wraps the budget repository. HomeViewModel and NotificationsViewModel each build their own
     * copy.
     */
    private GetBudgetUseCaseImpl getBudgetUseCaseImpl() {
      return new GetBudgetUseCaseImpl(provideBudgetRepositoryProvider.get());
    }

    /**
     * Each call creates five objects: this use case, a forecast use case, a consumption use case
     * with its own fuel use case, and a similar-homes use case. The only shared input is the
     * GetLocationUseCase singleton.
     */
    private GetConsumptionCardDataUseCaseImpl getConsumptionCardDataUseCaseImpl() {
      return new GetConsumptionCardDataUseCaseImpl(getForecastUseCaseImpl(), getConsumptionUseCaseImpl(), getSimilarHomesDataUseCaseImpl(), bindGetLocationUseCaseProvider.get());
    }

    /**
     * Also five new objects per call: this card use case plus the production and consumption
     * dynamic use cases, each with its own GetFuelUseCaseImpl.
     */
    private GetHomePVCardDataUseCaseImpl getHomePVCardDataUseCaseImpl() {
      return new GetHomePVCardDataUseCaseImpl(getProductionDynamicUseCaseImpl(), getConsumptionDynamicUseCaseImpl());
    }

    /**
     * Builds its own GetImportPriceUseCaseImpl and adds the location repository singleton.
     */
    private GetEnergyPriceCardDataUseCaseImpl getEnergyPriceCardDataUseCaseImpl() {
      return new GetEnergyPriceCardDataUseCaseImpl(getImportPriceUseCaseImpl(), provideLocationRepositoryProvider.get());
    }

    /**
     * Takes the home billing repository and the home cards use case. HomeViewModel is the only
     * consumer.
     */
    private FetchLocationBillsUseCaseImpl fetchLocationBillsUseCaseImpl() {
      return new FetchLocationBillsUseCaseImpl(bindHomeBillingRepositoryProvider.get(), provideGetHomeCardsUseCaseProvider.get());
    }

    /**
     * Reads through the same home billing repository as the fetch use case above, which is the
     * only object the two share.
     */
    private GetLocationBillsUseCaseImpl getLocationBillsUseCaseImpl() {
      return new GetLocationBillsUseCaseImpl(bindHomeBillingRepositoryProvider.get());
    }

    /**
     * Built only when MeterReadRepository (id 63) is first resolved, which makes it one per root
     * component.
     */
    private MeterReadDataSourceImpl meterReadDataSourceImpl() {
      return new MeterReadDataSourceImpl(provideEliqApiProvider.get());
    }

    /**
     * Pairs the location use case with the home billing repository, both singletons. HomeViewModel
     * is the only consumer.
     */
    private LocationBillingAccountsUseCaseImpl locationBillingAccountsUseCaseImpl() {
      return new LocationBillingAccountsUseCaseImpl(bindGetLocationUseCaseProvider.get(), bindHomeBillingRepositoryProvider.get());
    }

    /**
     * Three scoped inputs: the location repository, the app structure repository and the insights
     * tab config use case.
     */
    private FetchImportPriceUseCaseImpl fetchImportPriceUseCaseImpl() {
      return new FetchImportPriceUseCaseImpl(provideLocationRepositoryProvider.get(), provideAppStructureRepositoryProvider.get(), provideGetInsightsTabConfigUseCaseProvider.get());
    }

    /**
     * This and the fetch use cases through fetchFuelUseCaseImpl are consumed only by
     * MainViewModel, which gets a fresh instance of each.
     */
    private FetchTemperatureUseCaseImpl fetchTemperatureUseCaseImpl() {
      return new FetchTemperatureUseCaseImpl(provideLocationRepositoryProvider.get());
    }

    /**
     * The only fetch use case here that also takes the user DAO, next to the location repository.
     */
    private FetchUserLocationUseCaseImpl fetchUserLocationUseCaseImpl() {
      return new FetchUserLocationUseCaseImpl(provideLocationRepositoryProvider.get(), provideUserDAOProvider.get());
    }

    private FetchCO2UseCaseImpl fetchCO2UseCaseImpl() {
      return new FetchCO2UseCaseImpl(provideLocationRepositoryProvider.get());
    }

    /**
     * Writes through the same budget repository that getBudgetUseCaseImpl reads, the one object
     * they share.
     */
    private FetchBudgetUseCaseImpl fetchBudgetUseCaseImpl() {
      return new FetchBudgetUseCaseImpl(provideBudgetRepositoryProvider.get());
    }

    private FetchForecastUseCaseImpl fetchForecastUseCaseImpl() {
      return new FetchForecastUseCaseImpl(provideLocationRepositoryProvider.get(), provideGetInsightsTabFeaturesUseCaseProvider.get());
    }

    /**
     * Takes the PV saving repository and the app structure repository. The get side of PV savings
     * uses the same PV saving repository.
     */
    private FetchPVSavingUseCaseImpl fetchPVSavingUseCaseImpl() {
      return new FetchPVSavingUseCaseImpl(providePVSavingRepositoryProvider.get(), provideAppStructureRepositoryProvider.get());
    }

    /**
     * Pairs the fuel repository with the app structure repository, unlike the get side, which
     * pairs it with the location repository.
     */
    private FetchFuelUseCaseImpl fetchFuelUseCaseImpl() {
      return new FetchFuelUseCaseImpl(bindFuelRepositoryProvider.get(), provideAppStructureRepositoryProvider.get());
    }

    /**
     * Used only by MeterHistoryViewModel. It wraps the shared meter read repository.
     */
    private FetchMeterHistoryUseCaseImpl fetchMeterHistoryUseCaseImpl() {
      return new FetchMeterHistoryUseCaseImpl(bindMeterReadRepositoryProvider.get());
    }

    /**
     * Wraps a fresh fuel use case. Only the PV usage card use case builds one.
     */
    private GetProductionUseCaseImpl getProductionUseCaseImpl() {
      return new GetProductionUseCaseImpl(getFuelUseCaseImpl());
    }

    /**
     * Each call creates three objects: this card use case, a GetProductionUseCaseImpl and its
     * GetFuelUseCaseImpl.
     */
    private GetPVUsageCardDataUseCaseImpl getPVUsageCardDataUseCaseImpl() {
      return new GetPVUsageCardDataUseCaseImpl(getProductionUseCaseImpl(), provideLocationRepositoryProvider.get());
    }

    private GetPVSavingUseCaseImpl getPVSavingUseCaseImpl() {
      return new GetPVSavingUseCaseImpl(providePVSavingRepositoryProvider.get());
    }

    /**
     * Each call creates two objects: this card use case and a GetPVSavingUseCaseImpl over the PV
     * saving repository.
     */
    private GetPVSavingCardDataUseCaseImpl getPVSavingCardDataUseCaseImpl() {
      return new GetPVSavingCardDataUseCaseImpl(getPVSavingUseCaseImpl());
    }

    /**
     * Reads the user DAO like userEmailUseCaseImpl. SettingsViewModel is the only consumer.
     */
    private UserNameUseCaseImpl userNameUseCaseImpl() {
      return new UserNameUseCaseImpl(provideUserDAOProvider.get());
    }

    private GetConsentLinksUseCaseImpl getConsentLinksUseCaseImpl() {
      return new GetConsentLinksUseCaseImpl(provideConsentRepositoryProvider.get());
    }

    /**
     * Takes the app structure and translation repositories. SplashViewModel is the only consumer.
     */
    private FetchTranslationUseCaseImpl fetchTranslationUseCaseImpl() {
      return new FetchTranslationUseCaseImpl(provideAppStructureRepositoryProvider.get(), provideTranslationRepositoryProvider.get());
    }

    /**
     * This and the post, post-result and get-meters use cases all serve SubmitMeterReadViewModel
     * through the one meter read repository.
     */
    private FetchMetersUseCaseImpl fetchMetersUseCaseImpl() {
      return new FetchMetersUseCaseImpl(bindMeterReadRepositoryProvider.get());
    }

    private PostMeterReadUseCaseImpl postMeterReadUseCaseImpl() {
      return new PostMeterReadUseCaseImpl(bindMeterReadRepositoryProvider.get());
    }

    private GetPostMeterResultUseCaseImpl getPostMeterResultUseCaseImpl() {
      return new GetPostMeterResultUseCaseImpl(bindMeterReadRepositoryProvider.get());
    }

    /**
     * Assigns ids 0 to 67. Each DoubleCheck.provider wrapper caches the first value its
     * SwitchingProvider returns and guards that first call with a lock, so concurrent first
     * requests from different threads still see one instance.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final ApplicationModule applicationModuleParam) {
      this.provideAnalyticsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsRepository>(singletonCImpl, 0));
      this.provideTrackEventUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<TrackEventUseCase>(singletonCImpl, 1));
      // LocationRepository (id 3) is assigned before GetLocationUseCase (id 2) even though its id
      // is higher. Ids only select a switch branch and carry no ordering meaning.
      this.provideLocationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LocationRepository>(singletonCImpl, 3));
      this.bindGetLocationUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetLocationUseCase>(singletonCImpl, 2));
      this.provideEliqApiProvider = DoubleCheck.provider(new SwitchingProvider<EliqApi>(singletonCImpl, 6));
      this.bindsHomeProfileDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<HomeProfileDataSource>(singletonCImpl, 5));
      this.providePreferenceManagerProvider = DoubleCheck.provider(new SwitchingProvider<PreferenceManager>(singletonCImpl, 7));
      this.provideMutableFeaturesProvider = DoubleCheck.provider(new SwitchingProvider<Features>(singletonCImpl, 8));
      this.provideShouldShowHomeWizardUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ShouldShowHomeWizardUseCase>(singletonCImpl, 9));
      this.provideShouldShowPersonalisedImagesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ShouldShowPersonalisedImagesUseCase>(singletonCImpl, 10));
      // The home profile repository's six dependencies are assigned above it. Resolution is lazy,
      // though, so only the field assignments, not their order, are required before the first
      // get().
      this.bindsHomeProfileRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HomeProfileRepository>(singletonCImpl, 4));
      this.provideBreakdownRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BreakdownRepository>(singletonCImpl, 11));
      this.provideEliqDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<EliqDB>(singletonCImpl, 12));
      this.provideGetLocationIconFlagUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetLocationIconFlagUseCase>(singletonCImpl, 13));
      this.provideBillingAccountsDAOProvider = DoubleCheck.provider(new SwitchingProvider<BillingAccountsDAO>(singletonCImpl, 16));
      this.bindGetBillingAccountUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetBillingAccountUseCase>(singletonCImpl, 15));
      this.bindBillingAccountSpinnerManagerProvider = DoubleCheck.provider(new SwitchingProvider<BillingAccountSpinnerManager>(singletonCImpl, 14));
      this.bindLocationsDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<LocationsDataSource>(singletonCImpl, 18));
      this.provideElectricityDAOProvider = DoubleCheck.provider(new SwitchingProvider<ElectricityDAO>(singletonCImpl, 19));
      this.provideGasDAOProvider = DoubleCheck.provider(new SwitchingProvider<GasDAO>(singletonCImpl, 20));
      this.provideDistrictHeatingDAOProvider = DoubleCheck.provider(new SwitchingProvider<DistrictHeatingDAO>(singletonCImpl, 21));
      // FuelRepository (id 17) follows the locations data source and the three fuel DAOs (ids 18
      // to 21) that its case reads.
      this.bindFuelRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FuelRepository>(singletonCImpl, 17));
      this.provideGetInsightsTabFeaturesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetInsightsTabFeaturesUseCase>(singletonCImpl, 22));
      this.provideGetInsightsTabConfigUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetInsightsTabConfigUseCase>(singletonCImpl, 23));
      this.bindInsightsToggleRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<InsightsFilterStates>(singletonCImpl, 24));
      this.bindBillingDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<BillingDataSource>(singletonCImpl, 26));
      this.provideUserDAOProvider = DoubleCheck.provider(new SwitchingProvider<UserDAO>(singletonCImpl, 27));
      this.bindGetBillsTabUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetBillsTabUseCase>(singletonCImpl, 28));
      // BillingRepository (id 25) comes after ids 26, 27 and 28, which its case reads together
      // with the shared billing accounts DAO.
      this.bindBillingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BillingRepository>(singletonCImpl, 25));
      this.bindFetchBillsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<FetchBillsUseCase>(singletonCImpl, 29));
      this.bindGetBillsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetBillsUseCase>(singletonCImpl, 30));
      this.provideBudgetRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BudgetRepository>(singletonCImpl, 31));
      this.provideGetSettingsItemsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetSettingsItemsUseCase>(singletonCImpl, 32));
      this.bindFormsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FormsRepository>(singletonCImpl, 33));
      this.provideChatRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ChatRepository>(singletonCImpl, 34));
      this.provideTranslationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TranslationRepository>(singletonCImpl, 36));
      this.bindGetTranslationUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetTranslationUseCase>(singletonCImpl, 35));
      this.provideLoginRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LoginRepository>(singletonCImpl, 37));
      this.provideNotificationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NotificationsRepository>(singletonCImpl, 38));
      this.provideConsentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ConsentRepository>(singletonCImpl, 39));
      this.provideTokenRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TokenRepository>(singletonCImpl, 41));
      this.providePVSavingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PVSavingRepository>(singletonCImpl, 42));
      // Logout (id 40) is placed after the token and PV saving repositories (ids 41 and 42). Its
      // other ten dependencies were assigned earlier in this pass.
      this.bindLogoutUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<LogoutUseCase>(singletonCImpl, 40));
      this.provideTariffRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TariffRepository>(singletonCImpl, 43));
      this.provideCustomerInfoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CustomerInfoRepository>(singletonCImpl, 44));
      this.provideEvDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<EvDataSource>(singletonCImpl, 47));
      this.bindEvRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<EvRepository>(singletonCImpl, 46));
      // The EV chain reads 47 (data source), then 46 (repository), then 45 (list use case). Every
      // later EV binding reuses the repository from id 46.
      this.bindGetEvVehiclesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetEVsUseCase>(singletonCImpl, 45));
      this.provideUserRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserRepository>(singletonCImpl, 49));
      this.bindGetEvVehicleUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetEvDetailUseCase>(singletonCImpl, 48));
      this.bindChangeEvChargingUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ChangeEvChargingUseCase>(singletonCImpl, 50));
      this.bindRemoveEvUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<RemoveEvUseCase>(singletonCImpl, 51));
      this.bindGetSmartChargeConfigUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<SmartChargeConfigUseCase>(singletonCImpl, 52));
      this.bindGetAvailableVendorsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetAvailableVendorsUseCase>(singletonCImpl, 53));
      this.bindGetEvVendorAuthUrlUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetEvVendorAuthUrlUseCase>(singletonCImpl, 54));
      this.provideGetHomeCardsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetHomeCardsUseCase>(singletonCImpl, 55));
      this.bindWeatherDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<WeatherDataSource>(singletonCImpl, 58));
      this.bindWeatherRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WeatherRepository>(singletonCImpl, 57));
      // The weather chain 58, 57, 56 follows the same pattern: the data source is built on the API
      // client, wrapped by the repository, then by the use case.
      this.bindGetCurrentLocationTemperatureUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetCurrentWeatherUseCase>(singletonCImpl, 56));
      this.provideShouldShowCustomMessageUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ShouldShowCustomMessageUseCase>(singletonCImpl, 59));
      this.provideGetInfoLinkCardsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetInfoLinkCardsUseCase>(singletonCImpl, 60));
      this.bindHomeBillingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HomeBillingRepository>(singletonCImpl, 61));
      this.bindMeterReadRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MeterReadRepository>(singletonCImpl, 63));
      this.provideAppStructureRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AppStructureRepository>(singletonCImpl, 64));
      // The meter read card use case (id 62) reads the meter read repository (63) and the app
      // structure repository (64), both assigned just above.
      this.bindGetMeterReadCardUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetMeterReadCardUseCase>(singletonCImpl, 62));
      this.bindFetchSMRDevicesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<FetchSMRDevicesUseCase>(singletonCImpl, 65));
      this.bindGetEvCardDataUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetEvCardDataUseCase>(singletonCImpl, 66));
      this.bindUpdateEvDataUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<UpdateEvDataUseCase>(singletonCImpl, 67));
    }

    /**
     * Second pass for ids 68 to 74. It uses the same DoubleCheck scheme, so splitting the
     * assignments across two methods changes nothing about scoping or lifetime.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final ApplicationContextModule applicationContextModuleParam,
        final ApplicationModule applicationModuleParam) {
      this.providePackageNameProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 68));
      this.provideGetHardCodedUserUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetHardCodedUserUseCase>(singletonCImpl, 69));
      this.provideMainTabsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetMainTabsUseCase>(singletonCImpl, 70));
      this.bindGetMeterHistoryUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetMeterHistoryUseCase>(singletonCImpl, 71));
      this.provideGetPVCardUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetPVCardUseCase>(singletonCImpl, 72));
      this.bindGetMetersUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetMetersUseCase>(singletonCImpl, 73));
      this.provideGetLoginScreenTypeUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetLoginScreenTypeUseCase>(singletonCImpl, 74));
    }

    /**
     * The application class has no members for this component to set, so the call has nothing to
     * assign.
     */
    @Override
    public void injectEliqApplication(EliqApplication eliqApplication) {
    }

    /**
     * An empty set means no module contributed a value for this flag, so Hilt falls back to its
     * default handling of fragment contexts.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.emptySet();
    }

    /**
     * Each call returns a new builder, and each build() produces a separate retained component
     * with its own lifecycle provider.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Each call returns a new builder that only carries the root reference. The service must be
     * set before build().
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * One provider class serves all 75 root bindings. The id chosen in initialize selects a case
     * that builds the object, and dependencies come from the root's provider fields or factory
     * methods at the moment get() runs.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Valid range is 0 to 74. Any other value reaches the default branch on the first get().
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * Called through the DoubleCheck wrapper, so each case normally runs once per component. If
       * a case throws, nothing is cached and the next get() tries again. Each cast to T is
       * unchecked, so a field's declared type must match what its id's case returns.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // io.jalvolia.analytics.AnalyticsRepository 
          // Built from ApplicationModule alone. The same analytics repository ends up in every
          // injected activity and fragment.
          return (T) ApplicationModule_ProvideAnalyticsRepositoryFactory.provideAnalyticsRepository(singletonCImpl.applicationModule);

          case 1: // io.jalvolia.analytics.TrackEventUseCase 
          return (T) ApplicationModule_ProvideTrackEventUseCaseFactory.provideTrackEventUseCase(singletonCImpl.applicationModule);

          case 2: // io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase 
          // Resolving this forces LocationRepository (id 3) to be built first if it has not been
          // already. Later calls reuse both objects.
          return (T) new GetLocationUseCaseImpl(singletonCImpl.provideLocationRepositoryProvider.get());

          case 3: // io.jalvolia.core.consumption.domain.repository.LocationRepository 
          // The context is read from ApplicationContextModule each time a context-taking case
          // runs. This binding is scoped, so that happens once.
          return (T) ApplicationModule_ProvideLocationRepositoryFactory.provideLocationRepository(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepository 
          // Arguments are evaluated left to right, resolving ids 5, 7, 8, 9, 10 and 2. Those pull
          // in the API client (6) and location repository (3), so the first lookup on a fresh
          // component can build eight other singletons plus this one.
          return (T) new HomeProfileRepositoryImpl(singletonCImpl.bindsHomeProfileDataSourceProvider.get(), singletonCImpl.providePreferenceManagerProvider.get(), singletonCImpl.provideMutableFeaturesProvider.get(), singletonCImpl.provideShouldShowHomeWizardUseCaseProvider.get(), singletonCImpl.provideShouldShowPersonalisedImagesUseCaseProvider.get(), singletonCImpl.bindGetLocationUseCaseProvider.get());

          case 5: // io.jalvolia.core.main_menu.home_profile_setup.HomeProfileDataSource 
          // The first home profile lookup also builds the shared API client here, unless an
          // earlier binding already did.
          return (T) new HomeProfileDataSourceImpl(singletonCImpl.provideEliqApiProvider.get());

          case 6: // io.jalvolia.network.service.EliqApi 
          // Context-taking factory call. Every data source that needs network access resolves this
          // case first.
          return (T) ApplicationModule_ProvideEliqApiFactory.provideEliqApi(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7: // io.jalvolia.core.database.PreferenceManager 
          // Built from the context. Activities and LogoutUseCaseImpl receive the same preference
          // manager.
          return (T) ApplicationModule_ProvidePreferenceManagerFactory.providePreferenceManager(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 8: // io.jalvolia.features.toggle.Features 
          return (T) ApplicationModule_ProvideMutableFeaturesFactory.provideMutableFeatures(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // io.jalvolia.appstructure.domain.usecase.ShouldShowHomeWizardUseCase 
          return (T) ApplicationModule_ProvideShouldShowHomeWizardUseCaseFactory.provideShouldShowHomeWizardUseCase(singletonCImpl.applicationModule);

          case 10: // io.jalvolia.appstructure.domain.usecase.ShouldShowPersonalisedImagesUseCase 
          return (T) ApplicationModule_ProvideShouldShowPersonalisedImagesUseCaseFactory.provideShouldShowPersonalisedImagesUseCase(singletonCImpl.applicationModule);

          case 11: // io.jalvolia.core.consumption.domain.repository.BreakdownRepository 
          // Built from the context. RefreshDataUseCaseImpl, LogoutUseCaseImpl and both breakdown
          // use cases share it.
          return (T) ApplicationModule_ProvideBreakdownRepositoryFactory.provideBreakdownRepository(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 12: // io.jalvolia.core.database.EliqDB 
          // Database built from the context. The DAO bindings below are produced by their own
          // ApplicationModule methods and do not read this field.
          return (T) ApplicationModule_ProvideEliqDatabaseFactory.provideEliqDatabase(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 13: // io.jalvolia.appstructure.domain.usecase.GetLocationIconFlagUseCase 
          return (T) ApplicationModule_ProvideGetLocationIconFlagUseCaseFactory.provideGetLocationIconFlagUseCase(singletonCImpl.applicationModule);

          case 14: // io.jalvolia.core.manager.BillingAccountSpinnerManager 
          // Chain 14 → 15 → 16: the spinner manager needs the billing account use case, which
          // needs the billing accounts DAO. Resolving 14 on a fresh component builds all three.
          return (T) new BillingAccountSpinnerManagerImpl(singletonCImpl.bindGetBillingAccountUseCaseProvider.get());

          case 15: // io.jalvolia.core.main_menu.ui.bills.usecase.GetBillingAccountUseCase 
          // BillsViewModel gets this same use case directly, besides the spinner manager holding
          // it.
          return (T) new GetBillingAccountUseCaseImpl(singletonCImpl.provideBillingAccountsDAOProvider.get());

          case 16: // io.jalvolia.core.database.accounts.BillingAccountsDAO 
          // Shared by GetBillingAccountUseCaseImpl, BillingRepositoryImpl and
          // MeterReadRepositoryImpl.
          return (T) ApplicationModule_ProvideBillingAccountsDAOFactory.provideBillingAccountsDAO(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 17: // io.jalvolia.core.consumption.domain.repository.FuelRepository 
          // Needs the locations data source (18, which itself needs the API client) and the
          // electricity, gas and district heating DAOs (19 to 21). The first resolution can build
          // six objects in total.
          return (T) new FuelRepositoryImpl(singletonCImpl.bindLocationsDataSourceProvider.get(), singletonCImpl.provideElectricityDAOProvider.get(), singletonCImpl.provideGasDAOProvider.get(), singletonCImpl.provideDistrictHeatingDAOProvider.get());

          case 18: // io.jalvolia.core.consumption.data.LocationsDataSource 
          return (T) new LocationsDataSourceImpl(singletonCImpl.provideEliqApiProvider.get());

          case 19: // io.jalvolia.core.database.fuel.ElectricityDAO 
          return (T) ApplicationModule_ProvideElectricityDAOFactory.provideElectricityDAO(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 20: // io.jalvolia.core.database.fuel.GasDAO 
          return (T) ApplicationModule_ProvideGasDAOFactory.provideGasDAO(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 21: // io.jalvolia.core.database.fuel.DistrictHeatingDAO 
          return (T) ApplicationModule_ProvideDistrictHeatingDAOFactory.provideDistrictHeatingDAO(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 22: // io.jalvolia.appstructure.domain.usecase.GetInsightsTabFeaturesUseCase 
          // Built from ApplicationModule alone. The forecast and dynamic consumption/production
          // use cases read it.
          return (T) ApplicationModule_ProvideGetInsightsTabFeaturesUseCaseFactory.provideGetInsightsTabFeaturesUseCase(singletonCImpl.applicationModule);

          case 23: // io.jalvolia.appstructure.domain.usecase.GetInsightsTabConfigUseCase 
          // Also read directly by the insights view models, besides InsightsFilterStatesImpl and
          // the high-resolution use case.
          return (T) ApplicationModule_ProvideGetInsightsTabConfigUseCaseFactory.provideGetInsightsTabConfigUseCase(singletonCImpl.applicationModule);

          case 24: // io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates 
          // Built from the tab config use case. Resolving it on a fresh component builds id 23
          // first.
          return (T) new InsightsFilterStatesImpl(singletonCImpl.provideGetInsightsTabConfigUseCaseProvider.get());

          case 25: // io.jalvolia.core.main_menu.ui.bills.data.BillingRepository 
          // Mixes scoped and unscoped inputs. A new HomeDataSource is built here, but since this
          // binding is scoped that happens once per root component.
          return (T) new BillingRepositoryImpl(singletonCImpl.bindBillingDataSourceProvider.get(), singletonCImpl.homeDataSource(), singletonCImpl.provideBillingAccountsDAOProvider.get(), singletonCImpl.provideUserDAOProvider.get(), singletonCImpl.bindGetBillsTabUseCaseProvider.get());

          case 26: // io.jalvolia.core.main_menu.ui.bills.data.BillingDataSource 
          return (T) new BillingDataSourceImpl(singletonCImpl.provideEliqApiProvider.get());

          case 27: // io.jalvolia.core.database.user.UserDAO 
          return (T) ApplicationModule_ProvideUserDAOFactory.provideUserDAO(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 28: // io.jalvolia.appstructure.domain.usecase.GetBillsTabUseCase 
          // Built from ApplicationModule with no context. Both billing repositories receive this
          // same instance.
          return (T) ApplicationModule_BindGetBillsTabUseCaseFactory.bindGetBillsTabUseCase(singletonCImpl.applicationModule);

          case 29: // io.jalvolia.core.main_menu.ui.bills.usecase.FetchBillsUseCase 
          // This and GetBillsUseCase (id 30) wrap the same billing repository.
          return (T) new FetchBillsUseCaseImpl(singletonCImpl.bindBillingRepositoryProvider.get());

          case 30: // io.jalvolia.core.main_menu.ui.bills.usecase.GetBillsUseCase 
          return (T) new GetBillsUseCaseImpl(singletonCImpl.bindBillingRepositoryProvider.get());

          case 31: // io.jalvolia.core.main_menu.budget.data.BudgetRepository 
          // Context-taking factory. The budget use cases, BudgetViewModel and the logout use case
          // all share it.
          return (T) ApplicationModule_ProvideBudgetRepositoryFactory.provideBudgetRepository(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 32: // io.jalvolia.appstructure.domain.usecase.GetSettingsItemsUseCase 
          return (T) ApplicationModule_ProvideGetSettingsItemsUseCaseFactory.provideGetSettingsItemsUseCase(singletonCImpl.applicationModule);

          case 33: // io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form.FormsRepository 
          // The only caller of formsDataSourceImpl(), so the forms data source lives exactly as
          // long as this singleton.
          return (T) new FormsRepositoryImpl(singletonCImpl.formsDataSourceImpl());

          case 34: // io.jalvolia.core.chat.ChatRepository 
          return (T) ApplicationModule_ProvideChatRepositoryFactory.provideChatRepository(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 35: // io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase 
          // Resolving this builds the translation repository (id 36) first. Both then stay cached.
          return (T) new GetTranslationUseCaseImpl(singletonCImpl.provideTranslationRepositoryProvider.get());

          case 36: // io.jalvolia.core.translation.domain.repository.TranslationRepository 
          return (T) ApplicationModule_ProvideTranslationRepositoryFactory.provideTranslationRepository(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 37: // io.jalvolia.core.login.data.LoginRepository 
          return (T) ApplicationModule_ProvideLoginRepositoryFactory.provideLoginRepository(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 38: // io.jalvolia.core.notifications.data.NotificationsRepository 
          return (T) ApplicationModule_ProvideNotificationRepositoryFactory.provideNotificationRepository(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 39: // io.jalvolia.core.consent.data.ConsentRepository 
          return (T) ApplicationModule_ProvideConsentRepositoryFactory.provideConsentRepository(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 40: // io.jalvolia.core.login.usecase.LogoutUseCase 
          // Twelve singletons are resolved in argument order. On a fresh component that also
          // builds the home profile chain under id 4 and the fuel chain under id 17, so the first
          // logout lookup can construct well over twenty objects.
          return (T) new LogoutUseCaseImpl(singletonCImpl.provideNotificationRepositoryProvider.get(), singletonCImpl.provideBudgetRepositoryProvider.get(), singletonCImpl.provideLoginRepositoryProvider.get(), singletonCImpl.provideTokenRepositoryProvider.get(), singletonCImpl.provideAnalyticsRepositoryProvider.get(), singletonCImpl.provideLocationRepositoryProvider.get(), singletonCImpl.providePVSavingRepositoryProvider.get(), singletonCImpl.bindsHomeProfileRepositoryProvider.get(), singletonCImpl.provideBreakdownRepositoryProvider.get(), singletonCImpl.bindFuelRepositoryProvider.get(), singletonCImpl.provideEliqDatabaseProvider.get(), singletonCImpl.providePreferenceManagerProvider.get());

          case 41: // io.jalvolia.network.service.TokenRepository 
          return (T) ApplicationModule_ProvideTokenRepositoryFactory.provideTokenRepository(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 42: // io.jalvolia.core.main_menu.ui.pv.data.PVSavingRepository 
          return (T) ApplicationModule_ProvidePVSavingRepositoryFactory.providePVSavingRepository(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 43: // io.jalvolia.core.main_menu.ui.settings.tariff.TariffRepository 
          return (T) ApplicationModule_ProvideTariffRepositoryFactory.provideTariffRepository(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 44: // io.jalvolia.core.main_menu.ui.settings.customer_info.CustomerInfoRepository 
          return (T) ApplicationModule_ProvideCustomerInfoRepositoryFactory.provideCustomerInfoRepository(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 45: // io.jalvolia.core.ev.domain.GetEVsUseCase 
          // All EV use cases take the same EvRepositoryImpl from id 46, which wraps the single
          // EvDataSource from id 47.
          return (T) new GetEVsUseCaseImpl(singletonCImpl.bindEvRepositoryProvider.get());

          case 46: // io.jalvolia.core.ev.data.EvRepository 
          return (T) new EvRepositoryImpl(singletonCImpl.provideEvDataSourceProvider.get());

          case 47: // io.jalvolia.core.ev.data.EvDataSource 
          return (T) ApplicationModule_ProvideEvDataSourceFactory.provideEvDataSource(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 48: // io.jalvolia.core.ev.domain.GetEvDetailUseCase 
          // Adds the user repository (id 49). The EV card use case (id 66) later receives this
          // same detail use case.
          return (T) new GetEvDetailUseCaseImpl(singletonCImpl.bindEvRepositoryProvider.get(), singletonCImpl.provideUserRepositoryProvider.get());

          case 49: // io.jalvolia.core.user.data.UserRepository 
          return (T) ApplicationModule_ProvideUserRepositoryFactory.provideUserRepository(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 50: // io.jalvolia.core.ev.domain.ChangeEvChargingUseCase 
          return (T) new ChangeEvChargingUseCaseImpl(singletonCImpl.bindEvRepositoryProvider.get(), singletonCImpl.provideUserRepositoryProvider.get());

          case 51: // io.jalvolia.core.ev.domain.RemoveEvUseCase 
          return (T) new RemoveEvUseCaseImpl(singletonCImpl.bindEvRepositoryProvider.get(), singletonCImpl.provideUserRepositoryProvider.get());

          case 52: // io.jalvolia.core.ev.domain.SmartChargeConfigUseCase 
          // The only EV use case that also takes the location repository.
          return (T) new SmartChargeConfigUseCaseImpl(singletonCImpl.bindEvRepositoryProvider.get(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.provideLocationRepositoryProvider.get());

          case 53: // io.jalvolia.core.ev.domain.GetAvailableVendorsUseCase 
          return (T) new GetAvailableVendorsUseCaseImpl(singletonCImpl.bindEvRepositoryProvider.get(), singletonCImpl.provideUserRepositoryProvider.get());

          case 54: // io.jalvolia.core.ev.domain.GetEvVendorAuthUrlUseCase 
          return (T) new GetEvVendorAuthUrlUseCaseImpl(singletonCImpl.bindEvRepositoryProvider.get(), singletonCImpl.provideUserRepositoryProvider.get());

          case 55: // io.jalvolia.appstructure.domain.usecase.GetHomeCardsUseCase 
          // The only use case built with the application context. HomeViewModel, MainViewModel,
          // FetchSMRDevicesUseCaseImpl and the location bills fetch use case share it.
          return (T) ApplicationModule_ProvideGetHomeCardsUseCaseFactory.provideGetHomeCardsUseCase(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 56: // io.jalvolia.core.weather.domain.usecase.GetCurrentWeatherUseCase 
          return (T) new GetCurrentWeatherUseCaseImpl(singletonCImpl.bindWeatherRepositoryProvider.get());

          case 57: // io.jalvolia.core.weather.data.WeatherRepository 
          // Needs the weather data source (id 58), which needs the API client (id 6).
          return (T) new WeatherRepositoryImpl(singletonCImpl.bindWeatherDataSourceProvider.get());

          case 58: // io.jalvolia.core.weather.data.WeatherDataSource 
          return (T) new WeatherDataSourceImpl(singletonCImpl.provideEliqApiProvider.get());

          case 59: // io.jalvolia.appstructure.domain.usecase.ShouldShowCustomMessageUseCase 
          return (T) ApplicationModule_ProvideShouldShowCustomMessageUseCaseFactory.provideShouldShowCustomMessageUseCase(singletonCImpl.applicationModule);

          case 60: // io.jalvolia.appstructure.domain.usecase.GetInfoLinkCardsUseCase 
          return (T) ApplicationModule_ProvideGetInfoLinkCardsUseCaseFactory.provideGetInfoLinkCardsUseCase(singletonCImpl.applicationModule);

          case 61: // io.jalvolia.core.main_menu.ui.home.data.HomeBillingRepository 
          // Shares the billing data source (26) and bills tab use case (28) with
          // BillingRepositoryImpl, but builds its own HomeDataSource.
          return (T) new HomeBillingRepositoryImpl(singletonCImpl.bindBillingDataSourceProvider.get(), singletonCImpl.homeDataSource(), singletonCImpl.bindGetBillsTabUseCaseProvider.get());

          case 62: // io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMeterReadCardUseCase 
          // Combines the meter read repository (63) with the app structure repository (64).
          return (T) new GetMeterReadCardUseCaseImpl(singletonCImpl.bindMeterReadRepositoryProvider.get(), singletonCImpl.provideAppStructureRepositoryProvider.get());

          case 63: // io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data.MeterReadRepository 
          // Reads the shared billing accounts DAO and a fresh MeterReadDataSourceImpl. That data
          // source is built only here.
          return (T) new MeterReadRepositoryImpl(singletonCImpl.provideBillingAccountsDAOProvider.get(), singletonCImpl.meterReadDataSourceImpl());

          case 64: // io.jalvolia.appstructure.domain.repository.AppStructureRepository 
          // Built from ApplicationModule with no context. Several fetch use cases and
          // HomeViewModel share it.
          return (T) ApplicationModule_ProvideAppStructureRepositoryFactory.provideAppStructureRepository(singletonCImpl.applicationModule);

          case 65: // io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.FetchSMRDevicesUseCase 
          // Uses the meter read repository together with the home cards use case (id 55).
          return (T) new FetchSMRDevicesUseCaseImpl(singletonCImpl.bindMeterReadRepositoryProvider.get(), singletonCImpl.provideGetHomeCardsUseCaseProvider.get());

          case 66: // io.jalvolia.core.ev.domain.GetEvCardDataUseCase 
          // Resolving this can trigger ids 46, 47, 48 and 49 on a fresh component, because the
          // detail use case needs the user repository.
          return (T) new GetEvCardDataUseCaseImpl(singletonCImpl.bindEvRepositoryProvider.get(), singletonCImpl.bindGetEvVehicleUseCaseProvider.get());

          case 67: // io.jalvolia.core.ev.domain.UpdateEvDataUseCase 
          // The only EV use case that takes the user DAO instead of the user repository.
          return (T) new UpdateEvDataUseCaseImpl(singletonCImpl.bindEvRepositoryProvider.get(), singletonCImpl.provideUserDAOProvider.get());

          case 68: // String 
          return (T) ApplicationModule_ProvidePackageNameFactory.providePackageName(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 69: // io.jalvolia.appstructure.domain.usecase.GetHardCodedUserUseCase 
          return (T) ApplicationModule_ProvideGetHardCodedUserUseCaseFactory.provideGetHardCodedUserUseCase(singletonCImpl.applicationModule);

          case 70: // io.jalvolia.appstructure.domain.usecase.GetMainTabsUseCase 
          return (T) ApplicationModule_ProvideMainTabsUseCaseFactory.provideMainTabsUseCase(singletonCImpl.applicationModule);

          case 71: // io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMeterHistoryUseCase 
          return (T) new GetMeterHistoryUseCaseImpl(singletonCImpl.bindMeterReadRepositoryProvider.get());

          case 72: // io.jalvolia.appstructure.domain.usecase.GetPVCardUseCase 
          return (T) ApplicationModule_ProvideGetPVCardUseCaseFactory.provideGetPVCardUseCase(singletonCImpl.applicationModule);

          case 73: // io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMetersUseCase 
          return (T) new GetMetersUseCaseImpl(singletonCImpl.bindMeterReadRepositoryProvider.get());

          case 74: // io.jalvolia.appstructure.domain.usecase.GetLoginScreenTypeUseCase 
          return (T) ApplicationModule_ProvideGetLoginScreenTypeUseCaseFactory.provideGetLoginScreenTypeUseCase(singletonCImpl.applicationModule);

          // Reached only if a SwitchingProvider were created with an id outside 0 to 74.
          // AssertionError marks a mismatch between initialize and this switch, not a recoverable
          // state.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Needs no seed instance, so build() always succeeds and returns a new retained component on
   * every call.
   */
  private static final class ActivityRetainedCBuilder implements EliqApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public EliqApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Retained-activity component. Its only binding of its own is the retained lifecycle, and it
   * otherwise forwards the root to activity and view model builders.
   */
  private static final class ActivityRetainedCImpl extends EliqApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Assigned once in initialize. getActivityRetainedLifecycle reads through it.
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck makes getActivityRetainedLifecycle return the same object for as long as this
      // component lives.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call builds a new activity builder carrying the root and this retained component.
      // ActivityCImpl passes the retained reference on to the view model builders.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle, and every later call returns the cached instance.
      return lifecycleProvider.get();
    }

    /**
     * One-case provider; the only valid id is 0.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Creates a new lifecycle object. The DoubleCheck wrapper above ensures this runs once
          // per retained component.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          // Any id other than 0 reaches this branch.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the one required seed, the Activity, and rejects null immediately.
   */
  private static final class ActivityCBuilder implements EliqApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Stays null until activity() is called, and build() refuses to continue while it is.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public EliqApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity() was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Activity component. It holds no scoped bindings of its own, so every object it injects or
   * hands out comes from the root.
   */
  private static final class ActivityCImpl extends EliqApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Each public inject method delegates to a private helper with the same name plus 2, which
     * fills the fields and returns the instance.
     */
    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
      injectBaseActivity2(baseActivity);
    }

    /**
     * TabBarActivity receives only the BaseActivity members that the helper below sets.
     */
    @Override
    public void injectTabBarActivity(TabBarActivity tabBarActivity) {
      injectTabBarActivity2(tabBarActivity);
    }

    @Override
    public void injectBudgetViewPagerActivity(BudgetViewPagerActivity budgetViewPagerActivity) {
      injectBudgetViewPagerActivity2(budgetViewPagerActivity);
    }

    @Override
    public void injectCreateBudgetActivity(CreateBudgetActivity createBudgetActivity) {
      injectCreateBudgetActivity2(createBudgetActivity);
    }

    @Override
    public void injectEditBudgetActivity(EditBudgetActivity editBudgetActivity) {
      injectEditBudgetActivity2(editBudgetActivity);
    }

    @Override
    public void injectHomeProfileLocationActivity(HomeProfileLocationActivity homeProfileLocationActivity) {
      injectHomeProfileLocationActivity2(homeProfileLocationActivity);
    }

    @Override
    public void injectHomeProfileWizardActivity(HomeProfileWizardActivity homeProfileWizardActivity) {
      injectHomeProfileWizardActivity2(homeProfileWizardActivity);
    }

    @Override
    public void injectHomeProfileActivity(HomeProfileActivity homeProfileActivity) {
      injectHomeProfileActivity2(homeProfileActivity);
    }

    @Override
    public void injectHomeProfileDialogActivity(HomeProfileDialogActivity homeProfileDialogActivity) {
      injectHomeProfileDialogActivity2(homeProfileDialogActivity);
    }

    @Override
    public void injectNotificationSettingsActivity(NotificationSettingsActivity notificationSettingsActivity) {
      injectNotificationSettingsActivity2(notificationSettingsActivity);
    }

    /**
     * SplashActivity receives the same seven base members. It gets a fresh RefreshDataUseCaseImpl
     * like every other activity.
     */
    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    /**
     * Builds a new 32-entry set on every call. Hilt uses it to decide whether a requested view
     * model comes from getHiltViewModelMap or from the default factory, so it must name exactly
     * the classes present in that map.
     */
    @Override
    public Set<String> getViewModelKeys() {
      // The 32 passed to newSetBuilder is only a sizing hint. Adding a view model means adding an
      // entry here, a map entry and a provider id in ViewModelCImpl.
      return SetBuilder.<String>newSetBuilder(32).add(BillSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BillingDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BillsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BudgetViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ContactFormViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ContactSupportViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ContactUsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ContractRenewalViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CustomerInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DailyViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DebugSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EvDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EvVendorsModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HighResDataConsentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginBankIdViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginEmailAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginKeyCloakViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MeterHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MonthlyViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NotificationsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PVViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SubmitMeterReadViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TariffViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WelcomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(YearlyViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Each call starts a new view model builder tied to the root and the retained component, not
      // to this activity component.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call returns a new fragment builder carrying all three parent components.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Each call returns a new view builder carrying all three parent components.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs a freshly built key set with a new ViewModelCBuilder. Every Hilt-created view model
      // then gets its own ViewModelC, built with its SavedStateHandle.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Seven assignments through the static member injector. Six values are shared singletons and
     * refreshDataUseCaseImpl() is the only fresh one, so two injected activities share one
     * analytics repository but hold different refresh use cases.
     */
    private BaseActivity injectBaseActivity2(BaseActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.provideAnalyticsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectTrackEvent(instance, singletonCImpl.provideTrackEventUseCaseProvider.get());
      BaseActivity_MembersInjector.injectGetLocationUC(instance, singletonCImpl.bindGetLocationUseCaseProvider.get());
      // This is the only line in the helper that constructs a new object; the others read cached
      // singletons.
      BaseActivity_MembersInjector.injectRefreshDataUC(instance, singletonCImpl.refreshDataUseCaseImpl());
      BaseActivity_MembersInjector.injectGetLocationIconFlagUseCase(instance, singletonCImpl.provideGetLocationIconFlagUseCaseProvider.get());
      BaseActivity_MembersInjector.injectBillingAccountSpinnerManager(instance, singletonCImpl.bindBillingAccountSpinnerManagerProvider.get());
      // Only the activity helpers set the preference manager; no fragment helper does.
      BaseActivity_MembersInjector.injectPrefsManager(instance, singletonCImpl.providePreferenceManagerProvider.get());
      return instance;
    }

    /**
     * Same seven steps as injectBaseActivity2. The subclass only changes the declared return type,
     * so a member added to BaseActivity must be added to every one of these helpers.
     */
    private TabBarActivity injectTabBarActivity2(TabBarActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.provideAnalyticsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectTrackEvent(instance, singletonCImpl.provideTrackEventUseCaseProvider.get());
      BaseActivity_MembersInjector.injectGetLocationUC(instance, singletonCImpl.bindGetLocationUseCaseProvider.get());
      BaseActivity_MembersInjector.injectRefreshDataUC(instance, singletonCImpl.refreshDataUseCaseImpl());
      BaseActivity_MembersInjector.injectGetLocationIconFlagUseCase(instance, singletonCImpl.provideGetLocationIconFlagUseCaseProvider.get());
      BaseActivity_MembersInjector.injectBillingAccountSpinnerManager(instance, singletonCImpl.bindBillingAccountSpinnerManagerProvider.get());
      BaseActivity_MembersInjector.injectPrefsManager(instance, singletonCImpl.providePreferenceManagerProvider.get());
      return instance;
    }

    /**
     * Budget activities receive only the base members. Budget data reaches them through
     * BudgetViewModel, which is built in ViewModelCImpl.
     */
    private BudgetViewPagerActivity injectBudgetViewPagerActivity2(
        BudgetViewPagerActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.provideAnalyticsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectTrackEvent(instance, singletonCImpl.provideTrackEventUseCaseProvider.get());
      BaseActivity_MembersInjector.injectGetLocationUC(instance, singletonCImpl.bindGetLocationUseCaseProvider.get());
      BaseActivity_MembersInjector.injectRefreshDataUC(instance, singletonCImpl.refreshDataUseCaseImpl());
      BaseActivity_MembersInjector.injectGetLocationIconFlagUseCase(instance, singletonCImpl.provideGetLocationIconFlagUseCaseProvider.get());
      BaseActivity_MembersInjector.injectBillingAccountSpinnerManager(instance, singletonCImpl.bindBillingAccountSpinnerManagerProvider.get());
      BaseActivity_MembersInjector.injectPrefsManager(instance, singletonCImpl.providePreferenceManagerProvider.get());
      return instance;
    }

    private CreateBudgetActivity injectCreateBudgetActivity2(CreateBudgetActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.provideAnalyticsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectTrackEvent(instance, singletonCImpl.provideTrackEventUseCaseProvider.get());
      BaseActivity_MembersInjector.injectGetLocationUC(instance, singletonCImpl.bindGetLocationUseCaseProvider.get());
      BaseActivity_MembersInjector.injectRefreshDataUC(instance, singletonCImpl.refreshDataUseCaseImpl());
      BaseActivity_MembersInjector.injectGetLocationIconFlagUseCase(instance, singletonCImpl.provideGetLocationIconFlagUseCaseProvider.get());
      BaseActivity_MembersInjector.injectBillingAccountSpinnerManager(instance, singletonCImpl.bindBillingAccountSpinnerManagerProvider.get());
      BaseActivity_MembersInjector.injectPrefsManager(instance, singletonCImpl.providePreferenceManagerProvider.get());
      return instance;
    }

    private EditBudgetActivity injectEditBudgetActivity2(EditBudgetActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.provideAnalyticsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectTrackEvent(instance, singletonCImpl.provideTrackEventUseCaseProvider.get());
      BaseActivity_MembersInjector.injectGetLocationUC(instance, singletonCImpl.bindGetLocationUseCaseProvider.get());
      BaseActivity_MembersInjector.injectRefreshDataUC(instance, singletonCImpl.refreshDataUseCaseImpl());
      BaseActivity_MembersInjector.injectGetLocationIconFlagUseCase(instance, singletonCImpl.provideGetLocationIconFlagUseCaseProvider.get());
      BaseActivity_MembersInjector.injectBillingAccountSpinnerManager(instance, singletonCImpl.bindBillingAccountSpinnerManagerProvider.get());
      BaseActivity_MembersInjector.injectPrefsManager(instance, singletonCImpl.providePreferenceManagerProvider.get());
      return instance;
    }

    /**
     * The home profile activities likewise receive only the base members. Their repository access
     * goes through the refresh use case and the view models.
     */
    private HomeProfileLocationActivity injectHomeProfileLocationActivity2(
        HomeProfileLocationActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.provideAnalyticsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectTrackEvent(instance, singletonCImpl.provideTrackEventUseCaseProvider.get());
      BaseActivity_MembersInjector.injectGetLocationUC(instance, singletonCImpl.bindGetLocationUseCaseProvider.get());
      BaseActivity_MembersInjector.injectRefreshDataUC(instance, singletonCImpl.refreshDataUseCaseImpl());
      BaseActivity_MembersInjector.injectGetLocationIconFlagUseCase(instance, singletonCImpl.provideGetLocationIconFlagUseCaseProvider.get());
      BaseActivity_MembersInjector.injectBillingAccountSpinnerManager(instance, singletonCImpl.bindBillingAccountSpinnerManagerProvider.get());
      BaseActivity_MembersInjector.injectPrefsManager(instance, singletonCImpl.providePreferenceManagerProvider.get());
      return instance;
    }

    private HomeProfileWizardActivity injectHomeProfileWizardActivity2(
        HomeProfileWizardActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.provideAnalyticsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectTrackEvent(instance, singletonCImpl.provideTrackEventUseCaseProvider.get());
      BaseActivity_MembersInjector.injectGetLocationUC(instance, singletonCImpl.bindGetLocationUseCaseProvider.get());
      BaseActivity_MembersInjector.injectRefreshDataUC(instance, singletonCImpl.refreshDataUseCaseImpl());
      BaseActivity_MembersInjector.injectGetLocationIconFlagUseCase(instance, singletonCImpl.provideGetLocationIconFlagUseCaseProvider.get());
      BaseActivity_MembersInjector.injectBillingAccountSpinnerManager(instance, singletonCImpl.bindBillingAccountSpinnerManagerProvider.get());
      BaseActivity_MembersInjector.injectPrefsManager(instance, singletonCImpl.providePreferenceManagerProvider.get());
      return instance;
    }

    private HomeProfileActivity injectHomeProfileActivity2(HomeProfileActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.provideAnalyticsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectTrackEvent(instance, singletonCImpl.provideTrackEventUseCaseProvider.get());
      BaseActivity_MembersInjector.injectGetLocationUC(instance, singletonCImpl.bindGetLocationUseCaseProvider.get());
      BaseActivity_MembersInjector.injectRefreshDataUC(instance, singletonCImpl.refreshDataUseCaseImpl());
      BaseActivity_MembersInjector.injectGetLocationIconFlagUseCase(instance, singletonCImpl.provideGetLocationIconFlagUseCaseProvider.get());
      BaseActivity_MembersInjector.injectBillingAccountSpinnerManager(instance, singletonCImpl.bindBillingAccountSpinnerManagerProvider.get());
      BaseActivity_MembersInjector.injectPrefsManager(instance, singletonCImpl.providePreferenceManagerProvider.get());
      return instance;
    }

    private HomeProfileDialogActivity injectHomeProfileDialogActivity2(
        HomeProfileDialogActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.provideAnalyticsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectTrackEvent(instance, singletonCImpl.provideTrackEventUseCaseProvider.get());
      BaseActivity_MembersInjector.injectGetLocationUC(instance, singletonCImpl.bindGetLocationUseCaseProvider.get());
      BaseActivity_MembersInjector.injectRefreshDataUC(instance, singletonCImpl.refreshDataUseCaseImpl());
      BaseActivity_MembersInjector.injectGetLocationIconFlagUseCase(instance, singletonCImpl.provideGetLocationIconFlagUseCaseProvider.get());
      BaseActivity_MembersInjector.injectBillingAccountSpinnerManager(instance, singletonCImpl.bindBillingAccountSpinnerManagerProvider.get());
      BaseActivity_MembersInjector.injectPrefsManager(instance, singletonCImpl.providePreferenceManagerProvider.get());
      return instance;
    }

    /**
     * The notification settings activity gets only the base members. Its view model supplies the
     * notification repository.
     */
    private NotificationSettingsActivity injectNotificationSettingsActivity2(
        NotificationSettingsActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.provideAnalyticsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectTrackEvent(instance, singletonCImpl.provideTrackEventUseCaseProvider.get());
      BaseActivity_MembersInjector.injectGetLocationUC(instance, singletonCImpl.bindGetLocationUseCaseProvider.get());
      BaseActivity_MembersInjector.injectRefreshDataUC(instance, singletonCImpl.refreshDataUseCaseImpl());
      BaseActivity_MembersInjector.injectGetLocationIconFlagUseCase(instance, singletonCImpl.provideGetLocationIconFlagUseCaseProvider.get());
      BaseActivity_MembersInjector.injectBillingAccountSpinnerManager(instance, singletonCImpl.bindBillingAccountSpinnerManagerProvider.get());
      BaseActivity_MembersInjector.injectPrefsManager(instance, singletonCImpl.providePreferenceManagerProvider.get());
      return instance;
    }

    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.provideAnalyticsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectTrackEvent(instance, singletonCImpl.provideTrackEventUseCaseProvider.get());
      BaseActivity_MembersInjector.injectGetLocationUC(instance, singletonCImpl.bindGetLocationUseCaseProvider.get());
      BaseActivity_MembersInjector.injectRefreshDataUC(instance, singletonCImpl.refreshDataUseCaseImpl());
      BaseActivity_MembersInjector.injectGetLocationIconFlagUseCase(instance, singletonCImpl.provideGetLocationIconFlagUseCaseProvider.get());
      BaseActivity_MembersInjector.injectBillingAccountSpinnerManager(instance, singletonCImpl.bindBillingAccountSpinnerManagerProvider.get());
      BaseActivity_MembersInjector.injectPrefsManager(instance, singletonCImpl.providePreferenceManagerProvider.get());
      return instance;
    }
  }

  /**
   * Collects the Fragment seed. It carries the activity component so fragments can share that
   * component's view model factory.
   */
  private static final class FragmentCBuilder implements EliqApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Stays null until fragment() is called. build() checks it.
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public EliqApplication_HiltComponents.FragmentC build() {
      // Throws IllegalStateException if fragment() was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Fragment component. Its only binding of its own is the UsageViewModelAssistedFactory, and
   * everything else comes from the root.
   */
  private static final class FragmentCImpl extends EliqApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Assigned once in initialize, and read only by the insights consumption fragment helper.
     */
    private Provider<UsageViewModelAssistedFactory> usageViewModelAssistedFactoryProvider;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


      initialize(fragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final Fragment fragmentParam) {
      // SingleCheck keeps the first factory created for this fragment component, so repeated
      // injections through the same component reuse it without taking a lock.
      this.usageViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<UsageViewModelAssistedFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
    }

    @Override
    public void injectBaseFragment(BaseFragment baseFragment) {
      // Public entry points for fragments follow the activity pattern, delegating to a private
      // helper that returns the injected instance.
      injectBaseFragment2(baseFragment);
    }

    @Override
    public void injectViewBudgetFragment(ViewBudgetFragment viewBudgetFragment) {
      injectViewBudgetFragment2(viewBudgetFragment);
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    @Override
    public void injectInsightsConsumptionFragment(InsightsConsumptionFragment insightsConsumptionFragment) {
      // Unlike the other fragments, this one also receives the assisted usage view model factory.
      injectInsightsConsumptionFragment2(insightsConsumptionFragment);
    }

    @Override
    public void injectDailyViewPagerFragment(DailyViewPagerFragment dailyViewPagerFragment) {
      injectDailyViewPagerFragment2(dailyViewPagerFragment);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component, so a fragment and its host activity use the same 32
      // view model keys.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Each call builds a new view-with-fragment builder holding all four enclosing components.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Six base members. The preference manager that activities receive is not set on fragments.
     */
    private BaseFragment injectBaseFragment2(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.provideAnalyticsRepositoryProvider.get());
      BaseFragment_MembersInjector.injectTrackEvent(instance, singletonCImpl.provideTrackEventUseCaseProvider.get());
      BaseFragment_MembersInjector.injectGetLocationUC(instance, singletonCImpl.bindGetLocationUseCaseProvider.get());
      // A fresh refresh use case per injected fragment, as with activities.
      BaseFragment_MembersInjector.injectRefreshDataUC(instance, singletonCImpl.refreshDataUseCaseImpl());
      BaseFragment_MembersInjector.injectGetLocationIconFlagUseCase(instance, singletonCImpl.provideGetLocationIconFlagUseCaseProvider.get());
      BaseFragment_MembersInjector.injectBillingAccountSpinnerManager(instance, singletonCImpl.bindBillingAccountSpinnerManagerProvider.get());
      return instance;
    }

    /**
     * Receives only the six base members, like BaseFragment.
     */
    private ViewBudgetFragment injectViewBudgetFragment2(ViewBudgetFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.provideAnalyticsRepositoryProvider.get());
      BaseFragment_MembersInjector.injectTrackEvent(instance, singletonCImpl.provideTrackEventUseCaseProvider.get());
      BaseFragment_MembersInjector.injectGetLocationUC(instance, singletonCImpl.bindGetLocationUseCaseProvider.get());
      BaseFragment_MembersInjector.injectRefreshDataUC(instance, singletonCImpl.refreshDataUseCaseImpl());
      BaseFragment_MembersInjector.injectGetLocationIconFlagUseCase(instance, singletonCImpl.provideGetLocationIconFlagUseCaseProvider.get());
      BaseFragment_MembersInjector.injectBillingAccountSpinnerManager(instance, singletonCImpl.bindBillingAccountSpinnerManagerProvider.get());
      return instance;
    }

    /**
     * HomeFragment gets only the base members. Its home data comes through HomeViewModel.
     */
    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.provideAnalyticsRepositoryProvider.get());
      BaseFragment_MembersInjector.injectTrackEvent(instance, singletonCImpl.provideTrackEventUseCaseProvider.get());
      BaseFragment_MembersInjector.injectGetLocationUC(instance, singletonCImpl.bindGetLocationUseCaseProvider.get());
      BaseFragment_MembersInjector.injectRefreshDataUC(instance, singletonCImpl.refreshDataUseCaseImpl());
      BaseFragment_MembersInjector.injectGetLocationIconFlagUseCase(instance, singletonCImpl.provideGetLocationIconFlagUseCaseProvider.get());
      BaseFragment_MembersInjector.injectBillingAccountSpinnerManager(instance, singletonCImpl.bindBillingAccountSpinnerManagerProvider.get());
      return instance;
    }

    /**
     * Sets the six base members first, then the factory from this component.
     */
    private InsightsConsumptionFragment injectInsightsConsumptionFragment2(
        InsightsConsumptionFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.provideAnalyticsRepositoryProvider.get());
      BaseFragment_MembersInjector.injectTrackEvent(instance, singletonCImpl.provideTrackEventUseCaseProvider.get());
      BaseFragment_MembersInjector.injectGetLocationUC(instance, singletonCImpl.bindGetLocationUseCaseProvider.get());
      BaseFragment_MembersInjector.injectRefreshDataUC(instance, singletonCImpl.refreshDataUseCaseImpl());
      BaseFragment_MembersInjector.injectGetLocationIconFlagUseCase(instance, singletonCImpl.provideGetLocationIconFlagUseCaseProvider.get());
      BaseFragment_MembersInjector.injectBillingAccountSpinnerManager(instance, singletonCImpl.bindBillingAccountSpinnerManagerProvider.get());
      // The first call creates the factory through SingleCheck, and later injections through the
      // same component reuse it.
      InsightsConsumptionFragment_MembersInjector.injectUsageViewModelFactory(instance, usageViewModelAssistedFactoryProvider.get());
      return instance;
    }

    /**
     * Receives only the base members, even though it belongs to the insights area.
     */
    private DailyViewPagerFragment injectDailyViewPagerFragment2(DailyViewPagerFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsRepository(instance, singletonCImpl.provideAnalyticsRepositoryProvider.get());
      BaseFragment_MembersInjector.injectTrackEvent(instance, singletonCImpl.provideTrackEventUseCaseProvider.get());
      BaseFragment_MembersInjector.injectGetLocationUC(instance, singletonCImpl.bindGetLocationUseCaseProvider.get());
      BaseFragment_MembersInjector.injectRefreshDataUC(instance, singletonCImpl.refreshDataUseCaseImpl());
      BaseFragment_MembersInjector.injectGetLocationIconFlagUseCase(instance, singletonCImpl.provideGetLocationIconFlagUseCaseProvider.get());
      BaseFragment_MembersInjector.injectBillingAccountSpinnerManager(instance, singletonCImpl.bindBillingAccountSpinnerManagerProvider.get());
      return instance;
    }

    /**
     * Fragment-level provider with one case; it keeps references to every enclosing component.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          FragmentCImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // io.jalvolia.core.main_menu.ui.insights.UsageViewModelAssistedFactory 
          // The returned factory holds no state of its own. Each create call reads the root's
          // providers and factory methods again, so each UsageViewModel gets a fresh set of
          // unscoped use cases.
          return (T) new UsageViewModelAssistedFactory() {
            @Override
            public UsageViewModel create(int year, Integer monthNumber, Integer dayNumber,
                InsightsPeriod insightsPeriod) {
              // The four assisted arguments pass straight through, and monthNumber and dayNumber
              // are Integer, so null reaches the view model unchanged. Of the seventeen graph
              // arguments, four are singletons and thirteen are built fresh. Six separate
              // GetFuelUseCaseImpl objects are created, all over one FuelRepository.
              return new UsageViewModel(year, monthNumber, dayNumber, insightsPeriod, singletonCImpl.getConsumptionUseCaseImpl(), singletonCImpl.getConsumptionDynamicUseCaseImpl(), singletonCImpl.getProductionDynamicUseCaseImpl(), singletonCImpl.getImportedUseCaseImpl(), singletonCImpl.getExportedUseCaseImpl(), singletonCImpl.getSimilarHomesDataUseCaseImpl(), singletonCImpl.getForecastUseCaseImpl(), singletonCImpl.getImportPriceUseCaseImpl(), singletonCImpl.getTemperatureUseCaseImpl(), singletonCImpl.provideGetInsightsTabConfigUseCaseProvider.get(), singletonCImpl.getHighResolutionUseCaseImpl(), singletonCImpl.getBreakdownUseCaseImpl(), singletonCImpl.fetchBreakdownUseCaseImpl(), singletonCImpl.getDailyPriceCardDataUseCaseImpl(), singletonCImpl.bindGetLocationUseCaseProvider.get(), singletonCImpl.bindInsightsToggleRepositoryProvider.get(), singletonCImpl.bindsHomeProfileRepositoryProvider.get());
            }
          };

          // Any id other than 0 reaches this branch.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the View seed. The built component keeps all four enclosing components.
   */
  private static final class ViewWithFragmentCBuilder implements EliqApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Null is rejected here, and build() separately checks that this was called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public EliqApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException if view() was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Has no bindings and no inject methods. It only keeps references to its enclosing components.
   */
  private static final class ViewWithFragmentCImpl extends EliqApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Like the view-with-fragment builder, but without a fragment, so the built component hangs
   * directly off the activity.
   */
  private static final class ViewCBuilder implements EliqApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Null is rejected here, and build() separately checks that this was called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public EliqApplication_HiltComponents.ViewC build() {
      // Throws IllegalStateException if view() was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Has no bindings and no inject methods. It only keeps references to the root, retained and
   * activity components.
   */
  private static final class ViewCImpl extends EliqApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Hilt uses one of these for each view model it creates through the map, seeding it with that
   * view model's SavedStateHandle.
   */
  private static final class ViewModelCBuilder implements EliqApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null is rejected immediately. A missing handle is caught separately in build().
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public EliqApplication_HiltComponents.ViewModelC build() {
      // Throws IllegalStateException if savedStateHandle() was never called.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * View-model component. It creates the 32 Hilt view models, taking every dependency from the
   * root.
   */
  private static final class ViewModelCImpl extends EliqApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * These providers have no DoubleCheck, so every get() builds a new view model. Reuse across
     * configuration changes comes from the androidx ViewModelStore, which keeps the first instance
     * it receives.
     */
    private Provider<BillSettingsViewModel> billSettingsViewModelProvider;

    private Provider<BillingDetailViewModel> billingDetailViewModelProvider;

    private Provider<BillsViewModel> billsViewModelProvider;

    private Provider<BudgetViewModel> budgetViewModelProvider;

    private Provider<ContactFormViewModel> contactFormViewModelProvider;

    private Provider<ContactSupportViewModel> contactSupportViewModelProvider;

    private Provider<ContactUsViewModel> contactUsViewModelProvider;

    private Provider<ContractRenewalViewModel> contractRenewalViewModelProvider;

    private Provider<CustomerInfoViewModel> customerInfoViewModelProvider;

    private Provider<DailyViewModel> dailyViewModelProvider;

    private Provider<DebugSettingsViewModel> debugSettingsViewModelProvider;

    private Provider<EvDetailsViewModel> evDetailsViewModelProvider;

    private Provider<EvVendorsModel> evVendorsModelProvider;

    private Provider<HighResDataConsentViewModel> highResDataConsentViewModelProvider;

    private Provider<HomeProfileViewModel> homeProfileViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<LoginBankIdViewModel> loginBankIdViewModelProvider;

    private Provider<LoginEmailAccountViewModel> loginEmailAccountViewModelProvider;

    private Provider<LoginKeyCloakViewModel> loginKeyCloakViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MeterHistoryViewModel> meterHistoryViewModelProvider;

    private Provider<MonthlyViewModel> monthlyViewModelProvider;

    private Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider;

    private Provider<NotificationsViewModel> notificationsViewModelProvider;

    private Provider<PVViewModel> pVViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<SubmitMeterReadViewModel> submitMeterReadViewModelProvider;

    private Provider<TariffViewModel> tariffViewModelProvider;

    private Provider<WelcomeViewModel> welcomeViewModelProvider;

    private Provider<YearlyViewModel> yearlyViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Assigns all 32 providers. No view model is built until Hilt requests one through the map.
      initialize(savedStateHandleParam);

    }

    /**
     * Ids follow the alphabetical order of the view model class names, the same order as the key
     * set and the map. A new entry must use the next id consistently in all three places and in
     * the switch.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.billSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.billingDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.billsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.budgetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.contactFormViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.contactSupportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.contactUsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.contractRenewalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.customerInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.dailyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.debugSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.evDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.evVendorsModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.highResDataConsentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.homeProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.loginBankIdViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.loginEmailAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.loginKeyCloakViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.meterHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.monthlyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.notificationSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.notificationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.pVViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.submitMeterReadViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.tariffViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.welcomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.yearlyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
    }

    /**
     * Builds a new 32-entry map on every call, keyed by fully qualified class name. The raw
     * Provider casts widen each typed provider to Provider<ViewModel>. A key listed in
     * getViewModelKeys but missing here makes Hilt's lookup fail for that view model.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(32).put("io.jalvolia.core.main_menu.ui.bills.ui.BillSettingsViewModel", ((Provider) billSettingsViewModelProvider)).put("io.jalvolia.core.main_menu.ui.settings.billing_detail.BillingDetailViewModel", ((Provider) billingDetailViewModelProvider)).put("io.jalvolia.core.main_menu.ui.bills.ui.BillsViewModel", ((Provider) billsViewModelProvider)).put("io.jalvolia.core.main_menu.budget.ui.BudgetViewModel", ((Provider) budgetViewModelProvider)).put("io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form.ContactFormViewModel", ((Provider) contactFormViewModelProvider)).put("io.jalvolia.core.login.ui.ContactSupportViewModel", ((Provider) contactSupportViewModelProvider)).put("io.jalvolia.core.main_menu.ui.settings.contact_us.contact.ContactUsViewModel", ((Provider) contactUsViewModelProvider)).put("io.jalvolia.core.main_menu.ui.settings.contract_renewal.ui.ContractRenewalViewModel", ((Provider) contractRenewalViewModelProvider)).put("io.jalvolia.core.main_menu.ui.settings.customer_info.CustomerInfoViewModel", ((Provider) customerInfoViewModelProvider)).put("io.jalvolia.core.main_menu.ui.insights.fragments.daily.DailyViewModel", ((Provider) dailyViewModelProvider)).put("io.jalvolia.core.debug_settings.DebugSettingsViewModel", ((Provider) debugSettingsViewModelProvider)).put("io.jalvolia.core.ev.presentation.EvDetailsViewModel", ((Provider) evDetailsViewModelProvider)).put("io.jalvolia.core.ev.presentation.EvVendorsModel", ((Provider) evVendorsModelProvider)).put("io.jalvolia.core.consent.ui.HighResDataConsentViewModel", ((Provider) highResDataConsentViewModelProvider)).put("io.jalvolia.core.main_menu.home_profile_setup.HomeProfileViewModel", ((Provider) homeProfileViewModelProvider)).put("io.jalvolia.core.main_menu.ui.home.HomeViewModel", ((Provider) homeViewModelProvider)).put("io.jalvolia.core.login.ui.multiple.LoginBankIdViewModel", ((Provider) loginBankIdViewModelProvider)).put("io.jalvolia.core.login.ui.email_account.LoginEmailAccountViewModel", ((Provider) loginEmailAccountViewModelProvider)).put("io.jalvolia.core.login.ui.keycloak.LoginKeyCloakViewModel", ((Provider) loginKeyCloakViewModelProvider)).put("io.jalvolia.core.login.ui.LoginViewModel", ((Provider) loginViewModelProvider)).put("io.jalvolia.core.main_menu.MainViewModel", ((Provider) mainViewModelProvider)).put("io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.history.MeterHistoryViewModel", ((Provider) meterHistoryViewModelProvider)).put("io.jalvolia.core.main_menu.ui.insights.fragments.monthly.MonthlyViewModel", ((Provider) monthlyViewModelProvider)).put("io.jalvolia.core.main_menu.ui.settings.notifications.NotificationSettingsViewModel", ((Provider) notificationSettingsViewModelProvider)).put("io.jalvolia.core.notifications.data.NotificationsViewModel", ((Provider) notificationsViewModelProvider)).put("io.jalvolia.core.main_menu.ui.pv.PVViewModel", ((Provider) pVViewModelProvider)).put("io.jalvolia.core.main_menu.ui.settings.SettingsViewModel", ((Provider) settingsViewModelProvider)).put("io.jalvolia.core.splash.SplashViewModel", ((Provider) splashViewModelProvider)).put("io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.submit.SubmitMeterReadViewModel", ((Provider) submitMeterReadViewModelProvider)).put("io.jalvolia.core.main_menu.ui.settings.tariff.TariffViewModel", ((Provider) tariffViewModelProvider)).put("io.jalvolia.core.login.ui.WelcomeViewModel", ((Provider) welcomeViewModelProvider)).put("io.jalvolia.core.main_menu.ui.insights.fragments.yearly.YearlyViewModel", ((Provider) yearlyViewModelProvider)).build();
    }

    /**
     * View-model level provider. Its cases read the root component's providers and factory methods
     * through singletonCImpl.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The cast to T is unchecked; each id must match the field that initialize assigned it to.
        switch (id) {
          case 0: // io.jalvolia.core.main_menu.ui.bills.ui.BillSettingsViewModel 
          // BillSettingsViewModel and BillingDetailViewModel both take only the shared billing
          // repository.
          return (T) new BillSettingsViewModel(singletonCImpl.bindBillingRepositoryProvider.get());

          case 1: // io.jalvolia.core.main_menu.ui.settings.billing_detail.BillingDetailViewModel 
          return (T) new BillingDetailViewModel(singletonCImpl.bindBillingRepositoryProvider.get());

          case 2: // io.jalvolia.core.main_menu.ui.bills.ui.BillsViewModel 
          // Everything here is a singleton: the billing repository, the bills fetch and get use
          // cases, and the billing account use case.
          return (T) new BillsViewModel(singletonCImpl.bindBillingRepositoryProvider.get(), singletonCImpl.bindFetchBillsUseCaseProvider.get(), singletonCImpl.bindGetBillsUseCaseProvider.get(), singletonCImpl.bindGetBillingAccountUseCaseProvider.get());

          case 3: // io.jalvolia.core.main_menu.budget.ui.BudgetViewModel 
          // Pairs the budget repository singleton with a fresh consumption use case, which brings
          // its own GetFuelUseCaseImpl.
          return (T) new BudgetViewModel(singletonCImpl.provideBudgetRepositoryProvider.get(), singletonCImpl.getConsumptionUseCaseImpl());

          case 4: // io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form.ContactFormViewModel 
          // Takes the user email use case, built fresh, plus four singletons: settings items,
          // forms repository, chat repository and translation use case.
          return (T) new ContactFormViewModel(singletonCImpl.provideGetSettingsItemsUseCaseProvider.get(), singletonCImpl.userEmailUseCaseImpl(), singletonCImpl.bindFormsRepositoryProvider.get(), singletonCImpl.provideChatRepositoryProvider.get(), singletonCImpl.bindGetTranslationUseCaseProvider.get());

          case 5: // io.jalvolia.core.login.ui.ContactSupportViewModel 
          // Nine arguments. The consent fetch, get and update use cases are built fresh; the rest,
          // including the logout use case, are singletons.
          return (T) new ContactSupportViewModel(singletonCImpl.provideLoginRepositoryProvider.get(), singletonCImpl.provideAnalyticsRepositoryProvider.get(), singletonCImpl.provideNotificationRepositoryProvider.get(), singletonCImpl.bindsHomeProfileRepositoryProvider.get(), singletonCImpl.provideTranslationRepositoryProvider.get(), singletonCImpl.fetchUserConsentsUseCaseUseCaseImpl(), singletonCImpl.getConsentsUseCaseImpl(), singletonCImpl.updateConsentUseCaseImpl(), singletonCImpl.bindLogoutUseCaseProvider.get());

          case 6: // io.jalvolia.core.main_menu.ui.settings.contact_us.contact.ContactUsViewModel 
          return (T) new ContactUsViewModel(singletonCImpl.provideGetSettingsItemsUseCaseProvider.get(), singletonCImpl.provideChatRepositoryProvider.get(), singletonCImpl.bindGetTranslationUseCaseProvider.get());

          case 7: // io.jalvolia.core.main_menu.ui.settings.contract_renewal.ui.ContractRenewalViewModel 
          // The only input is the fresh contract renewal link use case over the tariff repository.
          return (T) new ContractRenewalViewModel(singletonCImpl.fetchContractRenewalLinkUseCaseImpl());

          case 8: // io.jalvolia.core.main_menu.ui.settings.customer_info.CustomerInfoViewModel 
          return (T) new CustomerInfoViewModel(singletonCImpl.provideCustomerInfoRepositoryProvider.get());

          case 9: // io.jalvolia.core.main_menu.ui.insights.fragments.daily.DailyViewModel 
          // Eight arguments. The fuel-by-date, dynamic consumption, dynamic production,
          // high-resolution and high-res consent screen use cases are built fresh, and the
          // location use case, filter states and tab config are shared.
          return (T) new DailyViewModel(singletonCImpl.fetchFuelByDateUseCaseImpl(), singletonCImpl.getConsumptionDynamicUseCaseImpl(), singletonCImpl.getProductionDynamicUseCaseImpl(), singletonCImpl.bindGetLocationUseCaseProvider.get(), singletonCImpl.getHighResolutionUseCaseImpl(), singletonCImpl.bindInsightsToggleRepositoryProvider.get(), singletonCImpl.provideGetInsightsTabConfigUseCaseProvider.get(), singletonCImpl.showHighResConsentScreenUseCaseImpl());

          case 10: // io.jalvolia.core.debug_settings.DebugSettingsViewModel 
          // Receives the same Features and TokenRepository instances as the rest of the graph.
          return (T) new DebugSettingsViewModel(singletonCImpl.provideMutableFeaturesProvider.get(), singletonCImpl.provideTokenRepositoryProvider.get());

          case 11: // io.jalvolia.core.ev.presentation.EvDetailsViewModel 
          // All five EV use cases are singletons that share the single EV repository.
          return (T) new EvDetailsViewModel(singletonCImpl.bindGetEvVehiclesUseCaseProvider.get(), singletonCImpl.bindGetEvVehicleUseCaseProvider.get(), singletonCImpl.bindChangeEvChargingUseCaseProvider.get(), singletonCImpl.bindRemoveEvUseCaseProvider.get(), singletonCImpl.bindGetSmartChargeConfigUseCaseProvider.get());

          case 12: // io.jalvolia.core.ev.presentation.EvVendorsModel 
          // Along with two EV use cases, this view model receives the preference manager
          // singleton.
          return (T) new EvVendorsModel(singletonCImpl.bindGetAvailableVendorsUseCaseProvider.get(), singletonCImpl.bindGetEvVendorAuthUrlUseCaseProvider.get(), singletonCImpl.providePreferenceManagerProvider.get());

          case 13: // io.jalvolia.core.consent.ui.HighResDataConsentViewModel 
          // The approval and update consent use cases are built fresh over the shared consent
          // repository.
          return (T) new HighResDataConsentViewModel(singletonCImpl.userApprovedHigResDataUseCaseImpl(), singletonCImpl.updateConsentUseCaseImpl(), singletonCImpl.bindGetTranslationUseCaseProvider.get());

          case 14: // io.jalvolia.core.main_menu.home_profile_setup.HomeProfileViewModel 
          // The similar-homes fetch use case is the only fresh argument. The other four, including
          // the home wizard flag use case, are shared.
          return (T) new HomeProfileViewModel(singletonCImpl.bindsHomeProfileRepositoryProvider.get(), singletonCImpl.provideLocationRepositoryProvider.get(), singletonCImpl.fetchSimilarHomesDataUseCaseImpl(), singletonCImpl.bindGetLocationUseCaseProvider.get(), singletonCImpl.provideShouldShowHomeWizardUseCaseProvider.get());

          case 15: // io.jalvolia.core.main_menu.ui.home.HomeViewModel 
          // Twenty-one arguments, eight of them built fresh. Counting nested objects, one
          // HomeViewModel creates seventeen new objects: five each for the consumption and PV
          // cards, two for the energy price card, and one each for CO2, budget, both location
          // bills use cases and location billing accounts.
          return (T) new HomeViewModel(singletonCImpl.bindBillingRepositoryProvider.get(), singletonCImpl.provideGetHomeCardsUseCaseProvider.get(), singletonCImpl.bindGetCurrentLocationTemperatureUseCaseProvider.get(), singletonCImpl.provideShouldShowCustomMessageUseCaseProvider.get(), singletonCImpl.provideGetInfoLinkCardsUseCaseProvider.get(), singletonCImpl.bindGetTranslationUseCaseProvider.get(), singletonCImpl.getCO2UseCaseImpl(), singletonCImpl.getBudgetUseCaseImpl(), singletonCImpl.bindGetLocationUseCaseProvider.get(), singletonCImpl.getConsumptionCardDataUseCaseImpl(), singletonCImpl.getHomePVCardDataUseCaseImpl(), singletonCImpl.getEnergyPriceCardDataUseCaseImpl(), singletonCImpl.fetchLocationBillsUseCaseImpl(), singletonCImpl.getLocationBillsUseCaseImpl(), singletonCImpl.bindsHomeProfileRepositoryProvider.get(), singletonCImpl.bindGetMeterReadCardUseCaseProvider.get(), singletonCImpl.provideAppStructureRepositoryProvider.get(), singletonCImpl.locationBillingAccountsUseCaseImpl(), singletonCImpl.bindFetchSMRDevicesUseCaseProvider.get(), singletonCImpl.bindGetEvCardDataUseCaseProvider.get(), singletonCImpl.bindUpdateEvDataUseCaseProvider.get());

          case 16: // io.jalvolia.core.login.ui.multiple.LoginBankIdViewModel 
          // Eight arguments. This is the only login view model here without the translation
          // repository.
          return (T) new LoginBankIdViewModel(singletonCImpl.provideLoginRepositoryProvider.get(), singletonCImpl.provideAnalyticsRepositoryProvider.get(), singletonCImpl.provideNotificationRepositoryProvider.get(), singletonCImpl.bindsHomeProfileRepositoryProvider.get(), singletonCImpl.fetchUserConsentsUseCaseUseCaseImpl(), singletonCImpl.getConsentsUseCaseImpl(), singletonCImpl.updateConsentUseCaseImpl(), singletonCImpl.bindLogoutUseCaseProvider.get());

          case 17: // io.jalvolia.core.login.ui.email_account.LoginEmailAccountViewModel 
          // Ten arguments. Together with LoginViewModel, it is one of the two consumers of the
          // package name string (id 68).
          return (T) new LoginEmailAccountViewModel(singletonCImpl.provideLoginRepositoryProvider.get(), singletonCImpl.provideAnalyticsRepositoryProvider.get(), singletonCImpl.provideNotificationRepositoryProvider.get(), singletonCImpl.bindsHomeProfileRepositoryProvider.get(), singletonCImpl.provideTranslationRepositoryProvider.get(), singletonCImpl.providePackageNameProvider.get(), singletonCImpl.fetchUserConsentsUseCaseUseCaseImpl(), singletonCImpl.getConsentsUseCaseImpl(), singletonCImpl.updateConsentUseCaseImpl(), singletonCImpl.bindLogoutUseCaseProvider.get());

          case 18: // io.jalvolia.core.login.ui.keycloak.LoginKeyCloakViewModel 
          // Nine arguments, with the same set as ContactSupportViewModel.
          return (T) new LoginKeyCloakViewModel(singletonCImpl.provideLoginRepositoryProvider.get(), singletonCImpl.provideAnalyticsRepositoryProvider.get(), singletonCImpl.provideNotificationRepositoryProvider.get(), singletonCImpl.bindsHomeProfileRepositoryProvider.get(), singletonCImpl.provideTranslationRepositoryProvider.get(), singletonCImpl.fetchUserConsentsUseCaseUseCaseImpl(), singletonCImpl.getConsentsUseCaseImpl(), singletonCImpl.updateConsentUseCaseImpl(), singletonCImpl.bindLogoutUseCaseProvider.get());

          case 19: // io.jalvolia.core.login.ui.LoginViewModel 
          // Twelve arguments. Only this login view model takes the token repository and the
          // hard-coded user use case.
          return (T) new LoginViewModel(singletonCImpl.provideLoginRepositoryProvider.get(), singletonCImpl.provideTokenRepositoryProvider.get(), singletonCImpl.provideAnalyticsRepositoryProvider.get(), singletonCImpl.provideNotificationRepositoryProvider.get(), singletonCImpl.bindsHomeProfileRepositoryProvider.get(), singletonCImpl.provideTranslationRepositoryProvider.get(), singletonCImpl.providePackageNameProvider.get(), singletonCImpl.fetchUserConsentsUseCaseUseCaseImpl(), singletonCImpl.getConsentsUseCaseImpl(), singletonCImpl.updateConsentUseCaseImpl(), singletonCImpl.bindLogoutUseCaseProvider.get(), singletonCImpl.provideGetHardCodedUserUseCaseProvider.get());

          case 20: // io.jalvolia.core.main_menu.MainViewModel 
          // Twenty-five arguments: ten singletons and fifteen fresh objects. Among the fresh ones
          // are a HomeDataSource, a refresh use case, eight fetch use cases, and three consent use
          // cases.
          return (T) new MainViewModel(singletonCImpl.homeDataSource(), singletonCImpl.bindBillingRepositoryProvider.get(), singletonCImpl.provideNotificationRepositoryProvider.get(), singletonCImpl.provideLoginRepositoryProvider.get(), singletonCImpl.bindsHomeProfileRepositoryProvider.get(), singletonCImpl.provideMainTabsUseCaseProvider.get(), singletonCImpl.showHighResConsentScreenUseCaseImpl(), singletonCImpl.fetchUserConsentsUseCaseUseCaseImpl(), singletonCImpl.bindLogoutUseCaseProvider.get(), singletonCImpl.fetchImportPriceUseCaseImpl(), singletonCImpl.fetchTemperatureUseCaseImpl(), singletonCImpl.fetchSimilarHomesDataUseCaseImpl(), singletonCImpl.fetchUserLocationUseCaseImpl(), singletonCImpl.fetchCO2UseCaseImpl(), singletonCImpl.fetchBudgetUseCaseImpl(), singletonCImpl.bindGetLocationUseCaseProvider.get(), singletonCImpl.provideGetHomeCardsUseCaseProvider.get(), singletonCImpl.fetchForecastUseCaseImpl(), singletonCImpl.fetchPVSavingUseCaseImpl(), singletonCImpl.refreshDataUseCaseImpl(), singletonCImpl.bindFetchBillsUseCaseProvider.get(), singletonCImpl.provideGetSettingsItemsUseCaseProvider.get(), singletonCImpl.fetchFuelUseCaseImpl(), singletonCImpl.getConsentsUseCaseImpl(), singletonCImpl.updateConsentUseCaseImpl());

          case 21: // io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.history.MeterHistoryViewModel 
          // Combines a fresh fetch history use case with the singleton card and history use cases,
          // all over the one meter read repository.
          return (T) new MeterHistoryViewModel(singletonCImpl.fetchMeterHistoryUseCaseImpl(), singletonCImpl.bindGetMeterReadCardUseCaseProvider.get(), singletonCImpl.bindGetMeterHistoryUseCaseProvider.get());

          case 22: // io.jalvolia.core.main_menu.ui.insights.fragments.monthly.MonthlyViewModel 
          // The two dynamic use cases are fresh, each with its own GetFuelUseCaseImpl. The filter
          // states, tab config and location use case are shared.
          return (T) new MonthlyViewModel(singletonCImpl.bindInsightsToggleRepositoryProvider.get(), singletonCImpl.getConsumptionDynamicUseCaseImpl(), singletonCImpl.getProductionDynamicUseCaseImpl(), singletonCImpl.provideGetInsightsTabConfigUseCaseProvider.get(), singletonCImpl.bindGetLocationUseCaseProvider.get());

          case 23: // io.jalvolia.core.main_menu.ui.settings.notifications.NotificationSettingsViewModel 
          // Three singletons: the notification, translation and analytics repositories.
          return (T) new NotificationSettingsViewModel(singletonCImpl.provideNotificationRepositoryProvider.get(), singletonCImpl.provideTranslationRepositoryProvider.get(), singletonCImpl.provideAnalyticsRepositoryProvider.get());

          case 24: // io.jalvolia.core.notifications.data.NotificationsViewModel 
          // Combines the notification and billing repositories with a fresh budget use case.
          return (T) new NotificationsViewModel(singletonCImpl.provideNotificationRepositoryProvider.get(), singletonCImpl.bindBillingRepositoryProvider.get(), singletonCImpl.getBudgetUseCaseImpl());

          case 25: // io.jalvolia.core.main_menu.ui.pv.PVViewModel 
          // The PV usage card (three new objects) and the PV saving card (two new objects) are
          // built fresh. The PV card flag, weather and location use cases are shared.
          return (T) new PVViewModel(singletonCImpl.provideGetPVCardUseCaseProvider.get(), singletonCImpl.getPVUsageCardDataUseCaseImpl(), singletonCImpl.getPVSavingCardDataUseCaseImpl(), singletonCImpl.bindGetCurrentLocationTemperatureUseCaseProvider.get(), singletonCImpl.bindGetLocationUseCaseProvider.get());

          case 26: // io.jalvolia.core.main_menu.ui.settings.SettingsViewModel 
          // The user name and consent links use cases are fresh, and the other five are
          // singletons, including the logout use case.
          return (T) new SettingsViewModel(singletonCImpl.provideGetSettingsItemsUseCaseProvider.get(), singletonCImpl.bindGetTranslationUseCaseProvider.get(), singletonCImpl.bindLogoutUseCaseProvider.get(), singletonCImpl.userNameUseCaseImpl(), singletonCImpl.bindGetLocationUseCaseProvider.get(), singletonCImpl.bindGetMeterReadCardUseCaseProvider.get(), singletonCImpl.getConsentLinksUseCaseImpl());

          case 27: // io.jalvolia.core.splash.SplashViewModel 
          // The fresh translation fetch use case sits between the login and chat repository
          // singletons.
          return (T) new SplashViewModel(singletonCImpl.provideLoginRepositoryProvider.get(), singletonCImpl.fetchTranslationUseCaseImpl(), singletonCImpl.provideChatRepositoryProvider.get());

          case 28: // io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.submit.SubmitMeterReadViewModel 
          // The fetch-meters, post and post-result use cases are built fresh, and the get-meters
          // and card use cases are shared. All five go through the one meter read repository.
          return (T) new SubmitMeterReadViewModel(singletonCImpl.fetchMetersUseCaseImpl(), singletonCImpl.bindGetMetersUseCaseProvider.get(), singletonCImpl.bindGetMeterReadCardUseCaseProvider.get(), singletonCImpl.postMeterReadUseCaseImpl(), singletonCImpl.getPostMeterResultUseCaseImpl());

          case 29: // io.jalvolia.core.main_menu.ui.settings.tariff.TariffViewModel 
          // Takes the tariff repository and the translation use case, both singletons.
          return (T) new TariffViewModel(singletonCImpl.provideTariffRepositoryProvider.get(), singletonCImpl.bindGetTranslationUseCaseProvider.get());

          case 30: // io.jalvolia.core.login.ui.WelcomeViewModel 
          // Five singletons, including the login screen type and custom message flag use cases.
          return (T) new WelcomeViewModel(singletonCImpl.provideLoginRepositoryProvider.get(), singletonCImpl.provideTokenRepositoryProvider.get(), singletonCImpl.provideTranslationRepositoryProvider.get(), singletonCImpl.provideShouldShowCustomMessageUseCaseProvider.get(), singletonCImpl.provideGetLoginScreenTypeUseCaseProvider.get());

          case 31: // io.jalvolia.core.main_menu.ui.insights.fragments.yearly.YearlyViewModel 
          // Same five inputs as MonthlyViewModel, with the same fresh dynamic use cases and shared
          // toggles.
          return (T) new YearlyViewModel(singletonCImpl.bindInsightsToggleRepositoryProvider.get(), singletonCImpl.getConsumptionDynamicUseCaseImpl(), singletonCImpl.getProductionDynamicUseCaseImpl(), singletonCImpl.provideGetInsightsTabConfigUseCaseProvider.get(), singletonCImpl.bindGetLocationUseCaseProvider.get());

          // Reached only for an id outside 0 to 31, which means initialize and this switch
          // disagree.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the Service seed. The built component keeps only the root reference.
   */
  private static final class ServiceCBuilder implements EliqApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Null is rejected here, and build() separately checks that this was called.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public EliqApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service() was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Service component with no bindings and no inject methods. It only keeps the root reference.
   */
  private static final class ServiceCImpl extends EliqApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }
}
