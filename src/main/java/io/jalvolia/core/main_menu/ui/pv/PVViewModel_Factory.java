/*
 * Builds PVViewModel objects from five injected providers. The constructor or create() stores the
 * providers. Each get() asks every provider for a value and hands all five to newInstance, which
 * calls the PVViewModel constructor. No instance is kept here, so every get() yields a separate
 * view model. Whether the use cases inside it are shared depends on what the providers return.
 */
package io.jalvolia.core.main_menu.ui.pv;

import dagger.internal.Factory;

import io.jalvolia.appstructure.domain.usecase.GetPVCardUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase;
import io.jalvolia.core.main_menu.ui.pv.usecase.GetPVSavingCardDataUseCase;
import io.jalvolia.core.main_menu.ui.pv.usecase.GetPVUsageCardDataUseCase;
import io.jalvolia.core.weather.domain.usecase.GetCurrentWeatherUseCase;

import javax.inject.Provider;

public final class PVViewModel_Factory implements Factory<PVViewModel> {
  /**
   * The five provider fields are set once in the constructor and only read afterwards, by get().
   */
  private final Provider<GetPVCardUseCase> getPvCardUseCaseProvider;

  private final Provider<GetPVUsageCardDataUseCase> getPVUsageCardDataUseCaseProvider;

  private final Provider<GetPVSavingCardDataUseCase> getPVSavingCardDataUseCaseProvider;

  private final Provider<GetCurrentWeatherUseCase> getCurrentWeatherUseCaseProvider;

  private final Provider<GetLocationUseCase> getLocationUseCaseProvider;

  public PVViewModel_Factory(Provider<GetPVCardUseCase> getPvCardUseCaseProvider,
      Provider<GetPVUsageCardDataUseCase> getPVUsageCardDataUseCaseProvider,
      Provider<GetPVSavingCardDataUseCase> getPVSavingCardDataUseCaseProvider,
      Provider<GetCurrentWeatherUseCase> getCurrentWeatherUseCaseProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider) {
    this.getPvCardUseCaseProvider = getPvCardUseCaseProvider;
    this.getPVUsageCardDataUseCaseProvider = getPVUsageCardDataUseCaseProvider;
    this.getPVSavingCardDataUseCaseProvider = getPVSavingCardDataUseCaseProvider;
    this.getCurrentWeatherUseCaseProvider = getCurrentWeatherUseCaseProvider;
    this.getLocationUseCaseProvider = getLocationUseCaseProvider;
  }

  @Override
  public PVViewModel get() {
    // Providers are read in field order, which is also the constructor's parameter order. All five
    // parameter types differ, so an argument out of place would fail to compile rather than swap
    // silently.
    return newInstance(getPvCardUseCaseProvider.get(), getPVUsageCardDataUseCaseProvider.get(), getPVSavingCardDataUseCaseProvider.get(), getCurrentWeatherUseCaseProvider.get(), getLocationUseCaseProvider.get());
  }

  /**
   * A static shortcut for the constructor, taking the same five providers in the same order.
   */
  public static PVViewModel_Factory create(Provider<GetPVCardUseCase> getPvCardUseCaseProvider,
      Provider<GetPVUsageCardDataUseCase> getPVUsageCardDataUseCaseProvider,
      Provider<GetPVSavingCardDataUseCase> getPVSavingCardDataUseCaseProvider,
      Provider<GetCurrentWeatherUseCase> getCurrentWeatherUseCaseProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider) {
    return new PVViewModel_Factory(getPvCardUseCaseProvider, getPVUsageCardDataUseCaseProvider, getPVSavingCardDataUseCaseProvider, getCurrentWeatherUseCaseProvider, getLocationUseCaseProvider);
  }

  /**
   * Usable without any providers, for example when the five use cases are already built. It does
   * no null checks, so a null argument reaches the PVViewModel constructor unchanged.
   */
  public static PVViewModel newInstance(GetPVCardUseCase getPvCardUseCase,
      GetPVUsageCardDataUseCase getPVUsageCardDataUseCase,
      GetPVSavingCardDataUseCase getPVSavingCardDataUseCase,
      GetCurrentWeatherUseCase getCurrentWeatherUseCase, GetLocationUseCase getLocationUseCase) {
    return new PVViewModel(getPvCardUseCase, getPVUsageCardDataUseCase, getPVSavingCardDataUseCase, getCurrentWeatherUseCase, getLocationUseCase);
  }
}
