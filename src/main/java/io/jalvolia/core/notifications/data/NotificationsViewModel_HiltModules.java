package io.jalvolia.core.notifications.data;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * An annotation processor will generate a Dagger module based on this information.
 */
public final class NotificationsViewModel_HiltModules {
  private NotificationsViewModel_HiltModules() {
  }

  /**
   * An annotation processor will generate a Dagger module based on this information.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string KeyModule adds to the set; if NotificationsViewModel is
     * renamed or moved, both literals have to change together.
     */
    @Binds
    @IntoMap
    @StringKey("io.jalvolia.core.notifications.data.NotificationsViewModel")
    public abstract ViewModel binds(NotificationsViewModel vm);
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
      return "io.jalvolia.core.notifications.data.NotificationsViewModel";
    }
  }
}
