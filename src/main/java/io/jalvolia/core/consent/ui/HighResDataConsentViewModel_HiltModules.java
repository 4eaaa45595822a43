/*
 * Registers HighResDataConsentViewModel under one class-name string in two multibindings.
 * BindsModule maps the string to the view model, and KeyModule adds the same string to a set. Both
 * literals must stay identical so that the set entry keeps naming the map entry.
 */
package io.jalvolia.core.consent.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HighResDataConsentViewModel_HiltModules {
  private HighResDataConsentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.jalvolia.core.consent.ui.HighResDataConsentViewModel")
    public abstract ViewModel binds(HighResDataConsentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "io.jalvolia.core.consent.ui.HighResDataConsentViewModel";
    }
  }
}
