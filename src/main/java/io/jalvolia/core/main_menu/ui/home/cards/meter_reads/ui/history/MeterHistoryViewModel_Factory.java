/*
 * Builds MeterHistoryViewModel objects from providers for three meter use cases: fetching history,
 * reading the meter read card and getting history. create stores the providers, get reads each one
 * once in constructor order and hands the values to newInstance, and newInstance calls the view
 * model constructor. Each get call creates a separate view model.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.history;

import dagger.internal.Factory;

import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.FetchMeterHistoryUseCase;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMeterHistoryUseCase;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMeterReadCardUseCase;

import javax.inject.Provider;

public final class MeterHistoryViewModel_Factory implements Factory<MeterHistoryViewModel> {
  /**
   * Supplies the fetch use case, which is the first constructor argument.
   */
  private final Provider<FetchMeterHistoryUseCase> fetchMeterHistoryUseCaseProvider;

  private final Provider<GetMeterReadCardUseCase> getMeterReadCardUseCaseProvider;

  private final Provider<GetMeterHistoryUseCase> getMeterHistoryUseCaseProvider;

  public MeterHistoryViewModel_Factory(
      Provider<FetchMeterHistoryUseCase> fetchMeterHistoryUseCaseProvider,
      Provider<GetMeterReadCardUseCase> getMeterReadCardUseCaseProvider,
      Provider<GetMeterHistoryUseCase> getMeterHistoryUseCaseProvider) {
    this.fetchMeterHistoryUseCaseProvider = fetchMeterHistoryUseCaseProvider;
    this.getMeterReadCardUseCaseProvider = getMeterReadCardUseCaseProvider;
    this.getMeterHistoryUseCaseProvider = getMeterHistoryUseCaseProvider;
  }

  @Override
  public MeterHistoryViewModel get() {
    // A fresh value is requested from every provider on each call, so this factory caches nothing
    // between view model instances.
    return newInstance(fetchMeterHistoryUseCaseProvider.get(), getMeterReadCardUseCaseProvider.get(), getMeterHistoryUseCaseProvider.get());
  }

  public static MeterHistoryViewModel_Factory create(
      Provider<FetchMeterHistoryUseCase> fetchMeterHistoryUseCaseProvider,
      Provider<GetMeterReadCardUseCase> getMeterReadCardUseCaseProvider,
      Provider<GetMeterHistoryUseCase> getMeterHistoryUseCaseProvider) {
    return new MeterHistoryViewModel_Factory(fetchMeterHistoryUseCaseProvider, getMeterReadCardUseCaseProvider, getMeterHistoryUseCaseProvider);
  }

  /**
   * Parameter order must match the constructor: fetch, then card, then history. get relies on this
   * order.
   */
  public static MeterHistoryViewModel newInstance(
      FetchMeterHistoryUseCase fetchMeterHistoryUseCase,
      GetMeterReadCardUseCase getMeterReadCardUseCase,
      GetMeterHistoryUseCase getMeterHistoryUseCase) {
    return new MeterHistoryViewModel(fetchMeterHistoryUseCase, getMeterReadCardUseCase, getMeterHistoryUseCase);
  }
}
