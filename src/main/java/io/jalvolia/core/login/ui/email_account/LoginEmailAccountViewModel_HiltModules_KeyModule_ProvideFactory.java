/*
 * Supplies the LoginEmailAccountViewModel key string as a Dagger Factory by delegating to
 * KeyModule.provide(). Because the factory holds no state, a single instance is shared by all
 * callers.
 */
package io.jalvolia.core.login.ui.email_account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginEmailAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  // Re-checks the key on every call through provide() rather than caching it.
  @Override
  public String get() {
    return provide();
  }

  // Returns the shared instance. The holder class delays its creation until this method first
  // runs.
  public static LoginEmailAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // checkNotNullFromProvides throws if KeyModule.provide() ever returns null, so a null key cannot
  // enter the set.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginEmailAccountViewModel_HiltModules.KeyModule.provide());
  }

  // Lazy-holder idiom. The JVM initialises INSTANCE once, on first access, without explicit
  // locking.
  private static final class InstanceHolder {
    private static final LoginEmailAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginEmailAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
