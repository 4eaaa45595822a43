/*
 * Supplies GetInsightsTabConfigUseCase from the stored ApplicationModule with no further inputs.
 * get() delegates to the static helper, which enforces a non-null result.
 */
package io.jalvolia.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.jalvolia.appstructure.domain.usecase.GetInsightsTabConfigUseCase;

public final class ApplicationModule_ProvideGetInsightsTabConfigUseCaseFactory implements Factory<GetInsightsTabConfigUseCase> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideGetInsightsTabConfigUseCaseFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * Runs the module method on every call, so repeated calls may yield distinct objects unless the
   * module returns a shared one.
   */
  @Override
  public GetInsightsTabConfigUseCase get() {
    return provideGetInsightsTabConfigUseCase(module);
  }

  public static ApplicationModule_ProvideGetInsightsTabConfigUseCaseFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideGetInsightsTabConfigUseCaseFactory(module);
  }

  public static GetInsightsTabConfigUseCase provideGetInsightsTabConfigUseCase(ApplicationModule instance) {
    // Throws NullPointerException when null comes back.
    return Preconditions.checkNotNullFromProvides(instance.provideGetInsightsTabConfigUseCase());
  }
}
