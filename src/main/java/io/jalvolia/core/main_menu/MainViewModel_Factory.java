/*
 * Builds MainViewModel instances for Dagger from 25 javax.inject providers, one for each
 * MainViewModel constructor parameter. The constructor, or the static create method, stores the
 * providers without resolving them. Each get() call then asks every provider for its object in
 * declared order and passes the results to newInstance, which calls the MainViewModel constructor.
 * newInstance can also be called directly with objects already in hand, skipping the providers.
 * The fields, constructor, get, create and newInstance all share one parameter order.
 */
package io.jalvolia.core.main_menu;

import dagger.internal.Factory;

import io.jalvolia.appstructure.domain.usecase.GetHomeCardsUseCase;
import io.jalvolia.appstructure.domain.usecase.GetMainTabsUseCase;
import io.jalvolia.appstructure.domain.usecase.GetSettingsItemsUseCase;
import io.jalvolia.core.consent.domain.usecase.FetchUserConsentsUseCase;
import io.jalvolia.core.consent.domain.usecase.GetConsentsUseCase;
import io.jalvolia.core.consent.domain.usecase.ShowHighResConsentScreenUseCase;
import io.jalvolia.core.consent.domain.usecase.UpdateConsentUseCase;
import io.jalvolia.core.consumption.domain.usecase.FetchCO2UseCase;
import io.jalvolia.core.consumption.domain.usecase.FetchForecastUseCase;
import io.jalvolia.core.consumption.domain.usecase.FetchFuelUseCase;
import io.jalvolia.core.consumption.domain.usecase.FetchImportPriceUseCase;
import io.jalvolia.core.consumption.domain.usecase.FetchSimilarHomesDataUseCase;
import io.jalvolia.core.consumption.domain.usecase.FetchTemperatureUseCase;
import io.jalvolia.core.consumption.domain.usecase.FetchUserLocationUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase;
import io.jalvolia.core.login.data.LoginRepository;
import io.jalvolia.core.login.usecase.LogoutUseCase;
import io.jalvolia.core.login.usecase.RefreshDataUseCase;
import io.jalvolia.core.main_menu.budget.domain.usecase.FetchBudgetUseCase;
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepository;
import io.jalvolia.core.main_menu.ui.bills.data.BillingRepository;
import io.jalvolia.core.main_menu.ui.bills.usecase.FetchBillsUseCase;
import io.jalvolia.core.main_menu.ui.home.data.HomeDataSource;
import io.jalvolia.core.main_menu.ui.pv.usecase.FetchPVSavingUseCase;
import io.jalvolia.core.notifications.data.NotificationsRepository;

import javax.inject.Provider;

/**
 * Because Factory extends Provider, this object can be passed wherever a Provider<MainViewModel>
 * is expected. Every field is final, so one factory can serve repeated get() calls without
 * changing.
 */
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Providers are kept instead of resolved objects, so nothing is looked up when the factory is
   * built. Lookup waits for each get() call, and whether repeated calls yield the same object
   * depends on how that dependency is bound, not on this class.
   */
  private final Provider<HomeDataSource> homeDataSourceProvider;

  /**
   * The home data source and the four repository providers fill the first five parameter
   * positions.
   */
  private final Provider<BillingRepository> billingRepositoryProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<HomeProfileRepository> homeProfileRepositoryProvider;

  /**
   * Use-case providers follow from the sixth position onward. They are not grouped by package, so
   * a new entry must be placed by MainViewModel's parameter order, not alphabetically or by
   * feature.
   */
  private final Provider<GetMainTabsUseCase> getMainTabsUseCaseProvider;

  private final Provider<ShowHighResConsentScreenUseCase> showHighResConsentScreenUseCaseProvider;

  private final Provider<FetchUserConsentsUseCase> fetchUserConsentsUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<FetchImportPriceUseCase> fetchImportPriceUseCaseProvider;

  private final Provider<FetchTemperatureUseCase> fetchTemperatureUseCaseProvider;

  private final Provider<FetchSimilarHomesDataUseCase> fetchSimilarHomesDataUseCaseProvider;

  private final Provider<FetchUserLocationUseCase> fetchUserLocationUseCaseProvider;

  /**
   * The field name says CO2Data while its type is FetchCO2UseCase. The same name is reused in
   * create and newInstance, and its fourteenth place in every list is what links it to
   * MainViewModel.
   */
  private final Provider<FetchCO2UseCase> fetchCO2DataUseCaseProvider;

  private final Provider<FetchBudgetUseCase> fetchBudgetUseCaseProvider;

  private final Provider<GetLocationUseCase> getLocationUseCaseProvider;

  private final Provider<GetHomeCardsUseCase> getHomeCardsUseCaseProvider;

  private final Provider<FetchForecastUseCase> fetchForecastUseCaseProvider;

  private final Provider<FetchPVSavingUseCase> fetchPVSavingUseCaseProvider;

  private final Provider<RefreshDataUseCase> refreshDataUseCaseProvider;

  private final Provider<FetchBillsUseCase> fetchBillsUseCaseProvider;

  private final Provider<GetSettingsItemsUseCase> getSettingsItemsUseCaseProvider;

  private final Provider<FetchFuelUseCase> fetchFuelUseCaseProvider;

  /**
   * These two consent providers sit apart from the consent providers in positions seven and eight.
   * They stay last, as positions 24 and 25.
   */
  private final Provider<GetConsentsUseCase> getConsentsUseCaseProvider;

  private final Provider<UpdateConsentUseCase> updateConsentUseCaseProvider;

  /**
   * Stores each provider as passed, with no null checks and no calls to get(), so building the
   * factory touches no dependency. A null provider shows up only later, as a NullPointerException
   * inside get().
   */
  public MainViewModel_Factory(Provider<HomeDataSource> homeDataSourceProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<HomeProfileRepository> homeProfileRepositoryProvider,
      Provider<GetMainTabsUseCase> getMainTabsUseCaseProvider,
      Provider<ShowHighResConsentScreenUseCase> showHighResConsentScreenUseCaseProvider,
      Provider<FetchUserConsentsUseCase> fetchUserConsentsUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<FetchImportPriceUseCase> fetchImportPriceUseCaseProvider,
      Provider<FetchTemperatureUseCase> fetchTemperatureUseCaseProvider,
      Provider<FetchSimilarHomesDataUseCase> fetchSimilarHomesDataUseCaseProvider,
      Provider<FetchUserLocationUseCase> fetchUserLocationUseCaseProvider,
      Provider<FetchCO2UseCase> fetchCO2DataUseCaseProvider,
      Provider<FetchBudgetUseCase> fetchBudgetUseCaseProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<GetHomeCardsUseCase> getHomeCardsUseCaseProvider,
      Provider<FetchForecastUseCase> fetchForecastUseCaseProvider,
      Provider<FetchPVSavingUseCase> fetchPVSavingUseCaseProvider,
      Provider<RefreshDataUseCase> refreshDataUseCaseProvider,
      Provider<FetchBillsUseCase> fetchBillsUseCaseProvider,
      Provider<GetSettingsItemsUseCase> getSettingsItemsUseCaseProvider,
      Provider<FetchFuelUseCase> fetchFuelUseCaseProvider,
      Provider<GetConsentsUseCase> getConsentsUseCaseProvider,
      Provider<UpdateConsentUseCase> updateConsentUseCaseProvider) {
    // The assignments mirror the parameter list one to one. A skipped assignment would not
    // compile, because every field is final.
    this.homeDataSourceProvider = homeDataSourceProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.homeProfileRepositoryProvider = homeProfileRepositoryProvider;
    this.getMainTabsUseCaseProvider = getMainTabsUseCaseProvider;
    this.showHighResConsentScreenUseCaseProvider = showHighResConsentScreenUseCaseProvider;
    this.fetchUserConsentsUseCaseProvider = fetchUserConsentsUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.fetchImportPriceUseCaseProvider = fetchImportPriceUseCaseProvider;
    this.fetchTemperatureUseCaseProvider = fetchTemperatureUseCaseProvider;
    this.fetchSimilarHomesDataUseCaseProvider = fetchSimilarHomesDataUseCaseProvider;
    this.fetchUserLocationUseCaseProvider = fetchUserLocationUseCaseProvider;
    this.fetchCO2DataUseCaseProvider = fetchCO2DataUseCaseProvider;
    this.fetchBudgetUseCaseProvider = fetchBudgetUseCaseProvider;
    this.getLocationUseCaseProvider = getLocationUseCaseProvider;
    this.getHomeCardsUseCaseProvider = getHomeCardsUseCaseProvider;
    this.fetchForecastUseCaseProvider = fetchForecastUseCaseProvider;
    this.fetchPVSavingUseCaseProvider = fetchPVSavingUseCaseProvider;
    this.refreshDataUseCaseProvider = refreshDataUseCaseProvider;
    this.fetchBillsUseCaseProvider = fetchBillsUseCaseProvider;
    this.getSettingsItemsUseCaseProvider = getSettingsItemsUseCaseProvider;
    this.fetchFuelUseCaseProvider = fetchFuelUseCaseProvider;
    this.getConsentsUseCaseProvider = getConsentsUseCaseProvider;
    this.updateConsentUseCaseProvider = updateConsentUseCaseProvider;
  }

  /**
   * Resolves all 25 dependencies and builds a new MainViewModel on every call. Java evaluates the
   * arguments left to right, so the providers are queried in field order. If one throws, the
   * providers after it are never queried and no view model is created.
   */
  @Override
  public MainViewModel get() {
    // Each call produces a distinct MainViewModel through new. Two get() calls whose dependencies
    // are singleton-bound yield two view models that share those dependency objects.
    return newInstance(homeDataSourceProvider.get(), billingRepositoryProvider.get(), notificationsRepositoryProvider.get(), loginRepositoryProvider.get(), homeProfileRepositoryProvider.get(), getMainTabsUseCaseProvider.get(), showHighResConsentScreenUseCaseProvider.get(), fetchUserConsentsUseCaseProvider.get(), logoutUseCaseProvider.get(), fetchImportPriceUseCaseProvider.get(), fetchTemperatureUseCaseProvider.get(), fetchSimilarHomesDataUseCaseProvider.get(), fetchUserLocationUseCaseProvider.get(), fetchCO2DataUseCaseProvider.get(), fetchBudgetUseCaseProvider.get(), getLocationUseCaseProvider.get(), getHomeCardsUseCaseProvider.get(), fetchForecastUseCaseProvider.get(), fetchPVSavingUseCaseProvider.get(), refreshDataUseCaseProvider.get(), fetchBillsUseCaseProvider.get(), getSettingsItemsUseCaseProvider.get(), fetchFuelUseCaseProvider.get(), getConsentsUseCaseProvider.get(), updateConsentUseCaseProvider.get());
  }

  /**
   * A static entry point with the same parameters and order as the constructor. It adds no checks
   * or caching and returns a new factory, so two calls yield two independent factories.
   */
  public static MainViewModel_Factory create(Provider<HomeDataSource> homeDataSourceProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<HomeProfileRepository> homeProfileRepositoryProvider,
      Provider<GetMainTabsUseCase> getMainTabsUseCaseProvider,
      Provider<ShowHighResConsentScreenUseCase> showHighResConsentScreenUseCaseProvider,
      Provider<FetchUserConsentsUseCase> fetchUserConsentsUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<FetchImportPriceUseCase> fetchImportPriceUseCaseProvider,
      Provider<FetchTemperatureUseCase> fetchTemperatureUseCaseProvider,
      Provider<FetchSimilarHomesDataUseCase> fetchSimilarHomesDataUseCaseProvider,
      Provider<FetchUserLocationUseCase> fetchUserLocationUseCaseProvider,
      Provider<FetchCO2UseCase> fetchCO2DataUseCaseProvider,
      Provider<FetchBudgetUseCase> fetchBudgetUseCaseProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<GetHomeCardsUseCase> getHomeCardsUseCaseProvider,
      Provider<FetchForecastUseCase> fetchForecastUseCaseProvider,
      Provider<FetchPVSavingUseCase> fetchPVSavingUseCaseProvider,
      Provider<RefreshDataUseCase> refreshDataUseCaseProvider,
      Provider<FetchBillsUseCase> fetchBillsUseCaseProvider,
      Provider<GetSettingsItemsUseCase> getSettingsItemsUseCaseProvider,
      Provider<FetchFuelUseCase> fetchFuelUseCaseProvider,
      Provider<GetConsentsUseCase> getConsentsUseCaseProvider,
      Provider<UpdateConsentUseCase> updateConsentUseCaseProvider) {
    // Arguments are forwarded in the order received. Each parameter has a distinct Provider type,
    // so a swapped pair would fail to compile rather than silently misassign.
    return new MainViewModel_Factory(homeDataSourceProvider, billingRepositoryProvider, notificationsRepositoryProvider, loginRepositoryProvider, homeProfileRepositoryProvider, getMainTabsUseCaseProvider, showHighResConsentScreenUseCaseProvider, fetchUserConsentsUseCaseProvider, logoutUseCaseProvider, fetchImportPriceUseCaseProvider, fetchTemperatureUseCaseProvider, fetchSimilarHomesDataUseCaseProvider, fetchUserLocationUseCaseProvider, fetchCO2DataUseCaseProvider, fetchBudgetUseCaseProvider, getLocationUseCaseProvider, getHomeCardsUseCaseProvider, fetchForecastUseCaseProvider, fetchPVSavingUseCaseProvider, refreshDataUseCaseProvider, fetchBillsUseCaseProvider, getSettingsItemsUseCaseProvider, fetchFuelUseCaseProvider, getConsentsUseCaseProvider, updateConsentUseCaseProvider);
  }

  /**
   * Builds a MainViewModel straight from already-resolved objects, skipping every provider. get()
   * routes through here, so all construction passes through this one call of the MainViewModel
   * constructor. Arguments follow the same 25-position order as the providers.
   */
  public static MainViewModel newInstance(HomeDataSource homeDataSource,
      BillingRepository billingRepository, NotificationsRepository notificationsRepository,
      LoginRepository loginRepository, HomeProfileRepository homeProfileRepository,
      GetMainTabsUseCase getMainTabsUseCase,
      ShowHighResConsentScreenUseCase showHighResConsentScreenUseCase,
      FetchUserConsentsUseCase fetchUserConsentsUseCase, LogoutUseCase logoutUseCase,
      FetchImportPriceUseCase fetchImportPriceUseCase,
      FetchTemperatureUseCase fetchTemperatureUseCase,
      FetchSimilarHomesDataUseCase fetchSimilarHomesDataUseCase,
      FetchUserLocationUseCase fetchUserLocationUseCase, FetchCO2UseCase fetchCO2DataUseCase,
      FetchBudgetUseCase fetchBudgetUseCase, GetLocationUseCase getLocationUseCase,
      GetHomeCardsUseCase getHomeCardsUseCase, FetchForecastUseCase fetchForecastUseCase,
      FetchPVSavingUseCase fetchPVSavingUseCase, RefreshDataUseCase refreshDataUseCase,
      FetchBillsUseCase fetchBillsUseCase, GetSettingsItemsUseCase getSettingsItemsUseCase,
      FetchFuelUseCase fetchFuelUseCase, GetConsentsUseCase getConsentsUseCase,
      UpdateConsentUseCase updateConsentUseCase) {
    // No argument is checked or transformed here. Any null passed in reaches the MainViewModel
    // constructor unchanged, and that constructor decides the outcome.
    return new MainViewModel(homeDataSource, billingRepository, notificationsRepository, loginRepository, homeProfileRepository, getMainTabsUseCase, showHighResConsentScreenUseCase, fetchUserConsentsUseCase, logoutUseCase, fetchImportPriceUseCase, fetchTemperatureUseCase, fetchSimilarHomesDataUseCase, fetchUserLocationUseCase, fetchCO2DataUseCase, fetchBudgetUseCase, getLocationUseCase, getHomeCardsUseCase, fetchForecastUseCase, fetchPVSavingUseCase, refreshDataUseCase, fetchBillsUseCase, getSettingsItemsUseCase, fetchFuelUseCase, getConsentsUseCase, updateConsentUseCase);
  }
}
