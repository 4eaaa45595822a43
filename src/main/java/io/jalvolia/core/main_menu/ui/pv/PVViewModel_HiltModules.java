/*
 * Registers PVViewModel through two Dagger multibindings. BindsModule puts it in a String-keyed
 * map of ViewModel, and KeyModule adds the same class-name string to a set of strings.
 */
package io.jalvolia.core.main_menu.ui.pv;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PVViewModel_HiltModules {
  private PVViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.jalvolia.core.main_menu.ui.pv.PVViewModel")
    public abstract ViewModel binds(PVViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "io.jalvolia.core.main_menu.ui.pv.PVViewModel";
    }
  }
}
