/*
 * Creates GetPVSavingUseCaseImpl from a PVSavingRepository provider. get() reads the provider and
 * calls newInstance, returning a new use case each time.
 */
package io.jalvolia.core.main_menu.ui.pv.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.main_menu.ui.pv.data.PVSavingRepository;

import javax.inject.Provider;

public final class GetPVSavingUseCaseImpl_Factory implements Factory<GetPVSavingUseCaseImpl> {
  private final Provider<PVSavingRepository> pvSavingRepositoryProvider;

  public GetPVSavingUseCaseImpl_Factory(Provider<PVSavingRepository> pvSavingRepositoryProvider) {
    this.pvSavingRepositoryProvider = pvSavingRepositoryProvider;
  }

  @Override
  public GetPVSavingUseCaseImpl get() {
    return newInstance(pvSavingRepositoryProvider.get());
  }

  public static GetPVSavingUseCaseImpl_Factory create(
      Provider<PVSavingRepository> pvSavingRepositoryProvider) {
    return new GetPVSavingUseCaseImpl_Factory(pvSavingRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository already at hand, with no null check on the
   * argument.
   */
  public static GetPVSavingUseCaseImpl newInstance(PVSavingRepository pvSavingRepository) {
    return new GetPVSavingUseCaseImpl(pvSavingRepository);
  }
}
