/*
 * Exposes the CustomerInfoViewModel key string as a stateless Factory<String>. Both get() and the
 * static provide() return KeyModule.provide() passed through Dagger's not-null check. create()
 * always returns the single instance that the private holder class builds the first time it is
 * accessed.
 */
package io.jalvolia.core.main_menu.ui.settings.customer_info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomerInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CustomerInfoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CustomerInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomerInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
