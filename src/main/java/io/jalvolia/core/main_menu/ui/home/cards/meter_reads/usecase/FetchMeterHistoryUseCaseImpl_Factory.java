/*
 * Creates FetchMeterHistoryUseCaseImpl objects, each one wired to a MeterReadRepository taken from
 * the stored provider.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data.MeterReadRepository;

import javax.inject.Provider;

public final class FetchMeterHistoryUseCaseImpl_Factory implements Factory<FetchMeterHistoryUseCaseImpl> {
  private final Provider<MeterReadRepository> meterReadRepositoryProvider;

  public FetchMeterHistoryUseCaseImpl_Factory(
      Provider<MeterReadRepository> meterReadRepositoryProvider) {
    this.meterReadRepositoryProvider = meterReadRepositoryProvider;
  }

  @Override
  public FetchMeterHistoryUseCaseImpl get() {
    // The provider is queried on every call, so each new use case gets whatever repository the
    // provider returns at that moment, whether shared or fresh.
    return newInstance(meterReadRepositoryProvider.get());
  }

  public static FetchMeterHistoryUseCaseImpl_Factory create(
      Provider<MeterReadRepository> meterReadRepositoryProvider) {
    return new FetchMeterHistoryUseCaseImpl_Factory(meterReadRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository that is already resolved; get uses this path
   * too.
   */
  public static FetchMeterHistoryUseCaseImpl newInstance(
      MeterReadRepository meterReadRepository) {
    return new FetchMeterHistoryUseCaseImpl(meterReadRepository);
  }
}
