/*
 * Hands out GetLoginScreenTypeUseCase built by ApplicationModule, with no Context needed. Each
 * get() call asks the module again and validates the result.
 */
package io.jalvolia.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.jalvolia.appstructure.domain.usecase.GetLoginScreenTypeUseCase;

public final class ApplicationModule_ProvideGetLoginScreenTypeUseCaseFactory implements Factory<GetLoginScreenTypeUseCase> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideGetLoginScreenTypeUseCaseFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public GetLoginScreenTypeUseCase get() {
    // Goes through the static path so the null check lives in one place.
    return provideGetLoginScreenTypeUseCase(module);
  }

  public static ApplicationModule_ProvideGetLoginScreenTypeUseCaseFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideGetLoginScreenTypeUseCaseFactory(module);
  }

  public static GetLoginScreenTypeUseCase provideGetLoginScreenTypeUseCase(ApplicationModule instance) {
    // Null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGetLoginScreenTypeUseCase());
  }
}
