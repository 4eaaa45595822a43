/*
 * Declares the method through which the Hilt component injects a HomeProfileDialogActivity.
 */
package io.jalvolia.core.main_menu.ui.settings.home_profile;

public interface HomeProfileDialogActivity_GeneratedInjector {
  void injectHomeProfileDialogActivity(HomeProfileDialogActivity homeProfileDialogActivity);
}
