/*
 * Supplies the NotificationSettingsViewModel key string to Dagger as a Factory<String>. get() and
 * the static provide() both return KeyModule.provide() after Dagger's not-null check. create()
 * always hands back the one shared instance, created lazily by the private holder class, since the
 * factory has no state.
 */
package io.jalvolia.core.main_menu.ui.settings.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NotificationSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
