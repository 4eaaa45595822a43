/*
 * Builds ContactSupportViewModel instances from nine providers covering login, analytics,
 * notifications, home profile, translation, consent and logout. The factory stores the providers
 * and resolves none of them until get is called. get then asks every provider once and forwards
 * the nine values to newInstance, which calls the view model constructor. create is a static
 * wrapper around the constructor, and newInstance lets callers supply ready objects without
 * providers. The final provider fields are the only state, so one factory can serve any number of
 * get calls.
 */
package io.jalvolia.core.login.ui;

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

public final class ContactSupportViewModel_Factory implements Factory<ContactSupportViewModel> {
  /**
   * Each of the nine provider fields is set once in the constructor and feeds one constructor
   * argument of ContactSupportViewModel.
   */
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<HomeProfileRepository> homeProfileRepositoryProvider;

  private final Provider<TranslationRepository> translationRepositoryProvider;

  private final Provider<FetchUserConsentsUseCase> fetchUserConsentsUseCaseProvider;

  private final Provider<GetConsentsUseCase> getConsentsUseCaseProvider;

  private final Provider<UpdateConsentUseCase> updateConsentUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  /**
   * Stores the arguments as given. A null provider shows up only when get calls it.
   */
  public ContactSupportViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider,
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

  @Override
  public ContactSupportViewModel get() {
    // Providers are resolved left to right, from loginRepositoryProvider to logoutUseCaseProvider.
    // If any of them throws, no view model is built and the providers after it are not asked. Each
    // call asks all nine again, so sharing depends on each binding's scope.
    return newInstance(loginRepositoryProvider.get(), analyticsRepositoryProvider.get(), notificationsRepositoryProvider.get(), homeProfileRepositoryProvider.get(), translationRepositoryProvider.get(), fetchUserConsentsUseCaseProvider.get(), getConsentsUseCaseProvider.get(), updateConsentUseCaseProvider.get(), logoutUseCaseProvider.get());
  }

  public static ContactSupportViewModel_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<HomeProfileRepository> homeProfileRepositoryProvider,
      Provider<TranslationRepository> translationRepositoryProvider,
      Provider<FetchUserConsentsUseCase> fetchUserConsentsUseCaseProvider,
      Provider<GetConsentsUseCase> getConsentsUseCaseProvider,
      Provider<UpdateConsentUseCase> updateConsentUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    // Returns a new factory on every call and does not check the providers.
    return new ContactSupportViewModel_Factory(loginRepositoryProvider, analyticsRepositoryProvider, notificationsRepositoryProvider, homeProfileRepositoryProvider, translationRepositoryProvider, fetchUserConsentsUseCaseProvider, getConsentsUseCaseProvider, updateConsentUseCaseProvider, logoutUseCaseProvider);
  }

  public static ContactSupportViewModel newInstance(LoginRepository loginRepository,
      AnalyticsRepository analyticsRepository, NotificationsRepository notificationsRepository,
      HomeProfileRepository homeProfileRepository, TranslationRepository translationRepository,
      FetchUserConsentsUseCase fetchUserConsentsUseCase, GetConsentsUseCase getConsentsUseCase,
      UpdateConsentUseCase updateConsentUseCase, LogoutUseCase logoutUseCase) {
    // Builds the view model directly from the given objects and does no checks of its own.
    return new ContactSupportViewModel(loginRepository, analyticsRepository, notificationsRepository, homeProfileRepository, translationRepository, fetchUserConsentsUseCase, getConsentsUseCase, updateConsentUseCase, logoutUseCase);
  }
}
