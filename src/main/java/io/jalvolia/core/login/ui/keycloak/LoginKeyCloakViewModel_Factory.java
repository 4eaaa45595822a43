/*
 * Builds LoginKeyCloakViewModel instances for Dagger from nine dependency providers. The
 * constructor and create only keep the providers. get() resolves each one and passes the results
 * to the static newInstance, which invokes the view model constructor. Unlike the email-account
 * factory, no String argument is taken.
 */
package io.jalvolia.core.login.ui.keycloak;

import dagger.internal.Factory;

import io.jalvolia.analytics.AnalyticsRepository;
import io.jalvolia.core.consent.domain.usecase.FetchUserConsentsUseCase;
import io.jalvolia.core.consent.domain.usecase.GetConsentsUseCase;
import io.jalvolia.core.consent.domain.usecase.UpdateConsentUseCase;
import io.jalvolia.core.login.data.LoginRepository;
import io.jalvolia.core.login.usecase.LogoutUseCase;
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepository;
import io.jalvolia.core.notifications.data.NotificationsRepository;
import io.jalvolia.core.translation.domain.repository.TranslationRepository;

import javax.inject.Provider;

/**
 * Factory for LoginKeyCloakViewModel. It stores a Provider per constructor argument so that
 * lookups happen only when a view model is requested.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginKeyCloakViewModel_Factory implements Factory<LoginKeyCloakViewModel> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<HomeProfileRepository> homeProfileRepositoryProvider;

  private final Provider<TranslationRepository> translationRepositoryProvider;

  private final Provider<FetchUserConsentsUseCase> fetchUserConsentsUseCaseProvider;

  private final Provider<GetConsentsUseCase> getConsentsUseCaseProvider;

  private final Provider<UpdateConsentUseCase> updateConsentUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  // Stores the providers without invoking them. A binding that cannot be resolved therefore fails
  // at get(), not at construction.
  public LoginKeyCloakViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<HomeProfileRepository> homeProfileRepositoryProvider,
      Provider<TranslationRepository> translationRepositoryProvider,
      Provider<FetchUserConsentsUseCase> fetchUserConsentsUseCaseProvider,
      Provider<GetConsentsUseCase> getConsentsUseCaseProvider,
      Provider<UpdateConsentUseCase> updateConsentUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.homeProfileRepositoryProvider = homeProfileRepositoryProvider;
    this.translationRepositoryProvider = translationRepositoryProvider;
    this.fetchUserConsentsUseCaseProvider = fetchUserConsentsUseCaseProvider;
    this.getConsentsUseCaseProvider = getConsentsUseCaseProvider;
    this.updateConsentUseCaseProvider = updateConsentUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  // Every call returns a freshly constructed view model. Any sharing of the dependencies comes
  // from how the providers are bound.
  @Override
  public LoginKeyCloakViewModel get() {
    // Resolves each provider once, in constructor parameter order. A dependency added to the view
    // model has to be placed at the same position here, in create, and in newInstance.
    return newInstance(loginRepositoryProvider.get(), analyticsRepositoryProvider.get(), notificationsRepositoryProvider.get(), homeProfileRepositoryProvider.get(), translationRepositoryProvider.get(), fetchUserConsentsUseCaseProvider.get(), getConsentsUseCaseProvider.get(), updateConsentUseCaseProvider.get(), logoutUseCaseProvider.get());
  }

  // Static alternative to the constructor with an identical parameter list.
  public static LoginKeyCloakViewModel_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<HomeProfileRepository> homeProfileRepositoryProvider,
      Provider<TranslationRepository> translationRepositoryProvider,
      Provider<FetchUserConsentsUseCase> fetchUserConsentsUseCaseProvider,
      Provider<GetConsentsUseCase> getConsentsUseCaseProvider,
      Provider<UpdateConsentUseCase> updateConsentUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new LoginKeyCloakViewModel_Factory(loginRepositoryProvider, analyticsRepositoryProvider, notificationsRepositoryProvider, homeProfileRepositoryProvider, translationRepositoryProvider, fetchUserConsentsUseCaseProvider, getConsentsUseCaseProvider, updateConsentUseCaseProvider, logoutUseCaseProvider);
  }

  // Constructs the view model from ready instances without any Provider, for callers that already
  // hold the dependencies. The argument order matches the LoginKeyCloakViewModel constructor.
  public static LoginKeyCloakViewModel newInstance(LoginRepository loginRepository,
      AnalyticsRepository analyticsRepository, NotificationsRepository notificationsRepository,
      HomeProfileRepository homeProfileRepository, TranslationRepository translationRepository,
      FetchUserConsentsUseCase fetchUserConsentsUseCase, GetConsentsUseCase getConsentsUseCase,
      UpdateConsentUseCase updateConsentUseCase, LogoutUseCase logoutUseCase) {
    return new LoginKeyCloakViewModel(loginRepository, analyticsRepository, notificationsRepository, homeProfileRepository, translationRepository, fetchUserConsentsUseCase, getConsentsUseCase, updateConsentUseCase, logoutUseCase);
  }
}
