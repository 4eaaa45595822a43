/*
 * Creates FetchMetersUseCaseImpl objects, resolving their single MeterReadRepository dependency
 * through the stored provider.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data.MeterReadRepository;

import javax.inject.Provider;

public final class FetchMetersUseCaseImpl_Factory implements Factory<FetchMetersUseCaseImpl> {
  private final Provider<MeterReadRepository> meterReadRepositoryProvider;

  public FetchMetersUseCaseImpl_Factory(
      Provider<MeterReadRepository> meterReadRepositoryProvider) {
    this.meterReadRepositoryProvider = meterReadRepositoryProvider;
  }

  @Override
  public FetchMetersUseCaseImpl get() {
    // A new use case is made on each call, and the repository is looked up again each time rather
    // than cached here.
    return newInstance(meterReadRepositoryProvider.get());
  }

  public static FetchMetersUseCaseImpl_Factory create(
      Provider<MeterReadRepository> meterReadRepositoryProvider) {
    return new FetchMetersUseCaseImpl_Factory(meterReadRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository. No provider is involved.
   */
  public static FetchMetersUseCaseImpl newInstance(MeterReadRepository meterReadRepository) {
    return new FetchMetersUseCaseImpl(meterReadRepository);
  }
}
