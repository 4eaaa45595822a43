/*
 * Builds EvVendorsModel instances from providers of two vendor use cases and a PreferenceManager.
 * The constructor and create only store the providers. get resolves all three at call time and
 * passes them to newInstance, which calls the EvVendorsModel constructor. Callers that already
 * hold the dependencies can call newInstance directly.
 */
package io.jalvolia.core.ev.presentation;

import dagger.internal.Factory;

import io.jalvolia.core.database.PreferenceManager;
import io.jalvolia.core.ev.domain.GetAvailableVendorsUseCase;
import io.jalvolia.core.ev.domain.GetEvVendorAuthUrlUseCase;

import javax.inject.Provider;

public final class EvVendorsModel_Factory implements Factory<EvVendorsModel> {
  private final Provider<GetAvailableVendorsUseCase> getAvailableVendorsProvider;

  private final Provider<GetEvVendorAuthUrlUseCase> getEvVendorAuthUrlProvider;

  private final Provider<PreferenceManager> prefsProvider;

  public EvVendorsModel_Factory(Provider<GetAvailableVendorsUseCase> getAvailableVendorsProvider,
      Provider<GetEvVendorAuthUrlUseCase> getEvVendorAuthUrlProvider,
      Provider<PreferenceManager> prefsProvider) {
    this.getAvailableVendorsProvider = getAvailableVendorsProvider;
    this.getEvVendorAuthUrlProvider = getEvVendorAuthUrlProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public EvVendorsModel get() {
    // The providers are asked on every call. The scope each one was bound with therefore decides
    // whether two models share the same PreferenceManager or use cases.
    return newInstance(getAvailableVendorsProvider.get(), getEvVendorAuthUrlProvider.get(), prefsProvider.get());
  }

  public static EvVendorsModel_Factory create(
      Provider<GetAvailableVendorsUseCase> getAvailableVendorsProvider,
      Provider<GetEvVendorAuthUrlUseCase> getEvVendorAuthUrlProvider,
      Provider<PreferenceManager> prefsProvider) {
    return new EvVendorsModel_Factory(getAvailableVendorsProvider, getEvVendorAuthUrlProvider, prefsProvider);
  }

  public static EvVendorsModel newInstance(GetAvailableVendorsUseCase getAvailableVendors,
      GetEvVendorAuthUrlUseCase getEvVendorAuthUrl, PreferenceManager prefs) {
    return new EvVendorsModel(getAvailableVendors, getEvVendorAuthUrl, prefs);
  }
}
