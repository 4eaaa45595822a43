/*
 * Creates GetMetersUseCaseImpl objects, each using a MeterReadRepository taken from the stored
 * provider at creation time.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data.MeterReadRepository;

import javax.inject.Provider;

public final class GetMetersUseCaseImpl_Factory implements Factory<GetMetersUseCaseImpl> {
  private final Provider<MeterReadRepository> meterReadRepositoryProvider;

  public GetMetersUseCaseImpl_Factory(
      Provider<MeterReadRepository> meterReadRepositoryProvider) {
    this.meterReadRepositoryProvider = meterReadRepositoryProvider;
  }

  @Override
  public GetMetersUseCaseImpl get() {
    // Each call builds a separate use case and resolves the repository again rather than reusing
    // an earlier one.
    return newInstance(meterReadRepositoryProvider.get());
  }

  public static GetMetersUseCaseImpl_Factory create(
      Provider<MeterReadRepository> meterReadRepositoryProvider) {
    return new GetMetersUseCaseImpl_Factory(meterReadRepositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already holds.
   */
  public static GetMetersUseCaseImpl newInstance(MeterReadRepository meterReadRepository) {
    return new GetMetersUseCaseImpl(meterReadRepository);
  }
}
