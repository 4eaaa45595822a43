/*
 * Creates GetPostMeterResultUseCaseImpl objects, each wired to a MeterReadRepository resolved
 * through the stored provider.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data.MeterReadRepository;

import javax.inject.Provider;

public final class GetPostMeterResultUseCaseImpl_Factory implements Factory<GetPostMeterResultUseCaseImpl> {
  private final Provider<MeterReadRepository> meterReadRepositoryProvider;

  public GetPostMeterResultUseCaseImpl_Factory(
      Provider<MeterReadRepository> meterReadRepositoryProvider) {
    this.meterReadRepositoryProvider = meterReadRepositoryProvider;
  }

  @Override
  public GetPostMeterResultUseCaseImpl get() {
    // The repository is looked up on every call, so repeated calls yield separate use cases. Those
    // use cases share a repository only if the provider hands back the same one.
    return newInstance(meterReadRepositoryProvider.get());
  }

  public static GetPostMeterResultUseCaseImpl_Factory create(
      Provider<MeterReadRepository> meterReadRepositoryProvider) {
    return new GetPostMeterResultUseCaseImpl_Factory(meterReadRepositoryProvider);
  }

  /**
   * Direct construction path, taking an already resolved repository; get delegates here.
   */
  public static GetPostMeterResultUseCaseImpl newInstance(
      MeterReadRepository meterReadRepository) {
    return new GetPostMeterResultUseCaseImpl(meterReadRepository);
  }
}
