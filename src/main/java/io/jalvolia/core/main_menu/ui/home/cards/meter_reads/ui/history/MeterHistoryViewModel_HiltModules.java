/*
 * Holds two modules for MeterHistoryViewModel. KeyModule adds the view model's class name to a set
 * of strings, and BindsModule puts the view model into a ViewModel map under that same name, so
 * both strings must stay identical.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.history;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MeterHistoryViewModel_HiltModules {
  /**
   * The private constructor keeps the holder from being instantiated.
   */
  private MeterHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.history.MeterHistoryViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.history.MeterHistoryViewModel")
    public abstract ViewModel binds(MeterHistoryViewModel vm);
  }
}
