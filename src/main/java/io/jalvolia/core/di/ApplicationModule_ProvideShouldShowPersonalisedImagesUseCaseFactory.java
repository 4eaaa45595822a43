/*
 * Supplies ShouldShowPersonalisedImagesUseCase to Dagger by calling
 * provideShouldShowPersonalisedImagesUseCase on the ApplicationModule it holds, with no other
 * inputs.
 */
package io.jalvolia.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.jalvolia.appstructure.domain.usecase.ShouldShowPersonalisedImagesUseCase;

public final class ApplicationModule_ProvideShouldShowPersonalisedImagesUseCaseFactory implements Factory<ShouldShowPersonalisedImagesUseCase> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideShouldShowPersonalisedImagesUseCaseFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ShouldShowPersonalisedImagesUseCase get() {
    // Nothing is cached here. Every get() asks the module again, so whether callers share one
    // instance depends on the module method or on how the component wraps this factory.
    return provideShouldShowPersonalisedImagesUseCase(module);
  }

  public static ApplicationModule_ProvideShouldShowPersonalisedImagesUseCaseFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideShouldShowPersonalisedImagesUseCaseFactory(module);
  }

  public static ShouldShowPersonalisedImagesUseCase provideShouldShowPersonalisedImagesUseCase(ApplicationModule instance) {
    // checkNotNullFromProvides turns a null from the module into an exception before it reaches
    // injected code.
    return Preconditions.checkNotNullFromProvides(instance.provideShouldShowPersonalisedImagesUseCase());
  }
}
