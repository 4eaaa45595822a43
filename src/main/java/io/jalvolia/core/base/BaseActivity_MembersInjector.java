/*
 * Fills the dependency fields of a BaseActivity through Dagger's MembersInjector contract. Seven
 * Providers are held from construction. Each call to injectMembers pulls one value from each
 * Provider and writes it straight into the matching field of the activity, so those fields must be
 * reachable from this package rather than private. The static inject methods do the same single
 * assignment and can be called on their own, which lets code set one field without building the
 * injector. Nothing here reads the fields back.
 */
package io.jalvolia.core.base;

import dagger.MembersInjector;

import io.jalvolia.analytics.AnalyticsRepository;
import io.jalvolia.analytics.TrackEventUseCase;
import io.jalvolia.appstructure.domain.usecase.GetLocationIconFlagUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase;
import io.jalvolia.core.database.PreferenceManager;
import io.jalvolia.core.login.usecase.RefreshDataUseCase;
import io.jalvolia.core.manager.BillingAccountSpinnerManager;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Providers are only stored here and none is resolved until injectMembers runs, so building the
   * injector creates no dependencies.
   */
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<TrackEventUseCase> trackEventProvider;

  private final Provider<GetLocationUseCase> getLocationUCProvider;

  private final Provider<RefreshDataUseCase> refreshDataUCProvider;

  private final Provider<GetLocationIconFlagUseCase> getLocationIconFlagUseCaseProvider;

  private final Provider<BillingAccountSpinnerManager> billingAccountSpinnerManagerProvider;

  private final Provider<PreferenceManager> prefsManagerProvider;

  /**
   * Keeps the providers in parameter order, and create passes them through in that same order, so
   * reordering parameters here must be matched there.
   */
  public BaseActivity_MembersInjector(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<TrackEventUseCase> trackEventProvider,
      Provider<GetLocationUseCase> getLocationUCProvider,
      Provider<RefreshDataUseCase> refreshDataUCProvider,
      Provider<GetLocationIconFlagUseCase> getLocationIconFlagUseCaseProvider,
      Provider<BillingAccountSpinnerManager> billingAccountSpinnerManagerProvider,
      Provider<PreferenceManager> prefsManagerProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.trackEventProvider = trackEventProvider;
    this.getLocationUCProvider = getLocationUCProvider;
    this.refreshDataUCProvider = refreshDataUCProvider;
    this.getLocationIconFlagUseCaseProvider = getLocationIconFlagUseCaseProvider;
    this.billingAccountSpinnerManagerProvider = billingAccountSpinnerManagerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  /**
   * Only wraps the constructor, letting a component obtain the injector as a MembersInjector
   * without naming the concrete class.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<TrackEventUseCase> trackEventProvider,
      Provider<GetLocationUseCase> getLocationUCProvider,
      Provider<RefreshDataUseCase> refreshDataUCProvider,
      Provider<GetLocationIconFlagUseCase> getLocationIconFlagUseCaseProvider,
      Provider<BillingAccountSpinnerManager> billingAccountSpinnerManagerProvider,
      Provider<PreferenceManager> prefsManagerProvider) {
    return new BaseActivity_MembersInjector(analyticsRepositoryProvider, trackEventProvider, getLocationUCProvider, refreshDataUCProvider, getLocationIconFlagUseCaseProvider, billingAccountSpinnerManagerProvider, prefsManagerProvider);
  }

  /**
   * Resolves and assigns one dependency at a time in declaration order. If a Provider's get
   * throws, fields already set stay set and the rest keep their previous values. A Provider may
   * hand back a shared or a fresh object depending on how its binding is scoped.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    injectTrackEvent(instance, trackEventProvider.get());
    injectGetLocationUC(instance, getLocationUCProvider.get());
    injectRefreshDataUC(instance, refreshDataUCProvider.get());
    injectGetLocationIconFlagUseCase(instance, getLocationIconFlagUseCaseProvider.get());
    injectBillingAccountSpinnerManager(instance, billingAccountSpinnerManagerProvider.get());
    injectPrefsManager(instance, prefsManagerProvider.get());
  }

  /**
   * Each static inject method writes its one argument into the activity as given, with no null
   * check, and overwrites any earlier value.
   */
  public static void injectAnalyticsRepository(BaseActivity instance,
      AnalyticsRepository analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }

  public static void injectTrackEvent(BaseActivity instance, TrackEventUseCase trackEvent) {
    instance.trackEvent = trackEvent;
  }

  public static void injectGetLocationUC(BaseActivity instance, GetLocationUseCase getLocationUC) {
    instance.getLocationUC = getLocationUC;
  }

  public static void injectRefreshDataUC(BaseActivity instance,
      RefreshDataUseCase refreshDataUC) {
    instance.refreshDataUC = refreshDataUC;
  }

  public static void injectGetLocationIconFlagUseCase(BaseActivity instance,
      GetLocationIconFlagUseCase getLocationIconFlagUseCase) {
    instance.getLocationIconFlagUseCase = getLocationIconFlagUseCase;
  }

  public static void injectBillingAccountSpinnerManager(BaseActivity instance,
      BillingAccountSpinnerManager billingAccountSpinnerManager) {
    instance.billingAccountSpinnerManager = billingAccountSpinnerManager;
  }

  /**
   * Unlike BaseFragment_MembersInjector, this injector also sets a PreferenceManager.
   */
  public static void injectPrefsManager(BaseActivity instance, PreferenceManager prefsManager) {
    instance.prefsManager = prefsManager;
  }
}
