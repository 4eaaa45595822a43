/*
 * Exposes KeyModule.provide() as a Dagger Factory of String, using one shared stateless instance
 * held in a lazily loaded holder class.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.daily;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DailyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the shared instance; InstanceHolder is loaded, and INSTANCE built, on the first call.
   */
  public static DailyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Checks the result of KeyModule.provide() for null through Preconditions; that method returns a
   * string literal, so the check always passes.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DailyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DailyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DailyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
