/*
 * Provides a String, the value of ApplicationModule.providePackageName for the current application
 * Context. get() looks up the Context, and the static helper calls the module and rejects null.
 */
package io.jalvolia.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePackageNameFactory implements Factory<String> {
  private final ApplicationModule module;

  private final Provider<Context> appContextProvider;

  public ApplicationModule_ProvidePackageNameFactory(ApplicationModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  /**
   * The string is recomputed through the module on every call; nothing is stored.
   */
  @Override
  public String get() {
    return providePackageName(module, appContextProvider.get());
  }

  public static ApplicationModule_ProvidePackageNameFactory create(ApplicationModule module,
      Provider<Context> appContextProvider) {
    return new ApplicationModule_ProvidePackageNameFactory(module, appContextProvider);
  }

  public static String providePackageName(ApplicationModule instance, Context appContext) {
    // A null name from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePackageName(appContext));
  }
}
