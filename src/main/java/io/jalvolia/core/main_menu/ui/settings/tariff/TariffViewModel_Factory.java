/*
 * Builds TariffViewModel objects for Dagger from two providers, one for TariffRepository and one
 * for GetTranslationUseCase. Each get() call reads both providers and hands the values to
 * newInstance, which calls the constructor, so this factory never caches a view model. create()
 * only wraps the providers, and newInstance serves callers that already hold both dependencies.
 */
package io.jalvolia.core.main_menu.ui.settings.tariff;

import dagger.internal.Factory;

import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase;

import javax.inject.Provider;

public final class TariffViewModel_Factory implements Factory<TariffViewModel> {
  private final Provider<TariffRepository> tariffRepositoryProvider;

  private final Provider<GetTranslationUseCase> getTranslationUseCaseProvider;

  public TariffViewModel_Factory(Provider<TariffRepository> tariffRepositoryProvider,
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider) {
    this.tariffRepositoryProvider = tariffRepositoryProvider;
    this.getTranslationUseCaseProvider = getTranslationUseCaseProvider;
  }

  @Override
  public TariffViewModel get() {
    // The providers are read in constructor-argument order, repository first, and a new
    // TariffViewModel results on every call.
    return newInstance(tariffRepositoryProvider.get(), getTranslationUseCaseProvider.get());
  }

  public static TariffViewModel_Factory create(
      Provider<TariffRepository> tariffRepositoryProvider,
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider) {
    return new TariffViewModel_Factory(tariffRepositoryProvider, getTranslationUseCaseProvider);
  }

  public static TariffViewModel newInstance(TariffRepository tariffRepository,
      GetTranslationUseCase getTranslationUseCase) {
    return new TariffViewModel(tariffRepository, getTranslationUseCase);
  }
}
