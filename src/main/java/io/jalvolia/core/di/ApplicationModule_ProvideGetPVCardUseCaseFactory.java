/*
 * Provides GetPVCardUseCase by calling ApplicationModule.provideGetPVCardUseCase with no arguments
 * and rejecting null.
 */
package io.jalvolia.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.jalvolia.appstructure.domain.usecase.GetPVCardUseCase;

public final class ApplicationModule_ProvideGetPVCardUseCaseFactory implements Factory<GetPVCardUseCase> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideGetPVCardUseCaseFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * Makes a fresh module call per invocation; this factory caches nothing.
   */
  @Override
  public GetPVCardUseCase get() {
    return provideGetPVCardUseCase(module);
  }

  public static ApplicationModule_ProvideGetPVCardUseCaseFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideGetPVCardUseCaseFactory(module);
  }

  public static GetPVCardUseCase provideGetPVCardUseCase(ApplicationModule instance) {
    // Throws NullPointerException if the module returns null, so injected fields never get null
    // from here.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPVCardUseCase());
  }
}
