/*
 * Exposes KeyModule's class-name string as a Dagger factory, and create always hands back the one
 * shared instance.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.monthly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MonthlyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MonthlyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The not-null check cannot fail here, because the module returns a constant literal.
    return Preconditions.checkNotNullFromProvides(MonthlyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built on first access to InstanceHolder, and JVM class initialisation makes that happen only
     * once.
     */
    private static final MonthlyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MonthlyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
