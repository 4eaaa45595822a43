/*
 * Supplies BillsViewModel objects to Dagger from four Providers: the billing repository and the
 * fetch-bills, get-bills and get-billing-account use cases. create keeps the providers in final
 * fields. Each get call resolves all four and passes them to newInstance, which alone calls the
 * constructor, so the view model is built anew each time.
 */
package io.jalvolia.core.main_menu.ui.bills.ui;

import dagger.internal.Factory;

import io.jalvolia.core.main_menu.ui.bills.data.BillingRepository;
import io.jalvolia.core.main_menu.ui.bills.usecase.FetchBillsUseCase;
import io.jalvolia.core.main_menu.ui.bills.usecase.GetBillingAccountUseCase;
import io.jalvolia.core.main_menu.ui.bills.usecase.GetBillsUseCase;

import javax.inject.Provider;

public final class BillsViewModel_Factory implements Factory<BillsViewModel> {
  private final Provider<BillingRepository> billingRepositoryProvider;

  private final Provider<FetchBillsUseCase> fetchBillsUseCaseProvider;

  private final Provider<GetBillsUseCase> getBillsUseCaseProvider;

  private final Provider<GetBillingAccountUseCase> getBillingAccountUseCaseProvider;

  public BillsViewModel_Factory(Provider<BillingRepository> billingRepositoryProvider,
      Provider<FetchBillsUseCase> fetchBillsUseCaseProvider,
      Provider<GetBillsUseCase> getBillsUseCaseProvider,
      Provider<GetBillingAccountUseCase> getBillingAccountUseCaseProvider) {
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.fetchBillsUseCaseProvider = fetchBillsUseCaseProvider;
    this.getBillsUseCaseProvider = getBillsUseCaseProvider;
    this.getBillingAccountUseCaseProvider = getBillingAccountUseCaseProvider;
  }

  @Override
  public BillsViewModel get() {
    // Each provider is asked once per get, and the order of the arguments mirrors the constructor
    // and has to stay in step with it.
    return newInstance(billingRepositoryProvider.get(), fetchBillsUseCaseProvider.get(), getBillsUseCaseProvider.get(), getBillingAccountUseCaseProvider.get());
  }

  public static BillsViewModel_Factory create(
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<FetchBillsUseCase> fetchBillsUseCaseProvider,
      Provider<GetBillsUseCase> getBillsUseCaseProvider,
      Provider<GetBillingAccountUseCase> getBillingAccountUseCaseProvider) {
    return new BillsViewModel_Factory(billingRepositoryProvider, fetchBillsUseCaseProvider, getBillsUseCaseProvider, getBillingAccountUseCaseProvider);
  }

  /**
   * Also callable directly with ready instances, skipping the providers; its parameter list ties
   * this factory to BillsViewModel's constructor.
   */
  public static BillsViewModel newInstance(BillingRepository billingRepository,
      FetchBillsUseCase fetchBillsUseCase, GetBillsUseCase getBillsUseCase,
      GetBillingAccountUseCase getBillingAccountUseCase) {
    return new BillsViewModel(billingRepository, fetchBillsUseCase, getBillsUseCase, getBillingAccountUseCase);
  }
}
