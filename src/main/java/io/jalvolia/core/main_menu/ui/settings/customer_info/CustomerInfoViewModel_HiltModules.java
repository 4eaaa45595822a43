/*
 * Registers CustomerInfoViewModel for Hilt's view model lookup through two Dagger modules.
 * KeyModule adds the class's fully qualified name to a set of strings. BindsModule binds the view
 * model into a string-keyed ViewModel map under that same name. If the two strings differ, the key
 * set and the map entry no longer line up.
 */
package io.jalvolia.core.main_menu.ui.settings.customer_info;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CustomerInfoViewModel_HiltModules {
  private CustomerInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "io.jalvolia.core.main_menu.ui.settings.customer_info.CustomerInfoViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.jalvolia.core.main_menu.ui.settings.customer_info.CustomerInfoViewModel")
    public abstract ViewModel binds(CustomerInfoViewModel vm);
  }
}
