/*
 * Registers DailyViewModel for Hilt. BindsModule puts it into a map of ViewModel bindings keyed by
 * a string, and KeyModule adds a string to a set. Both strings are the same literal, the class's
 * fully qualified name.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.daily;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DailyViewModel_HiltModules {
  /**
   * Private constructor, because the class only groups the two nested modules and is never
   * instantiated.
   */
  private DailyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.jalvolia.core.main_menu.ui.insights.fragments.daily.DailyViewModel")
    public abstract ViewModel binds(DailyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "io.jalvolia.core.main_menu.ui.insights.fragments.daily.DailyViewModel";
    }
  }
}
