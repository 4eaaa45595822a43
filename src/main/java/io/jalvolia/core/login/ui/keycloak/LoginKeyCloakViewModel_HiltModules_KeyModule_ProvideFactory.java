/*
 * Exposes the LoginKeyCloakViewModel key string as a stateless Dagger Factory that delegates to
 * KeyModule.provide(). One instance of it is shared by all callers.
 */
package io.jalvolia.core.login.ui.keycloak;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginKeyCloakViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  // Delegates on every call; nothing is cached in the factory.
  @Override
  public String get() {
    return provide();
  }

  // Hands out the single instance, which the holder class creates on first use.
  public static LoginKeyCloakViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Fails fast with an exception if KeyModule.provide() yields null, so the key set never receives
  // a null entry.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginKeyCloakViewModel_HiltModules.KeyModule.provide());
  }

  // Lazy-holder idiom. The JVM initialises INSTANCE once, on first access, without explicit
  // locking.
  private static final class InstanceHolder {
    private static final LoginKeyCloakViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginKeyCloakViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
