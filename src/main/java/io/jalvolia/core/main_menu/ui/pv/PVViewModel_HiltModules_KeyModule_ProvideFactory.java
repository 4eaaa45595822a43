/*
 * Supplies the PVViewModel key string through one shared factory; get() and provide() both return
 * KeyModule's string after a null check.
 */
package io.jalvolia.core.main_menu.ui.pv;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PVViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PVViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if KeyModule.provide ever returns
    // null.
    return Preconditions.checkNotNullFromProvides(PVViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created once, when create() first loads the holder class.
     */
    private static final PVViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PVViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
