/*
 * Builds WelcomeViewModel instances from five injected providers. The constructor or create stores
 * the providers, and get resolves each one and hands the values to newInstance. newInstance calls
 * the WelcomeViewModel constructor directly, so it also works with objects built by hand.
 */
package io.jalvolia.core.login.ui;

import dagger.internal.Factory;

import io.jalvolia.appstructure.domain.usecase.GetLoginScreenTypeUseCase;
import io.jalvolia.appstructure.domain.usecase.ShouldShowCustomMessageUseCase;
import io.jalvolia.core.login.data.LoginRepository;
import io.jalvolia.core.translation.domain.repository.TranslationRepository;
import io.jalvolia.network.service.TokenRepository;

import javax.inject.Provider;

public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
  /**
   * Providers are kept unresolved, so each dependency is fetched only when get runs rather than
   * when the factory is created.
   */
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<TranslationRepository> translationRepositoryProvider;

  private final Provider<ShouldShowCustomMessageUseCase> shouldShowCustomMessageUseCaseProvider;

  private final Provider<GetLoginScreenTypeUseCase> getLoginScreenTypeUseCaseProvider;

  /**
   * Stores the providers without null checks. A null argument only shows up later, as a
   * NullPointerException inside get.
   */
  public WelcomeViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<TranslationRepository> translationRepositoryProvider,
      Provider<ShouldShowCustomMessageUseCase> shouldShowCustomMessageUseCaseProvider,
      Provider<GetLoginScreenTypeUseCase> getLoginScreenTypeUseCaseProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.translationRepositoryProvider = translationRepositoryProvider;
    this.shouldShowCustomMessageUseCaseProvider = shouldShowCustomMessageUseCaseProvider;
    this.getLoginScreenTypeUseCaseProvider = getLoginScreenTypeUseCaseProvider;
  }

  @Override
  public WelcomeViewModel get() {
    // Resolves the five providers in argument order on every call and returns a new
    // WelcomeViewModel each time, so callers that need one shared view model must keep the result
    // themselves.
    return newInstance(loginRepositoryProvider.get(), tokenRepositoryProvider.get(), translationRepositoryProvider.get(), shouldShowCustomMessageUseCaseProvider.get(), getLoginScreenTypeUseCaseProvider.get());
  }

  public static WelcomeViewModel_Factory create(Provider<LoginRepository> loginRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<TranslationRepository> translationRepositoryProvider,
      Provider<ShouldShowCustomMessageUseCase> shouldShowCustomMessageUseCaseProvider,
      Provider<GetLoginScreenTypeUseCase> getLoginScreenTypeUseCaseProvider) {
    return new WelcomeViewModel_Factory(loginRepositoryProvider, tokenRepositoryProvider, translationRepositoryProvider, shouldShowCustomMessageUseCaseProvider, getLoginScreenTypeUseCaseProvider);
  }

  /**
   * Parameter order follows WelcomeViewModel's constructor positionally. Changing that constructor
   * means updating this method, create, the factory constructor and get together.
   */
  public static WelcomeViewModel newInstance(LoginRepository loginRepository,
      TokenRepository tokenRepository, TranslationRepository translationRepository,
      ShouldShowCustomMessageUseCase shouldShowCustomMessageUseCase,
      GetLoginScreenTypeUseCase getLoginScreenTypeUseCase) {
    return new WelcomeViewModel(loginRepository, tokenRepository, translationRepository, shouldShowCustomMessageUseCase, getLoginScreenTypeUseCase);
  }
}
