/*
 * Supplies the view model's key string through one shared factory. Both get and the static provide
 * read KeyModule.provide and reject a null result.
 */
package io.jalvolia.core.login.ui.multiple;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginBankIdViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginBankIdViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginBankIdViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is loaded on the first create call, so the sole instance is built lazily, and class
   * initialization keeps that thread-safe.
   */
  private static final class InstanceHolder {
    private static final LoginBankIdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginBankIdViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
