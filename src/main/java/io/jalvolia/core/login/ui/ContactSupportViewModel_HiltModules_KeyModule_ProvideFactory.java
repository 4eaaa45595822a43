/*
 * Supplies the key string from ContactSupportViewModel_HiltModules.KeyModule through one shared
 * factory instance. create returns the holder's INSTANCE, which the JVM initializes only on first
 * access to the holder. get and provide both call KeyModule.provide and pass the result through
 * checkNotNullFromProvides, which throws if it is null.
 */
package io.jalvolia.core.login.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactSupportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContactSupportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ContactSupportViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ContactSupportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactSupportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
