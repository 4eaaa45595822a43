/*
 * Supplies GetHardCodedUserUseCase from ApplicationModule alone. No Context provider is involved,
 * and get() just forwards to the module with a null check.
 */
package io.jalvolia.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.jalvolia.appstructure.domain.usecase.GetHardCodedUserUseCase;

public final class ApplicationModule_ProvideGetHardCodedUserUseCaseFactory implements Factory<GetHardCodedUserUseCase> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideGetHardCodedUserUseCaseFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached, so each call asks the module again.
   */
  @Override
  public GetHardCodedUserUseCase get() {
    return provideGetHardCodedUserUseCase(module);
  }

  public static ApplicationModule_ProvideGetHardCodedUserUseCaseFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideGetHardCodedUserUseCaseFactory(module);
  }

  public static GetHardCodedUserUseCase provideGetHardCodedUserUseCase(ApplicationModule instance) {
    // A null return from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetHardCodedUserUseCase());
  }
}
