/*
 * Builds LoginEmailAccountViewModel instances for Dagger from ten dependency providers. The
 * constructor and the static create method only store the providers. No dependency is fetched
 * until get() runs. get() then resolves every provider and hands the values to the static
 * newInstance, which calls the view model constructor directly.
 */
package io.jalvolia.core.login.ui.email_account;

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
 * Factory for LoginEmailAccountViewModel that holds one Provider per constructor argument, so each
 * dependency is looked up lazily rather than at factory creation.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginEmailAccountViewModel_Factory implements Factory<LoginEmailAccountViewModel> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<HomeProfileRepository> homeProfileRepositoryProvider;

  private final Provider<TranslationRepository> translationRepositoryProvider;

  // A bare String binding, resolved like the others in get() and passed to the view model as its
  // sixth constructor argument.
  private final Provider<String> packageNameProvider;

  private final Provider<FetchUserConsentsUseCase> fetchUserConsentsUseCaseProvider;

  private final Provider<GetConsentsUseCase> getConsentsUseCaseProvider;

  private final Provider<UpdateConsentUseCase> updateConsentUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  // Only stores the providers and calls none of them. A failing or missing binding therefore
  // surfaces on the first get(), not here.
  public LoginEmailAccountViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<HomeProfileRepository> homeProfileRepositoryProvider,
      Provider<TranslationRepository> translationRepositoryProvider,
      Provider<String> packageNameProvider,
      Provider<FetchUserConsentsUseCase> fetchUserConsentsUseCaseProvider,
      Provider<GetConsentsUseCase> getConsentsUseCaseProvider,
      Provider<UpdateConsentUseCase> updateConsentUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.homeProfileRepositoryProvider = homeProfileRepositoryProvider;
    this.translationRepositoryProvider = translationRepositoryProvider;
    this.packageNameProvider = packageNameProvider;
    this.fetchUserConsentsUseCaseProvider = fetchUserConsentsUseCaseProvider;
    this.getConsentsUseCaseProvider = getConsentsUseCaseProvider;
    this.updateConsentUseCaseProvider = updateConsentUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  // Each call builds a new view model. Whether the dependencies inside it are shared between calls
  // depends on how each Provider is bound, not on this factory.
  @Override
  public LoginEmailAccountViewModel get() {
    // Calls every provider exactly once, in the same order as the constructor parameters. If a new
    // dependency is added, it must be inserted at the matching position here, in create, and in
    // newInstance.
    return newInstance(loginRepositoryProvider.get(), analyticsRepositoryProvider.get(), notificationsRepositoryProvider.get(), homeProfileRepositoryProvider.get(), translationRepositoryProvider.get(), packageNameProvider.get(), fetchUserConsentsUseCaseProvider.get(), getConsentsUseCaseProvider.get(), updateConsentUseCaseProvider.get(), logoutUseCaseProvider.get());
  }

  // Static entry point equivalent to the constructor, so callers need not reference the
  // constructor directly.
  public static LoginEmailAccountViewModel_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<HomeProfileRepository> homeProfileRepositoryProvider,
      Provider<TranslationRepository> translationRepositoryProvider,
      Provider<String> packageNameProvider,
      Provider<FetchUserConsentsUseCase> fetchUserConsentsUseCaseProvider,
      Provider<GetConsentsUseCase> getConsentsUseCaseProvider,
      Provider<UpdateConsentUseCase> updateConsentUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new LoginEmailAccountViewModel_Factory(loginRepositoryProvider, analyticsRepositoryProvider, notificationsRepositoryProvider, homeProfileRepositoryProvider, translationRepositoryProvider, packageNameProvider, fetchUserConsentsUseCaseProvider, getConsentsUseCaseProvider, updateConsentUseCaseProvider, logoutUseCaseProvider);
  }

  // Builds the view model from already-resolved values with no providers involved, for callers
  // that hold the instances themselves. The argument order mirrors the LoginEmailAccountViewModel
  // constructor.
  public static LoginEmailAccountViewModel newInstance(LoginRepository loginRepository,
      AnalyticsRepository analyticsRepository, NotificationsRepository notificationsRepository,
      HomeProfileRepository homeProfileRepository,
      TranslationRepository translationRepository, String packageName,
      FetchUserConsentsUseCase fetchUserConsentsUseCase, GetConsentsUseCase getConsentsUseCase,
      UpdateConsentUseCase updateConsentUseCase, LogoutUseCase logoutUseCase) {
    return new LoginEmailAccountViewModel(loginRepository, analyticsRepository, notificationsRepository, homeProfileRepository, translationRepository, packageName, fetchUserConsentsUseCase, getConsentsUseCase, updateConsentUseCase, logoutUseCase);
  }
}
