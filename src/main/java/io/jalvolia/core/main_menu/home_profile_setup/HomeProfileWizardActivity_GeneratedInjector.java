/*
 * Declares the call that injects the members of a HomeProfileWizardActivity.
 */
package io.jalvolia.core.main_menu.home_profile_setup;

public interface HomeProfileWizardActivity_GeneratedInjector {
  void injectHomeProfileWizardActivity(HomeProfileWizardActivity homeProfileWizardActivity);
}
