/*
 * Wraps KeyModule's class-name string in a Dagger factory, and create always returns the single
 * shared instance.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.yearly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class YearlyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static YearlyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The not-null check never fails here, since the value is a constant literal.
    return Preconditions.checkNotNullFromProvides(YearlyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created lazily when InstanceHolder is first used, and class initialisation runs only once.
     */
    private static final YearlyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YearlyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
