/*
 * Dagger factory that builds a new FetchTranslationUseCaseImpl from an AppStructureRepository and
 * a TranslationRepository. The constructor and create only store the two providers. Each get()
 * resolves both providers, app structure first, and passes the results to newInstance, which calls
 * the use case constructor. Whether the repositories are shared between use cases depends on what
 * the providers return.
 */
package io.jalvolia.core.translation.domain.usecase;

import dagger.internal.Factory;

import io.jalvolia.appstructure.domain.repository.AppStructureRepository;
import io.jalvolia.core.translation.domain.repository.TranslationRepository;

import javax.inject.Provider;

public final class FetchTranslationUseCaseImpl_Factory implements Factory<FetchTranslationUseCaseImpl> {
  private final Provider<AppStructureRepository> appStructureRepositoryProvider;

  private final Provider<TranslationRepository> translationRepositoryProvider;

  public FetchTranslationUseCaseImpl_Factory(
      Provider<AppStructureRepository> appStructureRepositoryProvider,
      Provider<TranslationRepository> translationRepositoryProvider) {
    this.appStructureRepositoryProvider = appStructureRepositoryProvider;
    this.translationRepositoryProvider = translationRepositoryProvider;
  }

  @Override
  public FetchTranslationUseCaseImpl get() {
    // Providers are read on every call rather than in the constructor, so a provider that creates
    // its object lazily is not touched until the first get().
    return newInstance(appStructureRepositoryProvider.get(), translationRepositoryProvider.get());
  }

  public static FetchTranslationUseCaseImpl_Factory create(
      Provider<AppStructureRepository> appStructureRepositoryProvider,
      Provider<TranslationRepository> translationRepositoryProvider) {
    return new FetchTranslationUseCaseImpl_Factory(appStructureRepositoryProvider, translationRepositoryProvider);
  }

  public static FetchTranslationUseCaseImpl newInstance(AppStructureRepository appStructureRepository,
      TranslationRepository translationRepository) {
    return new FetchTranslationUseCaseImpl(appStructureRepository, translationRepository);
  }
}
