/*
 * Wraps KeyModule.provide as a Dagger Factory of String, shared as one instance that the
 * InstanceHolder class creates on first use; provide passes the module's result through
 * checkNotNullFromProvides, which throws if it is null.
 */
package io.jalvolia.core.main_menu.ui.bills.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BillSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BillSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BillSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BillSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
