/*
 * Provides GetMainTabsUseCase through ApplicationModule.provideMainTabsUseCase, which takes no
 * arguments. get() delegates, and the static helper enforces a non-null result.
 */
package io.jalvolia.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.jalvolia.appstructure.domain.usecase.GetMainTabsUseCase;

public final class ApplicationModule_ProvideMainTabsUseCaseFactory implements Factory<GetMainTabsUseCase> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideMainTabsUseCaseFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * Each call reaches the module again; no instance is kept here.
   */
  @Override
  public GetMainTabsUseCase get() {
    return provideMainTabsUseCase(module);
  }

  public static ApplicationModule_ProvideMainTabsUseCaseFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideMainTabsUseCaseFactory(module);
  }

  public static GetMainTabsUseCase provideMainTabsUseCase(ApplicationModule instance) {
    // Throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideMainTabsUseCase());
  }
}
