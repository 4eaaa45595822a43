/*
 * Registers HomeProfileViewModel with Hilt's view model machinery through two Dagger modules.
 * BindsModule puts the view model into a ViewModel map under a string key. KeyModule puts that
 * same string into a set.
 */
package io.jalvolia.core.main_menu.home_profile_setup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeProfileViewModel_HiltModules {
  private HomeProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is the view model's fully qualified class name. It matches KeyModule's string
     * character for character, so both entries refer to one class.
     */
    @Binds
    @IntoMap
    @StringKey("io.jalvolia.core.main_menu.home_profile_setup.HomeProfileViewModel")
    public abstract ViewModel binds(HomeProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the key string to a set of strings, where identical strings from other modules collapse
     * into one element.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "io.jalvolia.core.main_menu.home_profile_setup.HomeProfileViewModel";
    }
  }
}
