/*
 * Supplies HomeProfileRepositoryImpl objects to Dagger from six held providers: the data source,
 * the preference manager, feature toggles, two should-show use cases and the location use case.
 * create and the constructor only store the providers. get resolves one value from each provider
 * and passes all six to newInstance, which calls the repository constructor. No dependency is
 * resolved until get runs, so a broken binding shows up on first use rather than at construction.
 */
package io.jalvolia.core.main_menu.home_profile_setup;

import dagger.internal.Factory;

import io.jalvolia.appstructure.domain.usecase.ShouldShowHomeWizardUseCase;
import io.jalvolia.appstructure.domain.usecase.ShouldShowPersonalisedImagesUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase;
import io.jalvolia.core.database.PreferenceManager;
import io.jalvolia.features.toggle.Features;

import javax.inject.Provider;

public final class HomeProfileRepositoryImpl_Factory implements Factory<HomeProfileRepositoryImpl> {
  /**
   * Each field holds a provider rather than a value, so each dependency is fetched lazily and
   * again on every get call.
   */
  private final Provider<HomeProfileDataSource> homeProfileDataSourceProvider;

  private final Provider<PreferenceManager> prefsProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<ShouldShowHomeWizardUseCase> shouldShowHomeWizardUseCaseProvider;

  private final Provider<ShouldShowPersonalisedImagesUseCase> shouldShowPersonalisedImagesUseCaseProvider;

  private final Provider<GetLocationUseCase> getLocationUseCaseProvider;

  /**
   * The constructor's parameter order fixes how create and get line up with newInstance.
   * Reordering one without the others would pass values to the wrong parameters only where their
   * types happen to match. Otherwise compilation fails.
   */
  public HomeProfileRepositoryImpl_Factory(
      Provider<HomeProfileDataSource> homeProfileDataSourceProvider,
      Provider<PreferenceManager> prefsProvider, Provider<Features> featuresProvider,
      Provider<ShouldShowHomeWizardUseCase> shouldShowHomeWizardUseCaseProvider,
      Provider<ShouldShowPersonalisedImagesUseCase> shouldShowPersonalisedImagesUseCaseProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider) {
    this.homeProfileDataSourceProvider = homeProfileDataSourceProvider;
    this.prefsProvider = prefsProvider;
    this.featuresProvider = featuresProvider;
    this.shouldShowHomeWizardUseCaseProvider = shouldShowHomeWizardUseCaseProvider;
    this.shouldShowPersonalisedImagesUseCaseProvider = shouldShowPersonalisedImagesUseCaseProvider;
    this.getLocationUseCaseProvider = getLocationUseCaseProvider;
  }

  @Override
  public HomeProfileRepositoryImpl get() {
    // The providers are queried left to right in constructor order: data source, prefs, features,
    // home wizard use case, personalised images use case, location use case. A new repository is
    // built on each call.
    return newInstance(homeProfileDataSourceProvider.get(), prefsProvider.get(), featuresProvider.get(), shouldShowHomeWizardUseCaseProvider.get(), shouldShowPersonalisedImagesUseCaseProvider.get(), getLocationUseCaseProvider.get());
  }

  public static HomeProfileRepositoryImpl_Factory create(
      Provider<HomeProfileDataSource> homeProfileDataSourceProvider,
      Provider<PreferenceManager> prefsProvider, Provider<Features> featuresProvider,
      Provider<ShouldShowHomeWizardUseCase> shouldShowHomeWizardUseCaseProvider,
      Provider<ShouldShowPersonalisedImagesUseCase> shouldShowPersonalisedImagesUseCaseProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider) {
    // Hands the six providers straight to the constructor, in the same order it declares them.
    return new HomeProfileRepositoryImpl_Factory(homeProfileDataSourceProvider, prefsProvider, featuresProvider, shouldShowHomeWizardUseCaseProvider, shouldShowPersonalisedImagesUseCaseProvider, getLocationUseCaseProvider);
  }

  /**
   * Builds the repository directly for callers that already hold all six dependencies. The
   * arguments are forwarded unchanged in this order.
   */
  public static HomeProfileRepositoryImpl newInstance(
      HomeProfileDataSource homeProfileDataSource, PreferenceManager prefs, Features features,
      ShouldShowHomeWizardUseCase shouldShowHomeWizardUseCase,
      ShouldShowPersonalisedImagesUseCase shouldShowPersonalisedImagesUseCase,
      GetLocationUseCase getLocationUseCase) {
    return new HomeProfileRepositoryImpl(homeProfileDataSource, prefs, features, shouldShowHomeWizardUseCase, shouldShowPersonalisedImagesUseCase, getLocationUseCase);
  }
}
