/*
 * Declares the single method through which SplashActivity receives its injected members.
 */
package io.jalvolia.core.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
