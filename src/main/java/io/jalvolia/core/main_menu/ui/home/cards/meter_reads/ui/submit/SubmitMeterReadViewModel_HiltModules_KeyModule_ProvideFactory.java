/*
 * Exposes the key string from KeyModule as a Factory, through one shared instance that is created
 * on first use.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.submit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubmitMeterReadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SubmitMeterReadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initializes the holder class only on first access, so the instance is built once and
    // every create call returns it.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, instead of passing the
    // null on.
    return Preconditions.checkNotNullFromProvides(SubmitMeterReadViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SubmitMeterReadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubmitMeterReadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
