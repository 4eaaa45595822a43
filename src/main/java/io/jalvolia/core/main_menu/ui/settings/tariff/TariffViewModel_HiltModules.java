package io.jalvolia.core.main_menu.ui.settings.tariff;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * An annotation processor will generate a Dagger module based on this information.
 */
public final class TariffViewModel_HiltModules {
  /**
   * Only holds the nested modules and is never instantiated.
   */
  private TariffViewModel_HiltModules() {
  }

  /**
   * An annotation processor will generate a Dagger module based on this information.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string KeyModule adds to the set; if TariffViewModel is renamed
     * or moved, both literals have to change together.
     */
    @Binds
    @IntoMap
    @StringKey("io.jalvolia.core.main_menu.ui.settings.tariff.TariffViewModel")
    public abstract ViewModel binds(TariffViewModel vm);
  }

  /**
   * An annotation processor will generate a Dagger module based on this information.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same literal as the BindsModule map key.
      return "io.jalvolia.core.main_menu.ui.settings.tariff.TariffViewModel";
    }
  }
}
