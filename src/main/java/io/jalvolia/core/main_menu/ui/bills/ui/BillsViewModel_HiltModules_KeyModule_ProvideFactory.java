/*
 * Dagger factory for the String key from BillsViewModel_HiltModules.KeyModule. Both get() and the
 * static provide() call the module on every use and fail instead of passing on a null, while
 * create() returns one shared factory.
 */
package io.jalvolia.core.main_menu.ui.bills.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BillsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BillsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder builds INSTANCE on the first create() call.
   */
  private static final class InstanceHolder {
    private static final BillsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BillsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
