/*
 * Creates LocationsDataSourceImpl around an EliqApi service taken from a single provider. get()
 * reads the provider and passes the result to newInstance, which calls the constructor;
 * newInstance can also take a service directly.
 */
package io.jalvolia.core.consumption.data;

import dagger.internal.Factory;

import io.jalvolia.network.service.EliqApi;

import javax.inject.Provider;

public final class LocationsDataSourceImpl_Factory implements Factory<LocationsDataSourceImpl> {
  private final Provider<EliqApi> serviceProvider;

  public LocationsDataSourceImpl_Factory(Provider<EliqApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LocationsDataSourceImpl get() {
    // Each call builds a new data source object.
    return newInstance(serviceProvider.get());
  }

  public static LocationsDataSourceImpl_Factory create(Provider<EliqApi> serviceProvider) {
    return new LocationsDataSourceImpl_Factory(serviceProvider);
  }

  public static LocationsDataSourceImpl newInstance(EliqApi service) {
    return new LocationsDataSourceImpl(service);
  }
}
