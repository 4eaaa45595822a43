/*
 * Registers the login view model with Hilt. One module binds it into the ViewModel map under its
 * class name, and the other adds the same name to a key set.
 */
package io.jalvolia.core.login.ui.multiple;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginBankIdViewModel_HiltModules {
  private LoginBankIdViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.jalvolia.core.login.ui.multiple.LoginBankIdViewModel")
    public abstract ViewModel binds(LoginBankIdViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey above exactly, so the key set and the map stay in step.
      return "io.jalvolia.core.login.ui.multiple.LoginBankIdViewModel";
    }
  }
}
