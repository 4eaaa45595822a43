/*
 * Builds FormsDataSourceImpl for Dagger. get() resolves the API service from the stored provider
 * and passes it to newInstance, which calls the constructor. create() is a static wrapper around
 * the constructor.
 */
package io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form;

import dagger.internal.Factory;

import io.jalvolia.network.service.EliqApi;

import javax.inject.Provider;

public final class FormsDataSourceImpl_Factory implements Factory<FormsDataSourceImpl> {
  private final Provider<EliqApi> serviceProvider;

  public FormsDataSourceImpl_Factory(Provider<EliqApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FormsDataSourceImpl get() {
    // Each call makes a new data source, and whether they share one service depends on the
    // provider's scope.
    return newInstance(serviceProvider.get());
  }

  public static FormsDataSourceImpl_Factory create(Provider<EliqApi> serviceProvider) {
    return new FormsDataSourceImpl_Factory(serviceProvider);
  }

  public static FormsDataSourceImpl newInstance(EliqApi service) {
    return new FormsDataSourceImpl(service);
  }
}
