/*
 * Registers ContractRenewalViewModel for Hilt's view model lookup through two Dagger modules keyed
 * by the class's fully qualified name. KeyModule adds that name to a set of strings. BindsModule
 * puts the view model into a map from that string to ViewModel. The two strings must stay
 * identical, or the key set and the map entry no longer match.
 */
package io.jalvolia.core.main_menu.ui.settings.contract_renewal.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContractRenewalViewModel_HiltModules {
  private ContractRenewalViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "io.jalvolia.core.main_menu.ui.settings.contract_renewal.ui.ContractRenewalViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.jalvolia.core.main_menu.ui.settings.contract_renewal.ui.ContractRenewalViewModel")
    public abstract ViewModel binds(ContractRenewalViewModel vm);
  }
}
