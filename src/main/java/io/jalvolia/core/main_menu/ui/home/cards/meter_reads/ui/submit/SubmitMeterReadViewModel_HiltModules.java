/*
 * Registers SubmitMeterReadViewModel with Hilt's view model lookup through two modules that use
 * one identical key string.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.submit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SubmitMeterReadViewModel_HiltModules {
  private SubmitMeterReadViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the injected view model into a map of ViewModel values under its fully qualified class
     * name. Keep this key identical to the string that KeyModule returns.
     */
    @Binds
    @IntoMap
    @StringKey("io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.submit.SubmitMeterReadViewModel")
    public abstract ViewModel binds(SubmitMeterReadViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds that same class name to a set of strings, separate from the map entry above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.submit.SubmitMeterReadViewModel";
    }
  }
}
