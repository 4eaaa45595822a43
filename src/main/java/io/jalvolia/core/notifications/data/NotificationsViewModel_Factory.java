/*
 * Builds NotificationsViewModel objects for Dagger from three providers: notifications repository,
 * billing repository and budget use case. create() and the constructor only store the providers;
 * get() reads all three and forwards them to newInstance, which calls the view model constructor.
 * Since nothing is cached here, each get() call produces a separate view model, and newInstance
 * lets code that already has the three dependencies build one directly.
 */
package io.jalvolia.core.notifications.data;

import dagger.internal.Factory;

import io.jalvolia.core.main_menu.budget.domain.usecase.GetBudgetUseCase;
import io.jalvolia.core.main_menu.ui.bills.data.BillingRepository;

import javax.inject.Provider;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  private final Provider<GetBudgetUseCase> getBudgetUseCaseProvider;

  public NotificationsViewModel_Factory(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<GetBudgetUseCase> getBudgetUseCaseProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.getBudgetUseCaseProvider = getBudgetUseCaseProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // Providers are read in the constructor's parameter order: notifications, billing, then
    // budget. Swapping arguments would not compile because the three types differ.
    return newInstance(notificationsRepositoryProvider.get(), billingRepositoryProvider.get(), getBudgetUseCaseProvider.get());
  }

  public static NotificationsViewModel_Factory create(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<GetBudgetUseCase> getBudgetUseCaseProvider) {
    return new NotificationsViewModel_Factory(notificationsRepositoryProvider, billingRepositoryProvider, getBudgetUseCaseProvider);
  }

  /**
   * Goes straight to the constructor with no provider lookup, so the caller owns supplying all
   * three dependencies.
   */
  public static NotificationsViewModel newInstance(
      NotificationsRepository notificationsRepository, BillingRepository billingRepository,
      GetBudgetUseCase getBudgetUseCase) {
    return new NotificationsViewModel(notificationsRepository, billingRepository, getBudgetUseCase);
  }
}
