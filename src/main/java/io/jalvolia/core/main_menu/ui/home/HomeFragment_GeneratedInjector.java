/*
 * Declares the hook through which a HomeFragment instance receives its injected dependencies.
 */
package io.jalvolia.core.main_menu.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
