/*
 * Supplies MonthlyViewModel instances to Dagger from five providers: the insights filter states,
 * the consumption and production dynamic use cases, the insights tab configuration use case and
 * the location use case. create wraps the providers in a factory whose constructor only stores
 * them, so nothing is resolved until get() runs. get() then asks each provider for a value and
 * passes all five to newInstance, which calls the MonthlyViewModel constructor with them in the
 * same order.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.monthly;

import dagger.internal.Factory;

import io.jalvolia.appstructure.domain.usecase.GetInsightsTabConfigUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetConsumptionDynamicUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetProductionDynamicUseCase;
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates;

import javax.inject.Provider;

public final class MonthlyViewModel_Factory implements Factory<MonthlyViewModel> {
  private final Provider<InsightsFilterStates> insightsFilterStatesProvider;

  private final Provider<GetConsumptionDynamicUseCase> getConsumptionDynamicUseCaseProvider;

  private final Provider<GetProductionDynamicUseCase> getProductionDynamicUseCaseProvider;

  private final Provider<GetInsightsTabConfigUseCase> getInsightsTabConfigUseCaseProvider;

  private final Provider<GetLocationUseCase> getLocationUseCaseProvider;

  /**
   * Only stores the providers, so a provider that cannot supply its value fails later, when get()
   * asks it, not here.
   */
  public MonthlyViewModel_Factory(Provider<InsightsFilterStates> insightsFilterStatesProvider,
      Provider<GetConsumptionDynamicUseCase> getConsumptionDynamicUseCaseProvider,
      Provider<GetProductionDynamicUseCase> getProductionDynamicUseCaseProvider,
      Provider<GetInsightsTabConfigUseCase> getInsightsTabConfigUseCaseProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider) {
    this.insightsFilterStatesProvider = insightsFilterStatesProvider;
    this.getConsumptionDynamicUseCaseProvider = getConsumptionDynamicUseCaseProvider;
    this.getProductionDynamicUseCaseProvider = getProductionDynamicUseCaseProvider;
    this.getInsightsTabConfigUseCaseProvider = getInsightsTabConfigUseCaseProvider;
    this.getLocationUseCaseProvider = getLocationUseCaseProvider;
  }

  @Override
  public MonthlyViewModel get() {
    // Each call resolves all five providers again and builds a new MonthlyViewModel. Whether the
    // arguments are shared between calls depends on how each provider is scoped.
    return newInstance(insightsFilterStatesProvider.get(), getConsumptionDynamicUseCaseProvider.get(), getProductionDynamicUseCaseProvider.get(), getInsightsTabConfigUseCaseProvider.get(), getLocationUseCaseProvider.get());
  }

  public static MonthlyViewModel_Factory create(
      Provider<InsightsFilterStates> insightsFilterStatesProvider,
      Provider<GetConsumptionDynamicUseCase> getConsumptionDynamicUseCaseProvider,
      Provider<GetProductionDynamicUseCase> getProductionDynamicUseCaseProvider,
      Provider<GetInsightsTabConfigUseCase> getInsightsTabConfigUseCaseProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider) {
    return new MonthlyViewModel_Factory(insightsFilterStatesProvider, getConsumptionDynamicUseCaseProvider, getProductionDynamicUseCaseProvider, getInsightsTabConfigUseCaseProvider, getLocationUseCaseProvider);
  }

  /**
   * Builds the view model straight from ready-made dependencies with no providers, passing the
   * arguments through in parameter order.
   */
  public static MonthlyViewModel newInstance(InsightsFilterStates insightsFilterStates,
      GetConsumptionDynamicUseCase getConsumptionDynamicUseCase,
      GetProductionDynamicUseCase getProductionDynamicUseCase,
      GetInsightsTabConfigUseCase getInsightsTabConfigUseCase,
      GetLocationUseCase getLocationUseCase) {
    return new MonthlyViewModel(insightsFilterStates, getConsumptionDynamicUseCase, getProductionDynamicUseCase, getInsightsTabConfigUseCase, getLocationUseCase);
  }
}
