/*
 * Declares the two Dagger modules for EvVendorsModel. BindsModule puts the instance into a map of
 * ViewModel keyed by its fully qualified class name. KeyModule adds the same name to a set of
 * strings. Both literals are the same text, so the map key and the set entry name the same class.
 */
package io.jalvolia.core.ev.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EvVendorsModel_HiltModules {
  private EvVendorsModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.jalvolia.core.ev.presentation.EvVendorsModel")
    public abstract ViewModel binds(EvVendorsModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "io.jalvolia.core.ev.presentation.EvVendorsModel";
    }
  }
}
