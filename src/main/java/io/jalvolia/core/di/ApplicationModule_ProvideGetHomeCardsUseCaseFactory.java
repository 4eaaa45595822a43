/*
 * Provides GetHomeCardsUseCase. get() reads a Context from appContextProvider and passes it with
 * the stored ApplicationModule to provideGetHomeCardsUseCase, which calls the module and checks
 * for null.
 */
package io.jalvolia.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.jalvolia.appstructure.domain.usecase.GetHomeCardsUseCase;

import javax.inject.Provider;

public final class ApplicationModule_ProvideGetHomeCardsUseCaseFactory implements Factory<GetHomeCardsUseCase> {
  private final ApplicationModule module;

  /**
   * Stored unresolved so the Context is fetched per get() call rather than when the factory is
   * constructed.
   */
  private final Provider<Context> appContextProvider;

  public ApplicationModule_ProvideGetHomeCardsUseCaseFactory(ApplicationModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public GetHomeCardsUseCase get() {
    return provideGetHomeCardsUseCase(module, appContextProvider.get());
  }

  public static ApplicationModule_ProvideGetHomeCardsUseCaseFactory create(ApplicationModule module,
      Provider<Context> appContextProvider) {
    return new ApplicationModule_ProvideGetHomeCardsUseCaseFactory(module, appContextProvider);
  }

  public static GetHomeCardsUseCase provideGetHomeCardsUseCase(ApplicationModule instance, Context appContext) {
    // NullPointerException follows if the module produces null, so no null use case reaches
    // injection.
    return Preconditions.checkNotNullFromProvides(instance.provideGetHomeCardsUseCase(appContext));
  }
}
