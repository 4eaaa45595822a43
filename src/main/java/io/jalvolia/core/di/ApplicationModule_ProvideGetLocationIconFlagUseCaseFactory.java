/*
 * Supplies GetLocationIconFlagUseCase. get() passes the stored ApplicationModule to the static
 * helper, which calls provideGetLocationIconFlagUseCase and checks the result for null.
 */
package io.jalvolia.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.jalvolia.appstructure.domain.usecase.GetLocationIconFlagUseCase;

public final class ApplicationModule_ProvideGetLocationIconFlagUseCaseFactory implements Factory<GetLocationIconFlagUseCase> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideGetLocationIconFlagUseCaseFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public GetLocationIconFlagUseCase get() {
    return provideGetLocationIconFlagUseCase(module);
  }

  /**
   * Equivalent to the constructor, giving callers a static entry point for building the factory.
   */
  public static ApplicationModule_ProvideGetLocationIconFlagUseCaseFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideGetLocationIconFlagUseCaseFactory(module);
  }

  public static GetLocationIconFlagUseCase provideGetLocationIconFlagUseCase(ApplicationModule instance) {
    // NullPointerException is thrown if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetLocationIconFlagUseCase());
  }
}
