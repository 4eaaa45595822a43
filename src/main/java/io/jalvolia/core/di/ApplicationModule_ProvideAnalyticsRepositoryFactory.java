/*
 * Provides AnalyticsRepository from ApplicationModule. get calls the static
 * provideAnalyticsRepository with the stored module. That method invokes the module method each
 * time and throws if it returns null.
 */
package io.jalvolia.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.jalvolia.analytics.AnalyticsRepository;

public final class ApplicationModule_ProvideAnalyticsRepositoryFactory implements Factory<AnalyticsRepository> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAnalyticsRepositoryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsRepository get() {
    return provideAnalyticsRepository(module);
  }

  public static ApplicationModule_ProvideAnalyticsRepositoryFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAnalyticsRepositoryFactory(module);
  }

  /**
   * checkNotNullFromProvides passes a non-null value through unchanged and throws
   * NullPointerException for null.
   */
  public static AnalyticsRepository provideAnalyticsRepository(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsRepository());
  }
}
