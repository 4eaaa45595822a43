/*
 * Registers LoginViewModel with Hilt's view model lookup. BindsModule puts it into a string-keyed
 * map of ViewModel, and KeyModule adds the same key string to a set of strings.
 */
package io.jalvolia.core.login.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.jalvolia.core.login.ui.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey in BindsModule exactly; both equal LoginViewModel's fully
      // qualified name.
      return "io.jalvolia.core.login.ui.LoginViewModel";
    }
  }
}
