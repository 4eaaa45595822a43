/*
 * Provides ShouldShowCustomMessageUseCase from ApplicationModule with no other input. get()
 * forwards to the static helper, which calls the module and checks for null.
 */
package io.jalvolia.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.jalvolia.appstructure.domain.usecase.ShouldShowCustomMessageUseCase;

public final class ApplicationModule_ProvideShouldShowCustomMessageUseCaseFactory implements Factory<ShouldShowCustomMessageUseCase> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideShouldShowCustomMessageUseCaseFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * Runs the module method on each call; no instance is cached.
   */
  @Override
  public ShouldShowCustomMessageUseCase get() {
    return provideShouldShowCustomMessageUseCase(module);
  }

  public static ApplicationModule_ProvideShouldShowCustomMessageUseCaseFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideShouldShowCustomMessageUseCaseFactory(module);
  }

  public static ShouldShowCustomMessageUseCase provideShouldShowCustomMessageUseCase(ApplicationModule instance) {
    // Throws NullPointerException if the module returns null, for direct static callers as well as
    // get().
    return Preconditions.checkNotNullFromProvides(instance.provideShouldShowCustomMessageUseCase());
  }
}
