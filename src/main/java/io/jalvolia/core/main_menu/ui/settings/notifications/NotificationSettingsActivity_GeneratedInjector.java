/*
 * Declares the method through which the Hilt component injects a NotificationSettingsActivity.
 */
package io.jalvolia.core.main_menu.ui.settings.notifications;

public interface NotificationSettingsActivity_GeneratedInjector {
  void injectNotificationSettingsActivity(NotificationSettingsActivity notificationSettingsActivity);
}
