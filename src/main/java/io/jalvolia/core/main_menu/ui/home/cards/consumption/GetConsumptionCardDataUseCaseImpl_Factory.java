/*
 * Builds GetConsumptionCardDataUseCaseImpl objects from four providers covering forecast,
 * consumption, similar-homes and location use cases. create only stores the providers, and nothing
 * is fetched until get runs. get reads each provider once and forwards the four values to
 * newInstance, which calls the constructor. Every get call therefore builds a new object, while
 * whether the four dependencies are shared between objects is decided by the providers.
 */
package io.jalvolia.core.main_menu.ui.home.cards.consumption;

import dagger.internal.Factory;

import io.jalvolia.core.consumption.domain.usecase.GetConsumptionUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetForecastUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetSimilarHomesDataUseCase;

import javax.inject.Provider;

public final class GetConsumptionCardDataUseCaseImpl_Factory implements Factory<GetConsumptionCardDataUseCaseImpl> {
  private final Provider<GetForecastUseCase> getForecastUseCaseProvider;

  /**
   * Holds the GetConsumptionUseCase provider even though its name says consumption data; the
   * constructor parameter keeps the same name.
   */
  private final Provider<GetConsumptionUseCase> getConsumptionDataUseCaseProvider;

  private final Provider<GetSimilarHomesDataUseCase> getSimilarHomesDataUseCaseProvider;

  /**
   * Supplies the GetLocationUseCase that is passed as the last constructor argument.
   */
  private final Provider<GetLocationUseCase> locationUcProvider;

  public GetConsumptionCardDataUseCaseImpl_Factory(
      Provider<GetForecastUseCase> getForecastUseCaseProvider,
      Provider<GetConsumptionUseCase> getConsumptionDataUseCaseProvider,
      Provider<GetSimilarHomesDataUseCase> getSimilarHomesDataUseCaseProvider,
      Provider<GetLocationUseCase> locationUcProvider) {
    this.getForecastUseCaseProvider = getForecastUseCaseProvider;
    this.getConsumptionDataUseCaseProvider = getConsumptionDataUseCaseProvider;
    this.getSimilarHomesDataUseCaseProvider = getSimilarHomesDataUseCaseProvider;
    this.locationUcProvider = locationUcProvider;
  }

  @Override
  public GetConsumptionCardDataUseCaseImpl get() {
    // Arguments are evaluated left to right, so forecast is fetched first and location last; this
    // order must follow the constructor's parameter list.
    return newInstance(getForecastUseCaseProvider.get(), getConsumptionDataUseCaseProvider.get(), getSimilarHomesDataUseCaseProvider.get(), locationUcProvider.get());
  }

  public static GetConsumptionCardDataUseCaseImpl_Factory create(
      Provider<GetForecastUseCase> getForecastUseCaseProvider,
      Provider<GetConsumptionUseCase> getConsumptionDataUseCaseProvider,
      Provider<GetSimilarHomesDataUseCase> getSimilarHomesDataUseCaseProvider,
      Provider<GetLocationUseCase> locationUcProvider) {
    return new GetConsumptionCardDataUseCaseImpl_Factory(getForecastUseCaseProvider, getConsumptionDataUseCaseProvider, getSimilarHomesDataUseCaseProvider, locationUcProvider);
  }

  public static GetConsumptionCardDataUseCaseImpl newInstance(
      GetForecastUseCase getForecastUseCase, GetConsumptionUseCase getConsumptionDataUseCase,
      GetSimilarHomesDataUseCase getSimilarHomesDataUseCase, GetLocationUseCase locationUc) {
    return new GetConsumptionCardDataUseCaseImpl(getForecastUseCase, getConsumptionDataUseCase, getSimilarHomesDataUseCase, locationUc);
  }
}
