/*
 * Creates PostMeterReadUseCaseImpl objects, supplying each with a MeterReadRepository obtained
 * through the stored provider.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data.MeterReadRepository;

import javax.inject.Provider;

public final class PostMeterReadUseCaseImpl_Factory implements Factory<PostMeterReadUseCaseImpl> {
  private final Provider<MeterReadRepository> meterReadRepositoryProvider;

  public PostMeterReadUseCaseImpl_Factory(
      Provider<MeterReadRepository> meterReadRepositoryProvider) {
    this.meterReadRepositoryProvider = meterReadRepositoryProvider;
  }

  @Override
  public PostMeterReadUseCaseImpl get() {
    // A new use case is returned on every call, with the repository resolved again each time
    // instead of being held by this factory.
    return newInstance(meterReadRepositoryProvider.get());
  }

  public static PostMeterReadUseCaseImpl_Factory create(
      Provider<MeterReadRepository> meterReadRepositoryProvider) {
    return new PostMeterReadUseCaseImpl_Factory(meterReadRepositoryProvider);
  }

  /**
   * Constructs the use case straight from a repository the caller already has.
   */
  public static PostMeterReadUseCaseImpl newInstance(MeterReadRepository meterReadRepository) {
    return new PostMeterReadUseCaseImpl(meterReadRepository);
  }
}
