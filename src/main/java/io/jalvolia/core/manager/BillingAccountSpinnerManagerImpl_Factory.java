/*
 * Supplies BillingAccountSpinnerManagerImpl objects to Dagger from a provider of
 * GetBillingAccountUseCase. create() stores the provider, and get() reads it on each call and
 * passes the use case through newInstance to the constructor, so this factory keeps no manager
 * between calls.
 */
package io.jalvolia.core.manager;

import dagger.internal.Factory;

import io.jalvolia.core.main_menu.ui.bills.usecase.GetBillingAccountUseCase;

import javax.inject.Provider;

public final class BillingAccountSpinnerManagerImpl_Factory implements Factory<BillingAccountSpinnerManagerImpl> {
  private final Provider<GetBillingAccountUseCase> getBillingAccountUseCaseProvider;

  public BillingAccountSpinnerManagerImpl_Factory(
      Provider<GetBillingAccountUseCase> getBillingAccountUseCaseProvider) {
    this.getBillingAccountUseCaseProvider = getBillingAccountUseCaseProvider;
  }

  @Override
  public BillingAccountSpinnerManagerImpl get() {
    // A new manager is built on every call, so any instance sharing has to come from the
    // component's binding, not from this method.
    return newInstance(getBillingAccountUseCaseProvider.get());
  }

  public static BillingAccountSpinnerManagerImpl_Factory create(
      Provider<GetBillingAccountUseCase> getBillingAccountUseCaseProvider) {
    return new BillingAccountSpinnerManagerImpl_Factory(getBillingAccountUseCaseProvider);
  }

  public static BillingAccountSpinnerManagerImpl newInstance(
      GetBillingAccountUseCase getBillingAccountUseCase) {
    return new BillingAccountSpinnerManagerImpl(getBillingAccountUseCase);
  }
}
