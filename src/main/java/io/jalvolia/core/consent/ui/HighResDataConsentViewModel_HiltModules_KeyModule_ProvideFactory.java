/*
 * Supplies KeyModule's class-name string through one shared factory that holds no state.
 */
package io.jalvolia.core.consent.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HighResDataConsentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HighResDataConsentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // InstanceHolder is initialized once by the JVM on first use, so every create() call returns
    // the same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check cannot fail here, because KeyModule.provide returns a string literal.
    return Preconditions.checkNotNullFromProvides(HighResDataConsentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HighResDataConsentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HighResDataConsentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
