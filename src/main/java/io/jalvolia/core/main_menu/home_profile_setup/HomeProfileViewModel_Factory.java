/*
 * Supplies HomeProfileViewModel objects to Dagger from five held providers: the home profile
 * repository, the location repository, the similar-homes fetch use case, the location use case and
 * the home wizard use case. create and the constructor only store these providers. get resolves
 * each one once per call and passes the values to newInstance, which calls the view model
 * constructor. Every get call therefore yields a new view model, while sharing of the underlying
 * dependencies is decided by each provider's own scope.
 */
package io.jalvolia.core.main_menu.home_profile_setup;

import dagger.internal.Factory;

import io.jalvolia.appstructure.domain.usecase.ShouldShowHomeWizardUseCase;
import io.jalvolia.core.consumption.domain.repository.LocationRepository;
import io.jalvolia.core.consumption.domain.usecase.FetchSimilarHomesDataUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase;

import javax.inject.Provider;

public final class HomeProfileViewModel_Factory implements Factory<HomeProfileViewModel> {
  /**
   * All five dependencies are kept as providers, so none is resolved when the factory is created.
   */
  private final Provider<HomeProfileRepository> homeProfileRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<FetchSimilarHomesDataUseCase> fetchSimilarHomesDataUseCaseProvider;

  private final Provider<GetLocationUseCase> getLocationUseCaseProvider;

  private final Provider<ShouldShowHomeWizardUseCase> shouldShowHomeWizardUseCaseProvider;

  /**
   * The parameter order here is the order create passes providers in and the order get resolves
   * them in.
   */
  public HomeProfileViewModel_Factory(
      Provider<HomeProfileRepository> homeProfileRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<FetchSimilarHomesDataUseCase> fetchSimilarHomesDataUseCaseProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<ShouldShowHomeWizardUseCase> shouldShowHomeWizardUseCaseProvider) {
    this.homeProfileRepositoryProvider = homeProfileRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.fetchSimilarHomesDataUseCaseProvider = fetchSimilarHomesDataUseCaseProvider;
    this.getLocationUseCaseProvider = getLocationUseCaseProvider;
    this.shouldShowHomeWizardUseCaseProvider = shouldShowHomeWizardUseCaseProvider;
  }

  @Override
  public HomeProfileViewModel get() {
    // The providers are read left to right: repositories first, then the fetch, location and home
    // wizard use cases. The order must match newInstance's parameters, so adding a dependency
    // means updating the fields, constructor, create, get and newInstance together.
    return newInstance(homeProfileRepositoryProvider.get(), locationRepositoryProvider.get(), fetchSimilarHomesDataUseCaseProvider.get(), getLocationUseCaseProvider.get(), shouldShowHomeWizardUseCaseProvider.get());
  }

  public static HomeProfileViewModel_Factory create(
      Provider<HomeProfileRepository> homeProfileRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<FetchSimilarHomesDataUseCase> fetchSimilarHomesDataUseCaseProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<ShouldShowHomeWizardUseCase> shouldShowHomeWizardUseCaseProvider) {
    // Forwards the five providers unchanged to the constructor.
    return new HomeProfileViewModel_Factory(homeProfileRepositoryProvider, locationRepositoryProvider, fetchSimilarHomesDataUseCaseProvider, getLocationUseCaseProvider, shouldShowHomeWizardUseCaseProvider);
  }

  /**
   * Builds the view model directly from five ready values, in the order the constructor expects.
   */
  public static HomeProfileViewModel newInstance(HomeProfileRepository homeProfileRepository,
      LocationRepository locationRepository,
      FetchSimilarHomesDataUseCase fetchSimilarHomesDataUseCase,
      GetLocationUseCase getLocationUseCase, ShouldShowHomeWizardUseCase shouldShowHomeWizardUseCase) {
    return new HomeProfileViewModel(homeProfileRepository, locationRepository, fetchSimilarHomesDataUseCase, getLocationUseCase, shouldShowHomeWizardUseCase);
  }
}
