/*
 * Supplies HomeProfileViewModel's key string to Dagger as a Factory of String from one shared
 * instance. Both get and provide delegate to KeyModule.provide.
 */
package io.jalvolia.core.main_menu.home_profile_setup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on the first create call. JVM class loading makes this a
    // lazy, single instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, so a null string never enters the set.
    return Preconditions.checkNotNullFromProvides(HomeProfileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HomeProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
