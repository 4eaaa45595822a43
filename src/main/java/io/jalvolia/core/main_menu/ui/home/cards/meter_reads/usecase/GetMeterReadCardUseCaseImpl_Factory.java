/*
 * Creates GetMeterReadCardUseCaseImpl objects from a MeterReadRepository and an
 * AppStructureRepository. Each of the two is held behind its own provider until get runs.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase;

import dagger.internal.Factory;

import io.jalvolia.appstructure.domain.repository.AppStructureRepository;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data.MeterReadRepository;

import javax.inject.Provider;

public final class GetMeterReadCardUseCaseImpl_Factory implements Factory<GetMeterReadCardUseCaseImpl> {
  private final Provider<MeterReadRepository> meterReadRepoProvider;

  private final Provider<AppStructureRepository> appStructureRepoProvider;

  public GetMeterReadCardUseCaseImpl_Factory(Provider<MeterReadRepository> meterReadRepoProvider,
      Provider<AppStructureRepository> appStructureRepoProvider) {
    this.meterReadRepoProvider = meterReadRepoProvider;
    this.appStructureRepoProvider = appStructureRepoProvider;
  }

  @Override
  public GetMeterReadCardUseCaseImpl get() {
    // Meter read repository first, app structure repository second: the order must match the
    // constructor. Every call resolves both providers again and returns a new use case.
    return newInstance(meterReadRepoProvider.get(), appStructureRepoProvider.get());
  }

  public static GetMeterReadCardUseCaseImpl_Factory create(
      Provider<MeterReadRepository> meterReadRepoProvider,
      Provider<AppStructureRepository> appStructureRepoProvider) {
    return new GetMeterReadCardUseCaseImpl_Factory(meterReadRepoProvider, appStructureRepoProvider);
  }

  /**
   * Static entry for callers that already have both repositories. Because the parameter types
   * differ, passing them in the wrong order fails at compile time.
   */
  public static GetMeterReadCardUseCaseImpl newInstance(MeterReadRepository meterReadRepo,
      AppStructureRepository appStructureRepo) {
    return new GetMeterReadCardUseCaseImpl(meterReadRepo, appStructureRepo);
  }
}
