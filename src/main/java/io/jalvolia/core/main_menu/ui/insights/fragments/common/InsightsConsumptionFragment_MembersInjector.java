/*
 * Fills the injectable fields of an existing InsightsConsumptionFragment from seven Dagger
 * providers handed in at construction. Each call of injectMembers calls get() once on every
 * provider. Six of the values are written through the static setters of
 * BaseFragment_MembersInjector, and the last goes into the fragment's own usageViewModelFactory
 * field. The static injectUsageViewModelFactory can set that one field without building an
 * injector.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.common;

import dagger.MembersInjector;

import io.jalvolia.analytics.AnalyticsRepository;
import io.jalvolia.analytics.TrackEventUseCase;
import io.jalvolia.appstructure.domain.usecase.GetLocationIconFlagUseCase;
import io.jalvolia.core.base.BaseFragment_MembersInjector;
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase;
import io.jalvolia.core.login.usecase.RefreshDataUseCase;
import io.jalvolia.core.main_menu.ui.insights.UsageViewModelAssistedFactory;
import io.jalvolia.core.manager.BillingAccountSpinnerManager;

import javax.inject.Provider;

public final class InsightsConsumptionFragment_MembersInjector implements MembersInjector<InsightsConsumptionFragment> {
  /**
   * Providers are kept rather than their values, so nothing is resolved until injectMembers runs,
   * and resolution happens again on every later call.
   */
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<TrackEventUseCase> trackEventProvider;

  private final Provider<GetLocationUseCase> getLocationUCProvider;

  private final Provider<RefreshDataUseCase> refreshDataUCProvider;

  private final Provider<GetLocationIconFlagUseCase> getLocationIconFlagUseCaseProvider;

  private final Provider<BillingAccountSpinnerManager> billingAccountSpinnerManagerProvider;

  private final Provider<UsageViewModelAssistedFactory> usageViewModelFactoryProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector creates no
   * dependency and cannot fail because of one.
   */
  public InsightsConsumptionFragment_MembersInjector(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<TrackEventUseCase> trackEventProvider,
      Provider<GetLocationUseCase> getLocationUCProvider,
      Provider<RefreshDataUseCase> refreshDataUCProvider,
      Provider<GetLocationIconFlagUseCase> getLocationIconFlagUseCaseProvider,
      Provider<BillingAccountSpinnerManager> billingAccountSpinnerManagerProvider,
      Provider<UsageViewModelAssistedFactory> usageViewModelFactoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.trackEventProvider = trackEventProvider;
    this.getLocationUCProvider = getLocationUCProvider;
    this.refreshDataUCProvider = refreshDataUCProvider;
    this.getLocationIconFlagUseCaseProvider = getLocationIconFlagUseCaseProvider;
    this.billingAccountSpinnerManagerProvider = billingAccountSpinnerManagerProvider;
    this.usageViewModelFactoryProvider = usageViewModelFactoryProvider;
  }

  /**
   * Static entry point that does nothing but call the constructor; each call returns a new
   * injector, and nothing is cached.
   */
  public static MembersInjector<InsightsConsumptionFragment> create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<TrackEventUseCase> trackEventProvider,
      Provider<GetLocationUseCase> getLocationUCProvider,
      Provider<RefreshDataUseCase> refreshDataUCProvider,
      Provider<GetLocationIconFlagUseCase> getLocationIconFlagUseCaseProvider,
      Provider<BillingAccountSpinnerManager> billingAccountSpinnerManagerProvider,
      Provider<UsageViewModelAssistedFactory> usageViewModelFactoryProvider) {
    return new InsightsConsumptionFragment_MembersInjector(analyticsRepositoryProvider, trackEventProvider, getLocationUCProvider, refreshDataUCProvider, getLocationIconFlagUseCaseProvider, billingAccountSpinnerManagerProvider, usageViewModelFactoryProvider);
  }

  /**
   * Sets the fields declared on the fragment's base class first, then the one field
   * InsightsConsumptionFragment declares itself, following Dagger's superclass-first order. If a
   * provider throws, the fields set before it stay set and later ones are left untouched.
   */
  @Override
  public void injectMembers(InsightsConsumptionFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    BaseFragment_MembersInjector.injectTrackEvent(instance, trackEventProvider.get());
    BaseFragment_MembersInjector.injectGetLocationUC(instance, getLocationUCProvider.get());
    BaseFragment_MembersInjector.injectRefreshDataUC(instance, refreshDataUCProvider.get());
    BaseFragment_MembersInjector.injectGetLocationIconFlagUseCase(instance, getLocationIconFlagUseCaseProvider.get());
    BaseFragment_MembersInjector.injectBillingAccountSpinnerManager(instance, billingAccountSpinnerManagerProvider.get());
    // The subclass field is handled by this class's own static setter, not by the base-class
    // injector.
    injectUsageViewModelFactory(instance, usageViewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so usageViewModelFactory must be non-private and reachable from
   * this package; no null check is made, so a null argument is stored as is.
   */
  public static void injectUsageViewModelFactory(InsightsConsumptionFragment instance,
      UsageViewModelAssistedFactory usageViewModelFactory) {
    instance.usageViewModelFactory = usageViewModelFactory;
  }
}
