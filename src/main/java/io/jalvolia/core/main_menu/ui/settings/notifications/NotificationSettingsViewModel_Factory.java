/*
 * Builds NotificationSettingsViewModel instances for Dagger from three providers: the
 * notifications, translation and analytics repositories. get() pulls one value from each provider
 * and passes them to newInstance(), which calls the view model's constructor. newInstance() can
 * also be used directly when the three repositories are already at hand. create() wraps three
 * given providers in a new factory.
 */
package io.jalvolia.core.main_menu.ui.settings.notifications;

import dagger.internal.Factory;

import io.jalvolia.analytics.AnalyticsRepository;
import io.jalvolia.core.notifications.data.NotificationsRepository;
import io.jalvolia.core.translation.domain.repository.TranslationRepository;

import javax.inject.Provider;

public final class NotificationSettingsViewModel_Factory implements Factory<NotificationSettingsViewModel> {
  /**
   * Each of the three providers is asked for a value on every get(); the factory keeps no instance
   * of its own.
   */
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<TranslationRepository> translationRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  /**
   * The providers are stored as given. Nothing checks them here, so a null provider would surface
   * only when get() dereferences it.
   */
  public NotificationSettingsViewModel_Factory(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<TranslationRepository> translationRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.translationRepositoryProvider = translationRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public NotificationSettingsViewModel get() {
    // The arguments follow the constructor's order: notifications, translation, analytics. The
    // three types differ, so passing them in the wrong order fails to compile.
    return newInstance(notificationsRepositoryProvider.get(), translationRepositoryProvider.get(), analyticsRepositoryProvider.get());
  }

  public static NotificationSettingsViewModel_Factory create(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<TranslationRepository> translationRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new NotificationSettingsViewModel_Factory(notificationsRepositoryProvider, translationRepositoryProvider, analyticsRepositoryProvider);
  }

  public static NotificationSettingsViewModel newInstance(
      NotificationsRepository notificationsRepository,
      TranslationRepository translationRepository, AnalyticsRepository analyticsRepository) {
    return new NotificationSettingsViewModel(notificationsRepository, translationRepository, analyticsRepository);
  }
}
