/*
 * Supplies ShouldShowHomeWizardUseCase by calling
 * ApplicationModule.provideShouldShowHomeWizardUseCase, which takes no arguments, and refusing a
 * null return.
 */
package io.jalvolia.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.jalvolia.appstructure.domain.usecase.ShouldShowHomeWizardUseCase;

public final class ApplicationModule_ProvideShouldShowHomeWizardUseCaseFactory implements Factory<ShouldShowHomeWizardUseCase> {
  private final ApplicationModule module;

  /**
   * Stores the module only; no module method runs until get() is called.
   */
  public ApplicationModule_ProvideShouldShowHomeWizardUseCaseFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ShouldShowHomeWizardUseCase get() {
    // Re-invokes the module each time; nothing is kept between calls.
    return provideShouldShowHomeWizardUseCase(module);
  }

  public static ApplicationModule_ProvideShouldShowHomeWizardUseCaseFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideShouldShowHomeWizardUseCaseFactory(module);
  }

  public static ShouldShowHomeWizardUseCase provideShouldShowHomeWizardUseCase(ApplicationModule instance) {
    // A null module result becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideShouldShowHomeWizardUseCase());
  }
}
