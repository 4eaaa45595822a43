/*
 * Registers DebugSettingsViewModel with Hilt through two Dagger modules keyed by its fully
 * qualified class name. BindsModule puts the view model into a map of ViewModel entries under that
 * string, and KeyModule adds the same string to a set of strings. The two literals must stay
 * identical for the entries to match.
 */
package io.jalvolia.core.debug_settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DebugSettingsViewModel_HiltModules {
  // Private constructors keep the outer holder and module classes from being instantiated.
  private DebugSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @SuppressWarnings("rawtypes")
    @Binds
    @IntoMap
    @StringKey("io.jalvolia.core.debug_settings.DebugSettingsViewModel")
    public abstract ViewModel binds(DebugSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("fieldFinal")
    public static String provide() {
      return "io.jalvolia.core.debug_settings.DebugSettingsViewModel";
    }
  }
}
