/*
 * Declares the method through which the Hilt component injects a HomeProfileActivity.
 */
package io.jalvolia.core.main_menu.ui.settings.home_profile;

public interface HomeProfileActivity_GeneratedInjector {
  void injectHomeProfileActivity(HomeProfileActivity homeProfileActivity);
}
