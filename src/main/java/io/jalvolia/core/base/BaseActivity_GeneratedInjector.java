/*
 * Lets a component hand a BaseActivity over for field injection.
 */
package io.jalvolia.core.base;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
