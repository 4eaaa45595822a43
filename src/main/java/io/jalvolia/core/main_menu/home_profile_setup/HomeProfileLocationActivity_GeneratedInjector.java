package io.jalvolia.core.main_menu.home_profile_setup;

/**
 * Cast target in Hilt_HomeProfileLocationActivity.inject(). It fills the activity's injected
 * members.
 */
public interface HomeProfileLocationActivity_GeneratedInjector {
  void injectHomeProfileLocationActivity(HomeProfileLocationActivity homeProfileLocationActivity);
}
