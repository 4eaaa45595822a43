/*
 * Builds SplashViewModel objects for Dagger from providers of LoginRepository,
 * FetchTranslationsUseCase and ChatRepository. The constructor and create() only keep the
 * providers; get() reads each one and passes the values to newInstance, which calls the view model
 * constructor. No instance is cached, so every get() gives a new SplashViewModel, and newInstance
 * lets code holding the three dependencies build one without providers.
 */
package io.jalvolia.core.splash;

import dagger.internal.Factory;

import io.jalvolia.core.chat.ChatRepository;
import io.jalvolia.core.login.data.LoginRepository;
import io.jalvolia.core.translation.domain.usecase.FetchTranslationsUseCase;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<FetchTranslationsUseCase> fetchTranslationsUseCaseProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  public SplashViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<FetchTranslationsUseCase> fetchTranslationsUseCaseProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.fetchTranslationsUseCaseProvider = fetchTranslationsUseCaseProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // Providers are read in parameter order, login repository first, then translations use case,
    // then chat repository, matching the constructor signature.
    return newInstance(loginRepositoryProvider.get(), fetchTranslationsUseCaseProvider.get(), chatRepositoryProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<FetchTranslationsUseCase> fetchTranslationsUseCaseProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    return new SplashViewModel_Factory(loginRepositoryProvider, fetchTranslationsUseCaseProvider, chatRepositoryProvider);
  }

  /**
   * Bypasses the providers entirely; the caller must pass all three dependencies itself.
   */
  public static SplashViewModel newInstance(LoginRepository loginRepository,
      FetchTranslationsUseCase fetchTranslationsUseCase, ChatRepository chatRepository) {
    return new SplashViewModel(loginRepository, fetchTranslationsUseCase, chatRepository);
  }
}
