/*
 * Supplies GetSettingsItemsUseCase from ApplicationModule alone. get() forwards to the static
 * helper, which calls the module and applies the null check.
 */
package io.jalvolia.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.jalvolia.appstructure.domain.usecase.GetSettingsItemsUseCase;

public final class ApplicationModule_ProvideGetSettingsItemsUseCaseFactory implements Factory<GetSettingsItemsUseCase> {
  private final ApplicationModule module;

  /**
   * Only stores the module; no module method runs until get().
   */
  public ApplicationModule_ProvideGetSettingsItemsUseCaseFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public GetSettingsItemsUseCase get() {
    return provideGetSettingsItemsUseCase(module);
  }

  /**
   * Only forwards to the constructor, adding no checks.
   */
  public static ApplicationModule_ProvideGetSettingsItemsUseCaseFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideGetSettingsItemsUseCaseFactory(module);
  }

  public static GetSettingsItemsUseCase provideGetSettingsItemsUseCase(ApplicationModule instance) {
    // A null module result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetSettingsItemsUseCase());
  }
}
