/*
 * Registers BillingDetailViewModel with Hilt through two Dagger modules. KeyModule adds the
 * class's fully qualified name to a string set, and BindsModule puts the view model into a
 * ViewModel map under the same string key.
 */
package io.jalvolia.core.main_menu.ui.settings.billing_detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BillingDetailViewModel_HiltModules {
  private BillingDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This literal must equal the @StringKey below and the class's real package and name, so
      // moving or renaming the class means updating both.
      return "io.jalvolia.core.main_menu.ui.settings.billing_detail.BillingDetailViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.jalvolia.core.main_menu.ui.settings.billing_detail.BillingDetailViewModel")
    public abstract ViewModel binds(BillingDetailViewModel vm);
  }
}
