/*
 * Registers WelcomeViewModel with Hilt's view model lookup. BindsModule adds it to a string-keyed
 * ViewModel map, and KeyModule contributes the matching key to a string set.
 */
package io.jalvolia.core.login.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WelcomeViewModel_HiltModules {
  private WelcomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.jalvolia.core.login.ui.WelcomeViewModel")
    public abstract ViewModel binds(WelcomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to stay identical to the StringKey in BindsModule; both are WelcomeViewModel's fully
      // qualified name.
      return "io.jalvolia.core.login.ui.WelcomeViewModel";
    }
  }
}
