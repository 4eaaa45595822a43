/*
 * Builds FetchPVSavingUseCaseImpl from a PVSavingRepository provider and an AppStructureRepository
 * provider. get() reads both providers and passes the results to newInstance, which calls the
 * constructor. Nothing is cached, so each get() creates a new use case.
 */
package io.jalvolia.core.main_menu.ui.pv.usecase;

import dagger.internal.Factory;

import io.jalvolia.appstructure.domain.repository.AppStructureRepository;
import io.jalvolia.core.main_menu.ui.pv.data.PVSavingRepository;

import javax.inject.Provider;

public final class FetchPVSavingUseCaseImpl_Factory implements Factory<FetchPVSavingUseCaseImpl> {
  private final Provider<PVSavingRepository> pvSavingRepositoryProvider;

  private final Provider<AppStructureRepository> appStructureRepoProvider;

  public FetchPVSavingUseCaseImpl_Factory(
      Provider<PVSavingRepository> pvSavingRepositoryProvider,
      Provider<AppStructureRepository> appStructureRepoProvider) {
    this.pvSavingRepositoryProvider = pvSavingRepositoryProvider;
    this.appStructureRepoProvider = appStructureRepoProvider;
  }

  @Override
  public FetchPVSavingUseCaseImpl get() {
    // The saving repository is read before the app-structure repository, matching the
    // constructor's parameter order.
    return newInstance(pvSavingRepositoryProvider.get(), appStructureRepoProvider.get());
  }

  public static FetchPVSavingUseCaseImpl_Factory create(
      Provider<PVSavingRepository> pvSavingRepositoryProvider,
      Provider<AppStructureRepository> appStructureRepoProvider) {
    return new FetchPVSavingUseCaseImpl_Factory(pvSavingRepositoryProvider, appStructureRepoProvider);
  }

  /**
   * Works without providers, for example when both repositories already exist. It does no null
   * checks, so nulls pass straight to the constructor.
   */
  public static FetchPVSavingUseCaseImpl newInstance(PVSavingRepository pvSavingRepository,
      AppStructureRepository appStructureRepo) {
    return new FetchPVSavingUseCaseImpl(pvSavingRepository, appStructureRepo);
  }
}
