/*
 * Hands out GetInfoLinkCardsUseCase by calling ApplicationModule.provideGetInfoLinkCardsUseCase,
 * which takes no arguments, and rejecting a null return.
 */
package io.jalvolia.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.jalvolia.appstructure.domain.usecase.GetInfoLinkCardsUseCase;

public final class ApplicationModule_ProvideGetInfoLinkCardsUseCaseFactory implements Factory<GetInfoLinkCardsUseCase> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideGetInfoLinkCardsUseCaseFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public GetInfoLinkCardsUseCase get() {
    return provideGetInfoLinkCardsUseCase(module);
  }

  /**
   * Plain forward to the constructor; the module argument is not checked for null here.
   */
  public static ApplicationModule_ProvideGetInfoLinkCardsUseCaseFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideGetInfoLinkCardsUseCaseFactory(module);
  }

  public static GetInfoLinkCardsUseCase provideGetInfoLinkCardsUseCase(ApplicationModule instance) {
    // The same null check backs both get() and direct static calls, throwing NullPointerException
    // on null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetInfoLinkCardsUseCase());
  }
}
