/*
 * Supplies the key string from EvDetailsViewModel_HiltModules.KeyModule through one shared factory
 * instance. create returns the holder's INSTANCE, which the JVM initializes only when the holder
 * is first accessed. get and provide both call KeyModule.provide and pass the result through
 * checkNotNullFromProvides, which throws if it is null.
 */
package io.jalvolia.core.ev.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EvDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EvDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EvDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EvDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
