/*
 * Supplies KeyModule's key string to Dagger as a Factory of String through a single shared
 * instance. get and the static provide both call KeyModule.provide.
 */
package io.jalvolia.core.main_menu.budget.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BudgetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BudgetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is only loaded on the first create call. The JVM's class initialisation makes
    // that one lazy instance visible to all threads.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's check throws if the module method ever returns null, instead of letting a null
    // reach the set.
    return Preconditions.checkNotNullFromProvides(BudgetViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BudgetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BudgetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
