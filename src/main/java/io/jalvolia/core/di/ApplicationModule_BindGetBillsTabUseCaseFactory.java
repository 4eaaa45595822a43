/*
 * Supplies GetBillsTabUseCase to the dependency graph by delegating to
 * ApplicationModule.bindGetBillsTabUseCase. get asks the module on every call without caching, and
 * the static helper rejects a null result with a NullPointerException.
 */
package io.jalvolia.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.jalvolia.appstructure.domain.usecase.GetBillsTabUseCase;

public final class ApplicationModule_BindGetBillsTabUseCaseFactory implements Factory<GetBillsTabUseCase> {
  private final ApplicationModule module;

  public ApplicationModule_BindGetBillsTabUseCaseFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public GetBillsTabUseCase get() {
    return bindGetBillsTabUseCase(module);
  }

  /**
   * Static creation form that can be used in place of the constructor; both keep the same module.
   */
  public static ApplicationModule_BindGetBillsTabUseCaseFactory create(ApplicationModule module) {
    return new ApplicationModule_BindGetBillsTabUseCaseFactory(module);
  }

  public static GetBillsTabUseCase bindGetBillsTabUseCase(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.bindGetBillsTabUseCase());
  }
}
