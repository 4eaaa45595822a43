/*
 * Builds DailyViewModel instances for Dagger from eight providers, one for each constructor
 * argument. The factory only holds the providers and resolves them when get() is called. get()
 * resolves all eight in a fixed order and passes the values to newInstance, which calls the
 * DailyViewModel constructor. create and the public constructor produce the same kind of factory,
 * and newInstance can be used on its own when a caller already holds the eight dependencies.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.daily;

import dagger.internal.Factory;

import io.jalvolia.appstructure.domain.usecase.GetInsightsTabConfigUseCase;
import io.jalvolia.core.consent.domain.usecase.ShowHighResConsentScreenUseCase;
import io.jalvolia.core.consumption.domain.usecase.FetchFuelByDateUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetConsumptionDynamicUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetHighResolutionUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetProductionDynamicUseCase;
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates;

import javax.inject.Provider;

public final class DailyViewModel_Factory implements Factory<DailyViewModel> {
  /**
   * The providers are stored in the same order as DailyViewModel's constructor parameters, and
   * get() reads them in that order.
   */
  private final Provider<FetchFuelByDateUseCase> fetchFuelByDateUseCaseProvider;

  private final Provider<GetConsumptionDynamicUseCase> getConsumptionDynamicUseCaseProvider;

  private final Provider<GetProductionDynamicUseCase> getProductionDynamicUseCaseProvider;

  private final Provider<GetLocationUseCase> getLocationUseCaseProvider;

  private final Provider<GetHighResolutionUseCase> getHighResolutionUseCaseProvider;

  private final Provider<InsightsFilterStates> insightsFilterStatesProvider;

  private final Provider<GetInsightsTabConfigUseCase> getInsightsTabConfigUseCaseProvider;

  private final Provider<ShowHighResConsentScreenUseCase> showHighResConsentScreenUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so creating the factory never triggers the
   * creation of a use case or of InsightsFilterStates.
   */
  public DailyViewModel_Factory(
      Provider<FetchFuelByDateUseCase> fetchFuelByDateUseCaseProvider,
      Provider<GetConsumptionDynamicUseCase> getConsumptionDynamicUseCaseProvider,
      Provider<GetProductionDynamicUseCase> getProductionDynamicUseCaseProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<GetHighResolutionUseCase> getHighResolutionUseCaseProvider,
      Provider<InsightsFilterStates> insightsFilterStatesProvider,
      Provider<GetInsightsTabConfigUseCase> getInsightsTabConfigUseCaseProvider,
      Provider<ShowHighResConsentScreenUseCase> showHighResConsentScreenUseCaseProvider) {
    this.fetchFuelByDateUseCaseProvider = fetchFuelByDateUseCaseProvider;
    this.getConsumptionDynamicUseCaseProvider = getConsumptionDynamicUseCaseProvider;
    this.getProductionDynamicUseCaseProvider = getProductionDynamicUseCaseProvider;
    this.getLocationUseCaseProvider = getLocationUseCaseProvider;
    this.getHighResolutionUseCaseProvider = getHighResolutionUseCaseProvider;
    this.insightsFilterStatesProvider = insightsFilterStatesProvider;
    this.getInsightsTabConfigUseCaseProvider = getInsightsTabConfigUseCaseProvider;
    this.showHighResConsentScreenUseCaseProvider = showHighResConsentScreenUseCaseProvider;
  }

  /**
   * Each call builds a new DailyViewModel, because newInstance always uses new. Every provider is
   * called once per get(), in argument order, so a provider that throws stops construction before
   * any later provider runs.
   */
  @Override
  public DailyViewModel get() {
    return newInstance(fetchFuelByDateUseCaseProvider.get(), getConsumptionDynamicUseCaseProvider.get(), getProductionDynamicUseCaseProvider.get(), getLocationUseCaseProvider.get(), getHighResolutionUseCaseProvider.get(), insightsFilterStatesProvider.get(), getInsightsTabConfigUseCaseProvider.get(), showHighResConsentScreenUseCaseProvider.get());
  }

  /**
   * Equivalent to the public constructor. Nothing is cached, so two calls give two separate
   * factories that share the same providers.
   */
  public static DailyViewModel_Factory create(
      Provider<FetchFuelByDateUseCase> fetchFuelByDateUseCaseProvider,
      Provider<GetConsumptionDynamicUseCase> getConsumptionDynamicUseCaseProvider,
      Provider<GetProductionDynamicUseCase> getProductionDynamicUseCaseProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<GetHighResolutionUseCase> getHighResolutionUseCaseProvider,
      Provider<InsightsFilterStates> insightsFilterStatesProvider,
      Provider<GetInsightsTabConfigUseCase> getInsightsTabConfigUseCaseProvider,
      Provider<ShowHighResConsentScreenUseCase> showHighResConsentScreenUseCaseProvider) {
    return new DailyViewModel_Factory(fetchFuelByDateUseCaseProvider, getConsumptionDynamicUseCaseProvider, getProductionDynamicUseCaseProvider, getLocationUseCaseProvider, getHighResolutionUseCaseProvider, insightsFilterStatesProvider, getInsightsTabConfigUseCaseProvider, showHighResConsentScreenUseCaseProvider);
  }

  /**
   * Takes dependencies that are already resolved and bypasses the providers. No null checks are
   * made here, so a null argument reaches the DailyViewModel constructor unchanged.
   */
  public static DailyViewModel newInstance(FetchFuelByDateUseCase fetchFuelByDateUseCase,
      GetConsumptionDynamicUseCase getConsumptionDynamicUseCase,
      GetProductionDynamicUseCase getProductionDynamicUseCase,
      GetLocationUseCase getLocationUseCase, GetHighResolutionUseCase getHighResolutionUseCase,
      InsightsFilterStates insightsFilterStates,
      GetInsightsTabConfigUseCase getInsightsTabConfigUseCase,
      ShowHighResConsentScreenUseCase showHighResConsentScreenUseCase) {
    return new DailyViewModel(fetchFuelByDateUseCase, getConsumptionDynamicUseCase, getProductionDynamicUseCase, getLocationUseCase, getHighResolutionUseCase, insightsFilterStates, getInsightsTabConfigUseCase, showHighResConsentScreenUseCase);
  }
}
