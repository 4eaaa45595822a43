/*
 * Registers BillSettingsViewModel with Hilt through two Dagger modules: BindsModule adds the view
 * model to a multibound ViewModel map, and KeyModule adds its class name to a multibound string
 * set.
 */
package io.jalvolia.core.main_menu.ui.bills.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BillSettingsViewModel_HiltModules {
  private BillSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.jalvolia.core.main_menu.ui.bills.ui.BillSettingsViewModel")
    public abstract ViewModel binds(BillSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the StringKey on binds, so the set entry and the map key name the same class.
      return "io.jalvolia.core.main_menu.ui.bills.ui.BillSettingsViewModel";
    }
  }
}
