/*
 * Supplies a BudgetRepository by handing an application Context to
 * ApplicationModule.provideBudgetRepository. get() fetches the Context from its provider, the
 * static helper calls the module, and a null result is turned into an exception.
 */
package io.jalvolia.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.jalvolia.core.main_menu.budget.data.BudgetRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBudgetRepositoryFactory implements Factory<BudgetRepository> {
  private final ApplicationModule module;

  /**
   * Kept as a provider so the Context is looked up at each get() call, not when the factory is
   * built.
   */
  private final Provider<Context> appContextProvider;

  public ApplicationModule_ProvideBudgetRepositoryFactory(ApplicationModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public BudgetRepository get() {
    return provideBudgetRepository(module, appContextProvider.get());
  }

  public static ApplicationModule_ProvideBudgetRepositoryFactory create(ApplicationModule module,
      Provider<Context> appContextProvider) {
    return new ApplicationModule_ProvideBudgetRepositoryFactory(module, appContextProvider);
  }

  public static BudgetRepository provideBudgetRepository(ApplicationModule instance, Context appContext) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBudgetRepository(appContext));
  }
}
