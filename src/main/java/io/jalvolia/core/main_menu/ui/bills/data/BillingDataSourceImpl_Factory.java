/*
 * Builds BillingDataSourceImpl objects for Dagger: get pulls an EliqApi from the stored Provider
 * on each call and hands it to the static newInstance, which can also be called directly when an
 * EliqApi is already at hand.
 */
package io.jalvolia.core.main_menu.ui.bills.data;

import dagger.internal.Factory;

import io.jalvolia.network.service.EliqApi;

import javax.inject.Provider;

public final class BillingDataSourceImpl_Factory implements Factory<BillingDataSourceImpl> {
  private final Provider<EliqApi> serviceProvider;

  public BillingDataSourceImpl_Factory(Provider<EliqApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BillingDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static BillingDataSourceImpl_Factory create(Provider<EliqApi> serviceProvider) {
    return new BillingDataSourceImpl_Factory(serviceProvider);
  }

  public static BillingDataSourceImpl newInstance(EliqApi service) {
    return new BillingDataSourceImpl(service);
  }
}
