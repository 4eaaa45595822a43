/*
 * Builds DebugSettingsViewModel instances for Dagger from a Features provider and a
 * TokenRepository provider. get pulls from both providers, and the static newInstance does the
 * construction.
 */
package io.jalvolia.core.debug_settings;

import dagger.internal.Factory;

import io.jalvolia.features.toggle.Features;
import io.jalvolia.network.service.TokenRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DebugSettingsViewModel_Factory implements Factory<DebugSettingsViewModel> {
  private final Provider<Features> mutableFeaturesProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  public DebugSettingsViewModel_Factory(Provider<Features> mutableFeaturesProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    this.mutableFeaturesProvider = mutableFeaturesProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  @Override
  public DebugSettingsViewModel get() {
    // Asks both providers again on every call, so their scopes decide whether the dependencies are
    // shared; each call returns a new view model.
    return newInstance(mutableFeaturesProvider.get(), tokenRepositoryProvider.get());
  }

  public static DebugSettingsViewModel_Factory create(
      Provider<Features> mutableFeaturesProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    return new DebugSettingsViewModel_Factory(mutableFeaturesProvider, tokenRepositoryProvider);
  }

  // Constructs the view model directly from the given instances and does not touch any provider.
  public static DebugSettingsViewModel newInstance(Features mutableFeatures,
      TokenRepository tokenRepository) {
    return new DebugSettingsViewModel(mutableFeatures, tokenRepository);
  }
}
