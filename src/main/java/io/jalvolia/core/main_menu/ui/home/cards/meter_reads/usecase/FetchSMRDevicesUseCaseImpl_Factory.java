/*
 * Creates FetchSMRDevicesUseCaseImpl objects from two dependencies: a MeterReadRepository and a
 * GetHomeCardsUseCase. Each comes from its own stored provider.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase;

import dagger.internal.Factory;

import io.jalvolia.appstructure.domain.usecase.GetHomeCardsUseCase;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data.MeterReadRepository;

import javax.inject.Provider;

public final class FetchSMRDevicesUseCaseImpl_Factory implements Factory<FetchSMRDevicesUseCaseImpl> {
  private final Provider<MeterReadRepository> meterReadRepositoryProvider;

  private final Provider<GetHomeCardsUseCase> getHomeCardsUseCaseProvider;

  public FetchSMRDevicesUseCaseImpl_Factory(
      Provider<MeterReadRepository> meterReadRepositoryProvider,
      Provider<GetHomeCardsUseCase> getHomeCardsUseCaseProvider) {
    this.meterReadRepositoryProvider = meterReadRepositoryProvider;
    this.getHomeCardsUseCaseProvider = getHomeCardsUseCaseProvider;
  }

  @Override
  public FetchSMRDevicesUseCaseImpl get() {
    // The repository provider is asked first and the home cards provider second, matching the
    // constructor's parameter order. Both are asked again on every call, so each returned use case
    // gets freshly resolved dependencies.
    return newInstance(meterReadRepositoryProvider.get(), getHomeCardsUseCaseProvider.get());
  }

  public static FetchSMRDevicesUseCaseImpl_Factory create(
      Provider<MeterReadRepository> meterReadRepositoryProvider,
      Provider<GetHomeCardsUseCase> getHomeCardsUseCaseProvider) {
    return new FetchSMRDevicesUseCaseImpl_Factory(meterReadRepositoryProvider, getHomeCardsUseCaseProvider);
  }

  /**
   * The parameter order must stay repository first, then home cards use case. The two types
   * differ, so a swap would not compile.
   */
  public static FetchSMRDevicesUseCaseImpl newInstance(
      MeterReadRepository meterReadRepository, GetHomeCardsUseCase getHomeCardsUseCase) {
    return new FetchSMRDevicesUseCaseImpl(meterReadRepository, getHomeCardsUseCase);
  }
}
