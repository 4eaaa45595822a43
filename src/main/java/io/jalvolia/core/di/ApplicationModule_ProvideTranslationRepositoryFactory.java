/*
 * Supplies TranslationRepository to Dagger. get() takes the application Context from its provider
 * and passes it to provideTranslationRepository on the held ApplicationModule.
 */
package io.jalvolia.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.jalvolia.core.translation.domain.repository.TranslationRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTranslationRepositoryFactory implements Factory<TranslationRepository> {
  private final ApplicationModule module;

  private final Provider<Context> appContextProvider;

  public ApplicationModule_ProvideTranslationRepositoryFactory(ApplicationModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public TranslationRepository get() {
    // The Context is looked up at call time and not at construction, so building the factory does
    // not require the Context to exist yet.
    return provideTranslationRepository(module, appContextProvider.get());
  }

  public static ApplicationModule_ProvideTranslationRepositoryFactory create(ApplicationModule module,
      Provider<Context> appContextProvider) {
    // create builds the factory from the same two inputs as the constructor; it holds no other
    // state.
    return new ApplicationModule_ProvideTranslationRepositoryFactory(module, appContextProvider);
  }

  public static TranslationRepository provideTranslationRepository(ApplicationModule instance, Context appContext) {
    // checkNotNullFromProvides rejects a null repository from the module instead of passing it on.
    return Preconditions.checkNotNullFromProvides(instance.provideTranslationRepository(appContext));
  }
}
