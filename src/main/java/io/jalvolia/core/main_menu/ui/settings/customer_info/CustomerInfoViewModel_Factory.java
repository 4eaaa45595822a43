/*
 * Builds CustomerInfoViewModel instances for Dagger from a CustomerInfoRepository provider; the
 * repository type sits in this same package, so it needs no import. Each get() pulls a repository
 * from the provider and passes it to newInstance(), which calls the view model's constructor.
 * create() wraps a given provider in a new factory.
 */
package io.jalvolia.core.main_menu.ui.settings.customer_info;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerInfoViewModel_Factory implements Factory<CustomerInfoViewModel> {
  private final Provider<CustomerInfoRepository> customerInfoRepositoryProvider;

  public CustomerInfoViewModel_Factory(
      Provider<CustomerInfoRepository> customerInfoRepositoryProvider) {
    this.customerInfoRepositoryProvider = customerInfoRepositoryProvider;
  }

  @Override
  public CustomerInfoViewModel get() {
    return newInstance(customerInfoRepositoryProvider.get());
  }

  public static CustomerInfoViewModel_Factory create(
      Provider<CustomerInfoRepository> customerInfoRepositoryProvider) {
    return new CustomerInfoViewModel_Factory(customerInfoRepositoryProvider);
  }

  public static CustomerInfoViewModel newInstance(
      CustomerInfoRepository customerInfoRepository) {
    return new CustomerInfoViewModel(customerInfoRepository);
  }
}
