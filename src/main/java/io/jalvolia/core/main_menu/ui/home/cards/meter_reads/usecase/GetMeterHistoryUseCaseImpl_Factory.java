/*
 * Creates GetMeterHistoryUseCaseImpl objects, each built around a MeterReadRepository supplied by
 * the stored provider.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data.MeterReadRepository;

import javax.inject.Provider;

public final class GetMeterHistoryUseCaseImpl_Factory implements Factory<GetMeterHistoryUseCaseImpl> {
  private final Provider<MeterReadRepository> meterReadRepositoryProvider;

  public GetMeterHistoryUseCaseImpl_Factory(
      Provider<MeterReadRepository> meterReadRepositoryProvider) {
    this.meterReadRepositoryProvider = meterReadRepositoryProvider;
  }

  @Override
  public GetMeterHistoryUseCaseImpl get() {
    // Resolves the repository anew on every call and wraps it in a new use case. Sharing of the
    // repository is left to the provider.
    return newInstance(meterReadRepositoryProvider.get());
  }

  public static GetMeterHistoryUseCaseImpl_Factory create(
      Provider<MeterReadRepository> meterReadRepositoryProvider) {
    return new GetMeterHistoryUseCaseImpl_Factory(meterReadRepositoryProvider);
  }

  /**
   * Direct construction with an already obtained repository, bypassing any provider.
   */
  public static GetMeterHistoryUseCaseImpl newInstance(MeterReadRepository meterReadRepository) {
    return new GetMeterHistoryUseCaseImpl(meterReadRepository);
  }
}
