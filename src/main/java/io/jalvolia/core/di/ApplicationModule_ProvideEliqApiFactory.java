/*
 * Produces EliqApi for injection: the module's provideEliqApi receives the Context that get()
 * fetches from appContextProvider, and the static wrapper rejects a null API object.
 */
package io.jalvolia.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.jalvolia.network.service.EliqApi;

import javax.inject.Provider;

public final class ApplicationModule_ProvideEliqApiFactory implements Factory<EliqApi> {
  private final ApplicationModule module;

  private final Provider<Context> appContextProvider;

  public ApplicationModule_ProvideEliqApiFactory(ApplicationModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  /**
   * Delegates to the static method so both entry points share one null check; nothing is cached
   * between calls.
   */
  @Override
  public EliqApi get() {
    return provideEliqApi(module, appContextProvider.get());
  }

  public static ApplicationModule_ProvideEliqApiFactory create(ApplicationModule module,
      Provider<Context> appContextProvider) {
    return new ApplicationModule_ProvideEliqApiFactory(module, appContextProvider);
  }

  public static EliqApi provideEliqApi(ApplicationModule instance, Context appContext) {
    // NullPointerException results if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEliqApi(appContext));
  }
}
