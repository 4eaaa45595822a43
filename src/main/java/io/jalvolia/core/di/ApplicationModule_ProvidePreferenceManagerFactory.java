/*
 * Supplies PreferenceManager by passing the Context from appContextProvider to
 * ApplicationModule.providePreferenceManager and rejecting a null result; get() and the static
 * helper share that path.
 */
package io.jalvolia.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.jalvolia.core.database.PreferenceManager;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePreferenceManagerFactory implements Factory<PreferenceManager> {
  private final ApplicationModule module;

  /**
   * Resolved inside get(), so the Context is only requested when a PreferenceManager is.
   */
  private final Provider<Context> appContextProvider;

  public ApplicationModule_ProvidePreferenceManagerFactory(ApplicationModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  /**
   * Every call goes back to the module, so sharing one manager, if needed, must come from
   * ApplicationModule.
   */
  @Override
  public PreferenceManager get() {
    return providePreferenceManager(module, appContextProvider.get());
  }

  public static ApplicationModule_ProvidePreferenceManagerFactory create(ApplicationModule module,
      Provider<Context> appContextProvider) {
    return new ApplicationModule_ProvidePreferenceManagerFactory(module, appContextProvider);
  }

  public static PreferenceManager providePreferenceManager(ApplicationModule instance, Context appContext) {
    // NullPointerException follows a null module result.
    return Preconditions.checkNotNullFromProvides(instance.providePreferenceManager(appContext));
  }
}
