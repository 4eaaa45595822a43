/*
 * Builds the logout use case from twelve dependencies. These are the notification, budget, login,
 * token, analytics, location, PV saving, home profile, breakdown and fuel repositories, plus the
 * local database and preferences. Providers are stored at construction and resolved only when get
 * runs, which makes a new use case on each call. create mirrors the constructor for static call
 * sites, and newInstance takes already-resolved values. Adding a dependency to the use case means
 * adding it in the same position to the fields, both parameter lists and both calls.
 */
package io.jalvolia.core.login.usecase;

import dagger.internal.Factory;

import io.jalvolia.analytics.AnalyticsRepository;
import io.jalvolia.core.consumption.domain.repository.BreakdownRepository;
import io.jalvolia.core.consumption.domain.repository.FuelRepository;
import io.jalvolia.core.consumption.domain.repository.LocationRepository;
import io.jalvolia.core.database.EliqDB;
import io.jalvolia.core.database.PreferenceManager;
import io.jalvolia.core.login.data.LoginRepository;
import io.jalvolia.core.main_menu.budget.data.BudgetRepository;
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepository;
import io.jalvolia.core.main_menu.ui.pv.data.PVSavingRepository;
import io.jalvolia.core.notifications.data.NotificationsRepository;
import io.jalvolia.network.service.TokenRepository;

import javax.inject.Provider;

/**
 * Dagger's Factory extends Provider, so this is usable wherever a Provider of the use case is
 * expected.
 */
public final class LogoutUseCaseImpl_Factory implements Factory<LogoutUseCaseImpl> {
  /**
   * Holding providers instead of instances defers every lookup to get, so constructing the factory
   * never resolves a repository.
   */
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<BudgetRepository> budgetRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<PVSavingRepository> pvSavingRepositoryProvider;

  private final Provider<HomeProfileRepository> homeProfileRepositoryProvider;

  private final Provider<BreakdownRepository> breakdownRepositoryProvider;

  private final Provider<FuelRepository> fuelRepositoryProvider;

  /**
   * The database and preferences are the only dependencies that are not repositories; both are
   * resolved on every get like the rest.
   */
  private final Provider<EliqDB> eliqDBProvider;

  private final Provider<PreferenceManager> prefsProvider;

  /**
   * Assigns without checking for null, so a null provider surfaces only as a NullPointerException
   * on the first get.
   */
  public LogoutUseCaseImpl_Factory(Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<BudgetRepository> budgetRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<PVSavingRepository> pvSavingRepositoryProvider,
      Provider<HomeProfileRepository> homeProfileRepositoryProvider,
      Provider<BreakdownRepository> breakdownRepositoryProvider,
      Provider<FuelRepository> fuelRepositoryProvider, Provider<EliqDB> eliqDBProvider,
      Provider<PreferenceManager> prefsProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.budgetRepositoryProvider = budgetRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.pvSavingRepositoryProvider = pvSavingRepositoryProvider;
    this.homeProfileRepositoryProvider = homeProfileRepositoryProvider;
    this.breakdownRepositoryProvider = breakdownRepositoryProvider;
    this.fuelRepositoryProvider = fuelRepositoryProvider;
    this.eliqDBProvider = eliqDBProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LogoutUseCaseImpl get() {
    // Resolves the twelve providers in declaration order, notifications first and preferences
    // last. An exception from any one stops construction, and the providers before it have already
    // been called.
    return newInstance(notificationsRepositoryProvider.get(), budgetRepositoryProvider.get(), loginRepositoryProvider.get(), tokenRepositoryProvider.get(), analyticsRepositoryProvider.get(), locationRepositoryProvider.get(), pvSavingRepositoryProvider.get(), homeProfileRepositoryProvider.get(), breakdownRepositoryProvider.get(), fuelRepositoryProvider.get(), eliqDBProvider.get(), prefsProvider.get());
  }

  /**
   * Returns a new factory on each call, holding exactly the providers passed in.
   */
  public static LogoutUseCaseImpl_Factory create(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<BudgetRepository> budgetRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<PVSavingRepository> pvSavingRepositoryProvider,
      Provider<HomeProfileRepository> homeProfileRepositoryProvider,
      Provider<BreakdownRepository> breakdownRepositoryProvider,
      Provider<FuelRepository> fuelRepositoryProvider, Provider<EliqDB> eliqDBProvider,
      Provider<PreferenceManager> prefsProvider) {
    return new LogoutUseCaseImpl_Factory(notificationsRepositoryProvider, budgetRepositoryProvider, loginRepositoryProvider, tokenRepositoryProvider, analyticsRepositoryProvider, locationRepositoryProvider, pvSavingRepositoryProvider, homeProfileRepositoryProvider, breakdownRepositoryProvider, fuelRepositoryProvider, eliqDBProvider, prefsProvider);
  }

  /**
   * All twelve parameter types differ, so any reordering of the use case constructor fails to
   * compile here rather than silently swapping dependencies.
   */
  public static LogoutUseCaseImpl newInstance(
      NotificationsRepository notificationsRepository, BudgetRepository budgetRepository,
      LoginRepository loginRepository, TokenRepository tokenRepository,
      AnalyticsRepository analyticsRepository, LocationRepository locationRepository,
      PVSavingRepository pvSavingRepository, HomeProfileRepository homeProfileRepository,
      BreakdownRepository breakdownRepository, FuelRepository fuelRepository, EliqDB eliqDB,
      PreferenceManager prefs) {
    // Passes values straight through with no defaults, so a null argument reaches the use case
    // constructor unchanged.
    return new LogoutUseCaseImpl(notificationsRepository, budgetRepository, loginRepository, tokenRepository, analyticsRepository, locationRepository, pvSavingRepository, homeProfileRepository, breakdownRepository, fuelRepository, eliqDB, prefs);
  }
}
