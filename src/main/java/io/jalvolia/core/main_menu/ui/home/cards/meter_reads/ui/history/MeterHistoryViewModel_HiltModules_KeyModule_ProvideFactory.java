/*
 * Supplies the KeyModule string as a Factory; create returns one shared instance held in a nested
 * class, which the JVM initializes on first use.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeterHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MeterHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, and otherwise returns the
    // string unchanged.
    return Preconditions.checkNotNullFromProvides(MeterHistoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MeterHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MeterHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
