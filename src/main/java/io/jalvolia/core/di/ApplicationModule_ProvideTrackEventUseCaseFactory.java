/*
 * Supplies TrackEventUseCase to Dagger by calling provideTrackEventUseCase on the held
 * ApplicationModule, which needs no other input.
 */
package io.jalvolia.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.jalvolia.analytics.TrackEventUseCase;

public final class ApplicationModule_ProvideTrackEventUseCaseFactory implements Factory<TrackEventUseCase> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideTrackEventUseCaseFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public TrackEventUseCase get() {
    // The module is called on every get(); nothing is kept here.
    return provideTrackEventUseCase(module);
  }

  public static ApplicationModule_ProvideTrackEventUseCaseFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideTrackEventUseCaseFactory(module);
  }

  public static TrackEventUseCase provideTrackEventUseCase(ApplicationModule instance) {
    // A null from the module is turned into an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackEventUseCase());
  }
}
