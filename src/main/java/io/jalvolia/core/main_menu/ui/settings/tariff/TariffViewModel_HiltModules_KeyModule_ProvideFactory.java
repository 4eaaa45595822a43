/*
 * Serves, as a Dagger Factory of String, the key string that
 * TariffViewModel_HiltModules.KeyModule.provide() returns; checkNotNullFromProvides makes a null
 * result fail rather than pass through.
 */
package io.jalvolia.core.main_menu.ui.settings.tariff;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TariffViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TariffViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so every create() call returns the same holder instance, built
    // once when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TariffViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TariffViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TariffViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
