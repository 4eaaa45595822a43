/*
 * Creates GetPVSavingCardDataUseCaseImpl around one GetPVSavingUseCase. get() reads the provider
 * and passes its value to newInstance, so each call yields a new card-data use case.
 */
package io.jalvolia.core.main_menu.ui.pv.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPVSavingCardDataUseCaseImpl_Factory implements Factory<GetPVSavingCardDataUseCaseImpl> {
  private final Provider<GetPVSavingUseCase> getPVSavingUseCaseProvider;

  public GetPVSavingCardDataUseCaseImpl_Factory(
      Provider<GetPVSavingUseCase> getPVSavingUseCaseProvider) {
    this.getPVSavingUseCaseProvider = getPVSavingUseCaseProvider;
  }

  @Override
  public GetPVSavingCardDataUseCaseImpl get() {
    // The provider is read on every call rather than once, so each new instance gets whatever the
    // provider returns at that moment.
    return newInstance(getPVSavingUseCaseProvider.get());
  }

  public static GetPVSavingCardDataUseCaseImpl_Factory create(
      Provider<GetPVSavingUseCase> getPVSavingUseCaseProvider) {
    return new GetPVSavingCardDataUseCaseImpl_Factory(getPVSavingUseCaseProvider);
  }

  public static GetPVSavingCardDataUseCaseImpl newInstance(
      GetPVSavingUseCase getPVSavingUseCase) {
    return new GetPVSavingCardDataUseCaseImpl(getPVSavingUseCase);
  }
}
