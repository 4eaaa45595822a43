/*
 * Provides NotificationsRepository. get() resolves a Context from appContextProvider and passes
 * it, with the stored ApplicationModule, to the static provideNotificationRepository, which calls
 * the module and guards against null.
 */
package io.jalvolia.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.jalvolia.core.notifications.data.NotificationsRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNotificationRepositoryFactory implements Factory<NotificationsRepository> {
  private final ApplicationModule module;

  /**
   * Kept as a provider so Context resolution waits until a repository is requested.
   */
  private final Provider<Context> appContextProvider;

  public ApplicationModule_ProvideNotificationRepositoryFactory(ApplicationModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  /**
   * No caching; each invocation runs the module method again.
   */
  @Override
  public NotificationsRepository get() {
    return provideNotificationRepository(module, appContextProvider.get());
  }

  public static ApplicationModule_ProvideNotificationRepositoryFactory create(ApplicationModule module,
      Provider<Context> appContextProvider) {
    return new ApplicationModule_ProvideNotificationRepositoryFactory(module, appContextProvider);
  }

  public static NotificationsRepository provideNotificationRepository(ApplicationModule instance, Context appContext) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationRepository(appContext));
  }
}
