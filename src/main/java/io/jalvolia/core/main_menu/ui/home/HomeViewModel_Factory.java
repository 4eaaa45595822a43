/*
 * Builds HomeViewModel instances for dependency injection from twenty-one providers, one per
 * constructor argument. The static create method wraps the providers in a factory. Each call to
 * get then asks every provider for a current value, in a fixed order, and hands the results to
 * newInstance, which calls the HomeViewModel constructor directly. newInstance can also be called
 * on its own with ready-made objects, skipping the providers entirely. The factory holds nothing
 * but its final provider references, so one instance can serve any number of get calls.
 */
package io.jalvolia.core.main_menu.ui.home;

import dagger.internal.Factory;

import io.jalvolia.appstructure.domain.repository.AppStructureRepository;
import io.jalvolia.appstructure.domain.usecase.GetHomeCardsUseCase;
import io.jalvolia.appstructure.domain.usecase.GetInfoLinkCardsUseCase;
import io.jalvolia.appstructure.domain.usecase.ShouldShowCustomMessageUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetCO2UseCase;
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase;
import io.jalvolia.core.ev.domain.GetEvCardDataUseCase;
import io.jalvolia.core.ev.domain.UpdateEvDataUseCase;
import io.jalvolia.core.main_menu.budget.domain.usecase.GetBudgetUseCase;
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepository;
import io.jalvolia.core.main_menu.ui.bills.data.BillingRepository;
import io.jalvolia.core.main_menu.ui.bills.usecase.LocationBillingAccountsUseCase;
import io.jalvolia.core.main_menu.ui.home.cards.account_balance.usecase.FetchLocationBillsUseCase;
import io.jalvolia.core.main_menu.ui.home.cards.account_balance.usecase.GetLocationBillsUseCase;
import io.jalvolia.core.main_menu.ui.home.cards.consumption.GetConsumptionCardDataUseCase;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.FetchSMRDevicesUseCase;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMeterReadCardUseCase;
import io.jalvolia.core.main_menu.ui.home.cards.price.GetEnergyPriceCardDataUseCase;
import io.jalvolia.core.main_menu.ui.home.cards.pv.GetHomePVCardDataUseCase;
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase;
import io.jalvolia.core.weather.domain.usecase.GetCurrentWeatherUseCase;

import javax.inject.Provider;

/**
 * As a Dagger Factory this class is itself a Provider of HomeViewModel, so the injector can hold
 * it and produce view models on demand rather than keeping a single built object.
 */
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Each field keeps a provider rather than a resolved object, so no dependency is created until
   * get runs; whether repeated get calls receive the same repository or use case depends on how
   * each provider is bound, not on this class.
   */
  private final Provider<BillingRepository> billingRepositoryProvider;

  private final Provider<GetHomeCardsUseCase> getHomeCardsUseCaseProvider;

  private final Provider<GetCurrentWeatherUseCase> getCurrentWeatherUseCaseProvider;

  private final Provider<ShouldShowCustomMessageUseCase> shouldShowCustomMessageUseCaseProvider;

  private final Provider<GetInfoLinkCardsUseCase> getInfoLinkCardsUseCaseProvider;

  private final Provider<GetTranslationUseCase> getTranslationUseCaseProvider;

  private final Provider<GetCO2UseCase> getCO2UseCaseProvider;

  private final Provider<GetBudgetUseCase> getBudgetUseCaseProvider;

  private final Provider<GetLocationUseCase> getLocationUseCaseProvider;

  private final Provider<GetConsumptionCardDataUseCase> getConsumptionCardDataUseCaseProvider;

  private final Provider<GetHomePVCardDataUseCase> getHomePVCardDataUseCaseProvider;

  /**
   * This provider yields a GetEnergyPriceCardDataUseCase, which is passed twelfth, between the PV
   * card use case and the fetch-location-bills use case.
   */
  private final Provider<GetEnergyPriceCardDataUseCase> getDailyEnergyPriceDataUseCaseProvider;

  private final Provider<FetchLocationBillsUseCase> fetchLocationBillsUseCaseProvider;

  private final Provider<GetLocationBillsUseCase> getLocationBillsUseCaseProvider;

  private final Provider<HomeProfileRepository> homeProfileRepositoryProvider;

  private final Provider<GetMeterReadCardUseCase> getMeterReadCardUseCaseProvider;

  private final Provider<AppStructureRepository> appStructureRepositoryProvider;

  private final Provider<LocationBillingAccountsUseCase> locationBillingAccountsUseCaseProvider;

  private final Provider<FetchSMRDevicesUseCase> fetchSMRDevicesUseCaseProvider;

  private final Provider<GetEvCardDataUseCase> getEvCardDataUseCaseProvider;

  private final Provider<UpdateEvDataUseCase> updateEvDataUseCaseProvider;

  /**
   * Stores the providers as given, with no null checks; a null provider goes unnoticed here and
   * only surfaces as a NullPointerException when get calls it.
   */
  public HomeViewModel_Factory(Provider<BillingRepository> billingRepositoryProvider,
      Provider<GetHomeCardsUseCase> getHomeCardsUseCaseProvider,
      Provider<GetCurrentWeatherUseCase> getCurrentWeatherUseCaseProvider,
      Provider<ShouldShowCustomMessageUseCase> shouldShowCustomMessageUseCaseProvider,
      Provider<GetInfoLinkCardsUseCase> getInfoLinkCardsUseCaseProvider,
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider,
      Provider<GetCO2UseCase> getCO2UseCaseProvider,
      Provider<GetBudgetUseCase> getBudgetUseCaseProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<GetConsumptionCardDataUseCase> getConsumptionCardDataUseCaseProvider,
      Provider<GetHomePVCardDataUseCase> getHomePVCardDataUseCaseProvider,
      Provider<GetEnergyPriceCardDataUseCase> getDailyEnergyPriceDataUseCaseProvider,
      Provider<FetchLocationBillsUseCase> fetchLocationBillsUseCaseProvider,
      Provider<GetLocationBillsUseCase> getLocationBillsUseCaseProvider,
      Provider<HomeProfileRepository> homeProfileRepositoryProvider,
      Provider<GetMeterReadCardUseCase> getMeterReadCardUseCaseProvider,
      Provider<AppStructureRepository> appStructureRepositoryProvider,
      Provider<LocationBillingAccountsUseCase> locationBillingAccountsUseCaseProvider,
      Provider<FetchSMRDevicesUseCase> fetchSMRDevicesUseCaseProvider,
      Provider<GetEvCardDataUseCase> getEvCardDataUseCaseProvider,
      Provider<UpdateEvDataUseCase> updateEvDataUseCaseProvider) {
    // The order of these assignments has no effect; order matters only in the call inside get,
    // where argument position decides which provider fills which constructor parameter.
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.getHomeCardsUseCaseProvider = getHomeCardsUseCaseProvider;
    this.getCurrentWeatherUseCaseProvider = getCurrentWeatherUseCaseProvider;
    this.shouldShowCustomMessageUseCaseProvider = shouldShowCustomMessageUseCaseProvider;
    this.getInfoLinkCardsUseCaseProvider = getInfoLinkCardsUseCaseProvider;
    this.getTranslationUseCaseProvider = getTranslationUseCaseProvider;
    this.getCO2UseCaseProvider = getCO2UseCaseProvider;
    this.getBudgetUseCaseProvider = getBudgetUseCaseProvider;
    this.getLocationUseCaseProvider = getLocationUseCaseProvider;
    this.getConsumptionCardDataUseCaseProvider = getConsumptionCardDataUseCaseProvider;
    this.getHomePVCardDataUseCaseProvider = getHomePVCardDataUseCaseProvider;
    this.getDailyEnergyPriceDataUseCaseProvider = getDailyEnergyPriceDataUseCaseProvider;
    this.fetchLocationBillsUseCaseProvider = fetchLocationBillsUseCaseProvider;
    this.getLocationBillsUseCaseProvider = getLocationBillsUseCaseProvider;
    this.homeProfileRepositoryProvider = homeProfileRepositoryProvider;
    this.getMeterReadCardUseCaseProvider = getMeterReadCardUseCaseProvider;
    this.appStructureRepositoryProvider = appStructureRepositoryProvider;
    this.locationBillingAccountsUseCaseProvider = locationBillingAccountsUseCaseProvider;
    this.fetchSMRDevicesUseCaseProvider = fetchSMRDevicesUseCaseProvider;
    this.getEvCardDataUseCaseProvider = getEvCardDataUseCaseProvider;
    this.updateEvDataUseCaseProvider = updateEvDataUseCaseProvider;
  }

  /**
   * Builds a fresh HomeViewModel on every call, because newInstance always invokes the
   * constructor. Java evaluates the arguments left to right, so if a provider throws, construction
   * stops there, the later providers are never asked, and no view model is created.
   */
  @Override
  public HomeViewModel get() {
    // The argument order must match newInstance parameter for parameter. For example, the eighth
    // value comes from getBudgetUseCaseProvider and the twenty-first from
    // updateEvDataUseCaseProvider. Adding or removing a dependency means changing the fields, the
    // constructor, create, this call and newInstance together, keeping the same position in each.
    return newInstance(billingRepositoryProvider.get(), getHomeCardsUseCaseProvider.get(), getCurrentWeatherUseCaseProvider.get(), shouldShowCustomMessageUseCaseProvider.get(), getInfoLinkCardsUseCaseProvider.get(), getTranslationUseCaseProvider.get(), getCO2UseCaseProvider.get(), getBudgetUseCaseProvider.get(), getLocationUseCaseProvider.get(), getConsumptionCardDataUseCaseProvider.get(), getHomePVCardDataUseCaseProvider.get(), getDailyEnergyPriceDataUseCaseProvider.get(), fetchLocationBillsUseCaseProvider.get(), getLocationBillsUseCaseProvider.get(), homeProfileRepositoryProvider.get(), getMeterReadCardUseCaseProvider.get(), appStructureRepositoryProvider.get(), locationBillingAccountsUseCaseProvider.get(), fetchSMRDevicesUseCaseProvider.get(), getEvCardDataUseCaseProvider.get(), updateEvDataUseCaseProvider.get());
  }

  /**
   * Static entry point that the injector uses to obtain a factory. It only forwards the providers
   * to the constructor and resolves none of them, so calling it creates no repositories or use
   * cases.
   */
  public static HomeViewModel_Factory create(
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<GetHomeCardsUseCase> getHomeCardsUseCaseProvider,
      Provider<GetCurrentWeatherUseCase> getCurrentWeatherUseCaseProvider,
      Provider<ShouldShowCustomMessageUseCase> shouldShowCustomMessageUseCaseProvider,
      Provider<GetInfoLinkCardsUseCase> getInfoLinkCardsUseCaseProvider,
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider,
      Provider<GetCO2UseCase> getCO2UseCaseProvider,
      Provider<GetBudgetUseCase> getBudgetUseCaseProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<GetConsumptionCardDataUseCase> getConsumptionCardDataUseCaseProvider,
      Provider<GetHomePVCardDataUseCase> getHomePVCardDataUseCaseProvider,
      Provider<GetEnergyPriceCardDataUseCase> getDailyEnergyPriceDataUseCaseProvider,
      Provider<FetchLocationBillsUseCase> fetchLocationBillsUseCaseProvider,
      Provider<GetLocationBillsUseCase> getLocationBillsUseCaseProvider,
      Provider<HomeProfileRepository> homeProfileRepositoryProvider,
      Provider<GetMeterReadCardUseCase> getMeterReadCardUseCaseProvider,
      Provider<AppStructureRepository> appStructureRepositoryProvider,
      Provider<LocationBillingAccountsUseCase> locationBillingAccountsUseCaseProvider,
      Provider<FetchSMRDevicesUseCase> fetchSMRDevicesUseCaseProvider,
      Provider<GetEvCardDataUseCase> getEvCardDataUseCaseProvider,
      Provider<UpdateEvDataUseCase> updateEvDataUseCaseProvider) {
    // Each call returns a new factory object; two factories built from the same providers behave
    // alike, since neither keeps anything but those references.
    return new HomeViewModel_Factory(billingRepositoryProvider, getHomeCardsUseCaseProvider, getCurrentWeatherUseCaseProvider, shouldShowCustomMessageUseCaseProvider, getInfoLinkCardsUseCaseProvider, getTranslationUseCaseProvider, getCO2UseCaseProvider, getBudgetUseCaseProvider, getLocationUseCaseProvider, getConsumptionCardDataUseCaseProvider, getHomePVCardDataUseCaseProvider, getDailyEnergyPriceDataUseCaseProvider, fetchLocationBillsUseCaseProvider, getLocationBillsUseCaseProvider, homeProfileRepositoryProvider, getMeterReadCardUseCaseProvider, appStructureRepositoryProvider, locationBillingAccountsUseCaseProvider, fetchSMRDevicesUseCaseProvider, getEvCardDataUseCaseProvider, updateEvDataUseCaseProvider);
  }

  /**
   * Creates the view model from already-built dependencies, so code that has the objects in hand
   * can construct HomeViewModel without any providers. It passes all twenty-one arguments straight
   * through, in the order it received them.
   */
  public static HomeViewModel newInstance(BillingRepository billingRepository,
      GetHomeCardsUseCase getHomeCardsUseCase, GetCurrentWeatherUseCase getCurrentWeatherUseCase,
      ShouldShowCustomMessageUseCase shouldShowCustomMessageUseCase,
      GetInfoLinkCardsUseCase getInfoLinkCardsUseCase,
      GetTranslationUseCase getTranslationUseCase, GetCO2UseCase getCO2UseCase,
      GetBudgetUseCase getBudgetUseCase, GetLocationUseCase getLocationUseCase,
      GetConsumptionCardDataUseCase getConsumptionCardDataUseCase,
      GetHomePVCardDataUseCase getHomePVCardDataUseCase,
      GetEnergyPriceCardDataUseCase getDailyEnergyPriceDataUseCase,
      FetchLocationBillsUseCase fetchLocationBillsUseCase,
      GetLocationBillsUseCase getLocationBillsUseCase, HomeProfileRepository homeProfileRepository,
      GetMeterReadCardUseCase getMeterReadCardUseCase, AppStructureRepository appStructureRepository,
      LocationBillingAccountsUseCase locationBillingAccountsUseCase,
      FetchSMRDevicesUseCase fetchSMRDevicesUseCase, GetEvCardDataUseCase getEvCardDataUseCase,
      UpdateEvDataUseCase updateEvDataUseCase) {
    // Each call creates a distinct HomeViewModel; how long that view model lives and who shares it
    // is decided by the caller that holds it, not by this method.
    return new HomeViewModel(billingRepository, getHomeCardsUseCase, getCurrentWeatherUseCase, shouldShowCustomMessageUseCase, getInfoLinkCardsUseCase, getTranslationUseCase, getCO2UseCase, getBudgetUseCase, getLocationUseCase, getConsumptionCardDataUseCase, getHomePVCardDataUseCase, getDailyEnergyPriceDataUseCase, fetchLocationBillsUseCase, getLocationBillsUseCase, homeProfileRepository, getMeterReadCardUseCase, appStructureRepository, locationBillingAccountsUseCase, fetchSMRDevicesUseCase, getEvCardDataUseCase, updateEvDataUseCase);
  }
}
