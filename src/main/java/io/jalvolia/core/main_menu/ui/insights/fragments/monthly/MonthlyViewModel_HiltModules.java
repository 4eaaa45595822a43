/*
 * Registers MonthlyViewModel with Hilt under its fully qualified class name. BindsModule puts the
 * instance into a string-keyed map of ViewModel, and KeyModule adds the same name to a string set.
 * Both literals are identical, so renaming or moving the class means updating both.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.monthly;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MonthlyViewModel_HiltModules {
  private MonthlyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.jalvolia.core.main_menu.ui.insights.fragments.monthly.MonthlyViewModel")
    public abstract ViewModel binds(MonthlyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "io.jalvolia.core.main_menu.ui.insights.fragments.monthly.MonthlyViewModel";
    }
  }
}
