/*
 * Lets a component hand a BaseFragment over for field injection.
 */
package io.jalvolia.core.base;

public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
