/*
 * Supplies HomeProfileDataSourceImpl objects to Dagger from a held Provider of EliqApi. create
 * stores the provider. get resolves an EliqApi and passes it to newInstance, which calls the
 * constructor.
 */
package io.jalvolia.core.main_menu.home_profile_setup;

import dagger.internal.Factory;

import io.jalvolia.network.service.EliqApi;

import javax.inject.Provider;

public final class HomeProfileDataSourceImpl_Factory implements Factory<HomeProfileDataSourceImpl> {
  private final Provider<EliqApi> serviceProvider;

  public HomeProfileDataSourceImpl_Factory(Provider<EliqApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public HomeProfileDataSourceImpl get() {
    // The service is looked up on every get call, and a new data source results each time.
    return newInstance(serviceProvider.get());
  }

  public static HomeProfileDataSourceImpl_Factory create(Provider<EliqApi> serviceProvider) {
    return new HomeProfileDataSourceImpl_Factory(serviceProvider);
  }

  /**
   * Builds the data source directly from a service instance, with no provider involved.
   */
  public static HomeProfileDataSourceImpl newInstance(EliqApi service) {
    return new HomeProfileDataSourceImpl(service);
  }
}
