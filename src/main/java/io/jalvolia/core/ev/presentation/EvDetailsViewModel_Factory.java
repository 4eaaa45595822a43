/*
 * Builds EvDetailsViewModel instances for a Dagger graph from five use case providers. The
 * constructor only stores the providers. Each call to get asks every provider for a value and
 * hands the five results to newInstance, which calls the view model constructor directly. create
 * is the static way to wrap a set of providers in a new factory. newInstance can also be called
 * with ready objects when no providers are involved.
 */
package io.jalvolia.core.ev.presentation;

import dagger.internal.Factory;

import io.jalvolia.core.ev.domain.ChangeEvChargingUseCase;
import io.jalvolia.core.ev.domain.GetEVsUseCase;
import io.jalvolia.core.ev.domain.GetEvDetailUseCase;
import io.jalvolia.core.ev.domain.RemoveEvUseCase;
import io.jalvolia.core.ev.domain.SmartChargeConfigUseCase;

import javax.inject.Provider;

public final class EvDetailsViewModel_Factory implements Factory<EvDetailsViewModel> {
  /**
   * Providers are held instead of resolved values, so nothing is requested from them until get
   * runs.
   */
  private final Provider<GetEVsUseCase> getEVsUseCaseProvider;

  private final Provider<GetEvDetailUseCase> getEvDetailsUseCaseProvider;

  private final Provider<ChangeEvChargingUseCase> changeEvChargingUseCaseProvider;

  private final Provider<RemoveEvUseCase> removeEvUseCaseProvider;

  private final Provider<SmartChargeConfigUseCase> smartChargeConfigUseCaseProvider;

  public EvDetailsViewModel_Factory(Provider<GetEVsUseCase> getEVsUseCaseProvider,
      Provider<GetEvDetailUseCase> getEvDetailsUseCaseProvider,
      Provider<ChangeEvChargingUseCase> changeEvChargingUseCaseProvider,
      Provider<RemoveEvUseCase> removeEvUseCaseProvider,
      Provider<SmartChargeConfigUseCase> smartChargeConfigUseCaseProvider) {
    this.getEVsUseCaseProvider = getEVsUseCaseProvider;
    this.getEvDetailsUseCaseProvider = getEvDetailsUseCaseProvider;
    this.changeEvChargingUseCaseProvider = changeEvChargingUseCaseProvider;
    this.removeEvUseCaseProvider = removeEvUseCaseProvider;
    this.smartChargeConfigUseCaseProvider = smartChargeConfigUseCaseProvider;
  }

  @Override
  public EvDetailsViewModel get() {
    // All five providers are asked again on every call. How each provider is scoped therefore
    // decides whether two view models share a use case. Java evaluates the arguments left to
    // right, so a provider that throws stops the later ones from being asked.
    return newInstance(getEVsUseCaseProvider.get(), getEvDetailsUseCaseProvider.get(), changeEvChargingUseCaseProvider.get(), removeEvUseCaseProvider.get(), smartChargeConfigUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call and does not check the providers. A null provider fails
   * only when get calls it.
   */
  public static EvDetailsViewModel_Factory create(
      Provider<GetEVsUseCase> getEVsUseCaseProvider,
      Provider<GetEvDetailUseCase> getEvDetailsUseCaseProvider,
      Provider<ChangeEvChargingUseCase> changeEvChargingUseCaseProvider,
      Provider<RemoveEvUseCase> removeEvUseCaseProvider,
      Provider<SmartChargeConfigUseCase> smartChargeConfigUseCaseProvider) {
    return new EvDetailsViewModel_Factory(getEVsUseCaseProvider, getEvDetailsUseCaseProvider, changeEvChargingUseCaseProvider, removeEvUseCaseProvider, smartChargeConfigUseCaseProvider);
  }

  public static EvDetailsViewModel newInstance(GetEVsUseCase getEVsUseCase,
      GetEvDetailUseCase getEvDetailsUseCase, ChangeEvChargingUseCase changeEvChargingUseCase,
      RemoveEvUseCase removeEvUseCase, SmartChargeConfigUseCase smartChargeConfigUseCase) {
    // Passes the use cases straight to the view model constructor without checks of its own.
    return new EvDetailsViewModel(getEVsUseCase, getEvDetailsUseCase, changeEvChargingUseCase, removeEvUseCase, smartChargeConfigUseCase);
  }
}
