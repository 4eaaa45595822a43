/*
 * Builds GetDailyPriceCardDataUseCaseImpl objects for Dagger from two providers, one for the
 * import-price use case and one for the location repository. The constructor only stores the
 * providers. Each get() call pulls a value from both providers and passes them to newInstance,
 * which invokes the constructor, so every call yields a new instance.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.daily.cards.price;

import dagger.internal.Factory;

import io.jalvolia.core.consumption.domain.repository.LocationRepository;
import io.jalvolia.core.consumption.domain.usecase.GetImportPriceUseCase;

import javax.inject.Provider;

public final class GetDailyPriceCardDataUseCaseImpl_Factory implements Factory<GetDailyPriceCardDataUseCaseImpl> {
  private final Provider<GetImportPriceUseCase> getImportPriceProvider;

  private final Provider<LocationRepository> locationRepoProvider;

  public GetDailyPriceCardDataUseCaseImpl_Factory(
      Provider<GetImportPriceUseCase> getImportPriceProvider,
      Provider<LocationRepository> locationRepoProvider) {
    this.getImportPriceProvider = getImportPriceProvider;
    this.locationRepoProvider = locationRepoProvider;
  }

  @Override
  public GetDailyPriceCardDataUseCaseImpl get() {
    // The providers are read in constructor order, import price first and then location, and
    // neither is resolved before this point.
    return newInstance(getImportPriceProvider.get(), locationRepoProvider.get());
  }

  public static GetDailyPriceCardDataUseCaseImpl_Factory create(
      Provider<GetImportPriceUseCase> getImportPriceProvider,
      Provider<LocationRepository> locationRepoProvider) {
    return new GetDailyPriceCardDataUseCaseImpl_Factory(getImportPriceProvider, locationRepoProvider);
  }

  public static GetDailyPriceCardDataUseCaseImpl newInstance(
      GetImportPriceUseCase getImportPrice, LocationRepository locationRepo) {
    return new GetDailyPriceCardDataUseCaseImpl(getImportPrice, locationRepo);
  }
}
