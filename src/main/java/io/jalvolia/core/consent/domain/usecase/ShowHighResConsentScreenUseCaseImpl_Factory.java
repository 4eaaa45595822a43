/*
 * Supplies ShowHighResConsentScreenUseCaseImpl objects to Dagger from four Providers: settings
 * items, location lookup, the consent repository and feature toggles. Each get call resolves all
 * four in that order and hands them to the constructor, so the use case always receives every
 * dependency at once. The create and newInstance methods keep the same parameter order as the
 * constructor they call.
 */
package io.jalvolia.core.consent.domain.usecase;

import dagger.internal.Factory;

import io.jalvolia.appstructure.domain.usecase.GetSettingsItemsUseCase;
import io.jalvolia.core.consent.data.ConsentRepository;
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase;
import io.jalvolia.features.toggle.Features;

import javax.inject.Provider;

public final class ShowHighResConsentScreenUseCaseImpl_Factory implements Factory<ShowHighResConsentScreenUseCaseImpl> {
  private final Provider<GetSettingsItemsUseCase> getSettingsItemsUseCaseProvider;

  private final Provider<GetLocationUseCase> getLocationUseCaseProvider;

  private final Provider<ConsentRepository> repoProvider;

  private final Provider<Features> featuresProvider;

  public ShowHighResConsentScreenUseCaseImpl_Factory(
      Provider<GetSettingsItemsUseCase> getSettingsItemsUseCaseProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<ConsentRepository> repoProvider, Provider<Features> featuresProvider) {
    this.getSettingsItemsUseCaseProvider = getSettingsItemsUseCaseProvider;
    this.getLocationUseCaseProvider = getLocationUseCaseProvider;
    this.repoProvider = repoProvider;
    this.featuresProvider = featuresProvider;
  }

  /**
   * Providers are read left to right. If one throws, no use case is built and the values already
   * fetched are dropped.
   */
  @Override
  public ShowHighResConsentScreenUseCaseImpl get() {
    return newInstance(getSettingsItemsUseCaseProvider.get(), getLocationUseCaseProvider.get(), repoProvider.get(), featuresProvider.get());
  }

  public static ShowHighResConsentScreenUseCaseImpl_Factory create(
      Provider<GetSettingsItemsUseCase> getSettingsItemsUseCaseProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<ConsentRepository> repoProvider, Provider<Features> featuresProvider) {
    return new ShowHighResConsentScreenUseCaseImpl_Factory(getSettingsItemsUseCaseProvider, getLocationUseCaseProvider, repoProvider, featuresProvider);
  }

  /**
   * Argument order must match the use case constructor, which takes the settings, location,
   * repository and features in that order.
   */
  public static ShowHighResConsentScreenUseCaseImpl newInstance(
      GetSettingsItemsUseCase getSettingsItemsUseCase, GetLocationUseCase getLocationUseCase,
      ConsentRepository repo, Features features) {
    return new ShowHighResConsentScreenUseCaseImpl(getSettingsItemsUseCase, getLocationUseCase, repo, features);
  }
}
