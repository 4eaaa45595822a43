/*
 * Fills the dependency fields of a BaseFragment through Dagger's MembersInjector contract. Six
 * Providers are kept from construction, and injectMembers pulls one value from each and writes it
 * directly into the fragment's matching field, so those fields cannot be private. The static
 * inject methods perform the same single assignments and can be used alone to set one field. It
 * covers the same dependencies as the activity injector except the PreferenceManager.
 */
package io.jalvolia.core.base;

import dagger.MembersInjector;

import io.jalvolia.analytics.AnalyticsRepository;
import io.jalvolia.analytics.TrackEventUseCase;
import io.jalvolia.appstructure.domain.usecase.GetLocationIconFlagUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase;
import io.jalvolia.core.login.usecase.RefreshDataUseCase;
import io.jalvolia.core.manager.BillingAccountSpinnerManager;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  /**
   * Held unresolved, so no dependency is created until injectMembers asks each Provider for a
   * value.
   */
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<TrackEventUseCase> trackEventProvider;

  private final Provider<GetLocationUseCase> getLocationUCProvider;

  private final Provider<RefreshDataUseCase> refreshDataUCProvider;

  private final Provider<GetLocationIconFlagUseCase> getLocationIconFlagUseCaseProvider;

  private final Provider<BillingAccountSpinnerManager> billingAccountSpinnerManagerProvider;

  /**
   * Stores the providers in parameter order, and create mirrors that order exactly.
   */
  public BaseFragment_MembersInjector(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<TrackEventUseCase> trackEventProvider,
      Provider<GetLocationUseCase> getLocationUCProvider,
      Provider<RefreshDataUseCase> refreshDataUCProvider,
      Provider<GetLocationIconFlagUseCase> getLocationIconFlagUseCaseProvider,
      Provider<BillingAccountSpinnerManager> billingAccountSpinnerManagerProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.trackEventProvider = trackEventProvider;
    this.getLocationUCProvider = getLocationUCProvider;
    this.refreshDataUCProvider = refreshDataUCProvider;
    this.getLocationIconFlagUseCaseProvider = getLocationIconFlagUseCaseProvider;
    this.billingAccountSpinnerManagerProvider = billingAccountSpinnerManagerProvider;
  }

  /**
   * Wraps the constructor so a component can hold the injector by its interface type.
   */
  public static MembersInjector<BaseFragment> create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<TrackEventUseCase> trackEventProvider,
      Provider<GetLocationUseCase> getLocationUCProvider,
      Provider<RefreshDataUseCase> refreshDataUCProvider,
      Provider<GetLocationIconFlagUseCase> getLocationIconFlagUseCaseProvider,
      Provider<BillingAccountSpinnerManager> billingAccountSpinnerManagerProvider) {
    return new BaseFragment_MembersInjector(analyticsRepositoryProvider, trackEventProvider, getLocationUCProvider, refreshDataUCProvider, getLocationIconFlagUseCaseProvider, billingAccountSpinnerManagerProvider);
  }

  /**
   * Runs six get-then-assign steps in fixed order. If one get throws, earlier fields are already
   * written and later ones are left untouched. Each Provider may return a shared or a new object
   * depending on the binding's scope.
   */
  @Override
  public void injectMembers(BaseFragment instance) {
    injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    injectTrackEvent(instance, trackEventProvider.get());
    injectGetLocationUC(instance, getLocationUCProvider.get());
    injectRefreshDataUC(instance, refreshDataUCProvider.get());
    injectGetLocationIconFlagUseCase(instance, getLocationIconFlagUseCaseProvider.get());
    injectBillingAccountSpinnerManager(instance, billingAccountSpinnerManagerProvider.get());
  }

  /**
   * Assigns the given value as is, with no null check, replacing whatever the fragment held.
   */
  public static void injectAnalyticsRepository(BaseFragment instance,
      AnalyticsRepository analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }

  public static void injectTrackEvent(BaseFragment instance, TrackEventUseCase trackEvent) {
    instance.trackEvent = trackEvent;
  }

  public static void injectGetLocationUC(BaseFragment instance, GetLocationUseCase getLocationUC) {
    instance.getLocationUC = getLocationUC;
  }

  public static void injectRefreshDataUC(BaseFragment instance,
      RefreshDataUseCase refreshDataUC) {
    instance.refreshDataUC = refreshDataUC;
  }

  public static void injectGetLocationIconFlagUseCase(BaseFragment instance,
      GetLocationIconFlagUseCase getLocationIconFlagUseCase) {
    instance.getLocationIconFlagUseCase = getLocationIconFlagUseCase;
  }

  /**
   * This is the last field set by injectMembers, so it is the first left unset if an earlier step
   * fails.
   */
  public static void injectBillingAccountSpinnerManager(BaseFragment instance,
      BillingAccountSpinnerManager billingAccountSpinnerManager) {
    instance.billingAccountSpinnerManager = billingAccountSpinnerManager;
  }
}
