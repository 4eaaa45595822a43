/*
 * Declares the single call a component uses to inject a TabBarActivity's members.
 */
package io.jalvolia.core.main_menu;

public interface TabBarActivity_GeneratedInjector {
  void injectTabBarActivity(TabBarActivity tabBarActivity);
}
