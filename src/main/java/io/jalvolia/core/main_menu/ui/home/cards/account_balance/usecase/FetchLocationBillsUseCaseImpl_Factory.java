/*
 * Builds FetchLocationBillsUseCaseImpl objects from two providers, one for HomeBillingRepository
 * and one for GetHomeCardsUseCase. create wraps the providers in a factory, get asks each provider
 * for a value and passes both to newInstance, and newInstance calls the constructor, so each get
 * call yields a new use case object.
 */
package io.jalvolia.core.main_menu.ui.home.cards.account_balance.usecase;

import dagger.internal.Factory;

import io.jalvolia.appstructure.domain.usecase.GetHomeCardsUseCase;
import io.jalvolia.core.main_menu.ui.home.data.HomeBillingRepository;

import javax.inject.Provider;

public final class FetchLocationBillsUseCaseImpl_Factory implements Factory<FetchLocationBillsUseCaseImpl> {
  private final Provider<HomeBillingRepository> homeBillingRepositoryProvider;

  private final Provider<GetHomeCardsUseCase> getHomeCardsUseCaseProvider;

  public FetchLocationBillsUseCaseImpl_Factory(
      Provider<HomeBillingRepository> homeBillingRepositoryProvider,
      Provider<GetHomeCardsUseCase> getHomeCardsUseCaseProvider) {
    this.homeBillingRepositoryProvider = homeBillingRepositoryProvider;
    this.getHomeCardsUseCaseProvider = getHomeCardsUseCaseProvider;
  }

  @Override
  public FetchLocationBillsUseCaseImpl get() {
    // Providers are read left to right, repository first, matching the constructor's parameter
    // order.
    return newInstance(homeBillingRepositoryProvider.get(), getHomeCardsUseCaseProvider.get());
  }

  public static FetchLocationBillsUseCaseImpl_Factory create(
      Provider<HomeBillingRepository> homeBillingRepositoryProvider,
      Provider<GetHomeCardsUseCase> getHomeCardsUseCaseProvider) {
    return new FetchLocationBillsUseCaseImpl_Factory(homeBillingRepositoryProvider, getHomeCardsUseCaseProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the object without going through
   * providers.
   */
  public static FetchLocationBillsUseCaseImpl newInstance(
      HomeBillingRepository homeBillingRepository, GetHomeCardsUseCase getHomeCardsUseCase) {
    return new FetchLocationBillsUseCaseImpl(homeBillingRepository, getHomeCardsUseCase);
  }
}
