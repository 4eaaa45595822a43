/*
 * SingletonC implements this to inject EliqApplication's fields, and Hilt_EliqApplication calls it
 * from onCreate.
 */
package io.jalvolia.core;

public interface EliqApplication_GeneratedInjector {
  void injectEliqApplication(EliqApplication eliqApplication);
}
