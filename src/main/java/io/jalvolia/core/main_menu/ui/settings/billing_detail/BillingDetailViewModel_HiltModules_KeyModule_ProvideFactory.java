/*
 * Supplies the BillingDetailViewModel key string to Dagger through a stateless singleton factory.
 * get() and the static provide() both return KeyModule's literal, and create() always returns the
 * one instance held by InstanceHolder.
 */
package io.jalvolia.core.main_menu.ui.settings.billing_detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillingDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BillingDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(BillingDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BillingDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BillingDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
