/*
 * Dagger factory for GetTranslationUseCaseImpl, whose only dependency is a TranslationRepository.
 * The constructor and create just keep the provider. get() asks the provider for a repository each
 * time and hands it to newInstance, which always constructs a new use case.
 */
package io.jalvolia.core.translation.domain.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.translation.domain.repository.TranslationRepository;

import javax.inject.Provider;

public final class GetTranslationUseCaseImpl_Factory implements Factory<GetTranslationUseCaseImpl> {
  private final Provider<TranslationRepository> translationRepositoryProvider;

  public GetTranslationUseCaseImpl_Factory(
      Provider<TranslationRepository> translationRepositoryProvider) {
    this.translationRepositoryProvider = translationRepositoryProvider;
  }

  @Override
  public GetTranslationUseCaseImpl get() {
    return newInstance(translationRepositoryProvider.get());
  }

  public static GetTranslationUseCaseImpl_Factory create(
      Provider<TranslationRepository> translationRepositoryProvider) {
    return new GetTranslationUseCaseImpl_Factory(translationRepositoryProvider);
  }

  /**
   * Static, so code that already holds a repository can build the use case without any provider.
   */
  public static GetTranslationUseCaseImpl newInstance(TranslationRepository translationRepository) {
    return new GetTranslationUseCaseImpl(translationRepository);
  }
}
