/*
 * Builds LoginViewModel instances for dependency injection. The factory holds one Provider for
 * each of the view model's twelve constructor arguments. Either create or the constructor stores
 * those providers. Each get call then asks every provider for a value and passes the results to
 * newInstance, which calls the LoginViewModel constructor directly. newInstance can also be called
 * on its own with ready-made objects, with no providers involved.
 */
package io.jalvolia.core.login.ui;

import dagger.internal.Factory;

import io.jalvolia.analytics.AnalyticsRepository;
import io.jalvolia.appstructure.domain.usecase.GetHardCodedUserUseCase;
import io.jalvolia.core.consent.domain.usecase.FetchUserConsentsUseCase;
import io.jalvolia.core.consent.domain.usecase.GetConsentsUseCase;
import io.jalvolia.core.consent.domain.usecase.UpdateConsentUseCase;
import io.jalvolia.core.login.data.LoginRepository;
import io.jalvolia.core.login.usecase.LogoutUseCase;
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepository;
import io.jalvolia.core.notifications.data.NotificationsRepository;
import io.jalvolia.core.translation.domain.repository.TranslationRepository;
import io.jalvolia.network.service.TokenRepository;

import javax.inject.Provider;

/**
 * As a Factory<LoginViewModel> it can stand wherever a Provider of the view model is expected. It
 * keeps no reference to what it builds, so nothing here caches a created view model.
 */
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * Providers are held instead of resolved values, so each dependency is looked up only when get
   * runs, not when the factory is built.
   */
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<HomeProfileRepository> homeProfileRepositoryProvider;

  private final Provider<TranslationRepository> translationRepositoryProvider;

  /**
   * The package name is injected as a plain String and is resolved through the same provider
   * mechanism as the repositories and use cases.
   */
  private final Provider<String> packageNameProvider;

  private final Provider<FetchUserConsentsUseCase> fetchUserConsentsUseCaseProvider;

  private final Provider<GetConsentsUseCase> getConsentsUseCaseProvider;

  private final Provider<UpdateConsentUseCase> updateConsentUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<GetHardCodedUserUseCase> getHardCodedUserUseCaseProvider;

  /**
   * Stores the twelve providers without checking them for null. A null provider is not noticed
   * until get calls it and fails with a NullPointerException.
   */
  public LoginViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<HomeProfileRepository> homeProfileRepositoryProvider,
      Provider<TranslationRepository> translationRepositoryProvider,
      Provider<String> packageNameProvider,
      Provider<FetchUserConsentsUseCase> fetchUserConsentsUseCaseProvider,
      Provider<GetConsentsUseCase> getConsentsUseCaseProvider,
      Provider<UpdateConsentUseCase> updateConsentUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<GetHardCodedUserUseCase> getHardCodedUserUseCaseProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.homeProfileRepositoryProvider = homeProfileRepositoryProvider;
    this.translationRepositoryProvider = translationRepositoryProvider;
    this.packageNameProvider = packageNameProvider;
    this.fetchUserConsentsUseCaseProvider = fetchUserConsentsUseCaseProvider;
    this.getConsentsUseCaseProvider = getConsentsUseCaseProvider;
    this.updateConsentUseCaseProvider = updateConsentUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.getHardCodedUserUseCaseProvider = getHardCodedUserUseCaseProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each call resolves all twelve providers left to right in argument order and builds a fresh
    // LoginViewModel. Two get calls therefore yield two distinct view models, even when the
    // providers hand back the same dependency objects.
    return newInstance(loginRepositoryProvider.get(), tokenRepositoryProvider.get(), analyticsRepositoryProvider.get(), notificationsRepositoryProvider.get(), homeProfileRepositoryProvider.get(), translationRepositoryProvider.get(), packageNameProvider.get(), fetchUserConsentsUseCaseProvider.get(), getConsentsUseCaseProvider.get(), updateConsentUseCaseProvider.get(), logoutUseCaseProvider.get(), getHardCodedUserUseCaseProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor; it only forwards the providers.
   */
  public static LoginViewModel_Factory create(Provider<LoginRepository> loginRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<HomeProfileRepository> homeProfileRepositoryProvider,
      Provider<TranslationRepository> translationRepositoryProvider,
      Provider<String> packageNameProvider,
      Provider<FetchUserConsentsUseCase> fetchUserConsentsUseCaseProvider,
      Provider<GetConsentsUseCase> getConsentsUseCaseProvider,
      Provider<UpdateConsentUseCase> updateConsentUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<GetHardCodedUserUseCase> getHardCodedUserUseCaseProvider) {
    return new LoginViewModel_Factory(loginRepositoryProvider, tokenRepositoryProvider, analyticsRepositoryProvider, notificationsRepositoryProvider, homeProfileRepositoryProvider, translationRepositoryProvider, packageNameProvider, fetchUserConsentsUseCaseProvider, getConsentsUseCaseProvider, updateConsentUseCaseProvider, logoutUseCaseProvider, getHardCodedUserUseCaseProvider);
  }

  /**
   * Arguments reach the LoginViewModel constructor positionally. Any change to that constructor's
   * parameter list has to be mirrored here, in create, in the factory constructor and in get, or
   * this call stops compiling.
   */
  public static LoginViewModel newInstance(LoginRepository loginRepository,
      TokenRepository tokenRepository, AnalyticsRepository analyticsRepository,
      NotificationsRepository notificationsRepository, HomeProfileRepository homeProfileRepository,
      TranslationRepository translationRepository, String packageName,
      FetchUserConsentsUseCase fetchUserConsentsUseCase, GetConsentsUseCase getConsentsUseCase,
      UpdateConsentUseCase updateConsentUseCase, LogoutUseCase logoutUseCase,
      GetHardCodedUserUseCase getHardCodedUserUseCase) {
    return new LoginViewModel(loginRepository, tokenRepository, analyticsRepository, notificationsRepository, homeProfileRepository, translationRepository, packageName, fetchUserConsentsUseCase, getConsentsUseCase, updateConsentUseCase, logoutUseCase, getHardCodedUserUseCase);
  }
}
