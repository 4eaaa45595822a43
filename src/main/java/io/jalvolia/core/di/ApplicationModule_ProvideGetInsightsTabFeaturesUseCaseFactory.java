/*
 * Provides GetInsightsTabFeaturesUseCase by delegating to
 * ApplicationModule.provideGetInsightsTabFeaturesUseCase and refusing null; the module is its only
 * dependency.
 */
package io.jalvolia.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.jalvolia.appstructure.domain.usecase.GetInsightsTabFeaturesUseCase;

public final class ApplicationModule_ProvideGetInsightsTabFeaturesUseCaseFactory implements Factory<GetInsightsTabFeaturesUseCase> {
  /**
   * Fixed at construction and used for every get() call.
   */
  private final ApplicationModule module;

  public ApplicationModule_ProvideGetInsightsTabFeaturesUseCaseFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public GetInsightsTabFeaturesUseCase get() {
    return provideGetInsightsTabFeaturesUseCase(module);
  }

  public static ApplicationModule_ProvideGetInsightsTabFeaturesUseCaseFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideGetInsightsTabFeaturesUseCaseFactory(module);
  }

  /**
   * Callable without a factory when only the module is available; a null from the module raises
   * NullPointerException.
   */
  public static GetInsightsTabFeaturesUseCase provideGetInsightsTabFeaturesUseCase(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetInsightsTabFeaturesUseCase());
  }
}
