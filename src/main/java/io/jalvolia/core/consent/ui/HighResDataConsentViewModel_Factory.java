/*
 * Builds HighResDataConsentViewModel instances from three providers, one per constructor argument.
 * The dependency graph hands the providers to the constructor or to create, and the factory only
 * stores them. Each get() call then pulls one value from every provider and passes them to
 * newInstance, which calls the view model's constructor. newInstance can also be called directly
 * with ready-made use cases, which skips the providers entirely.
 */
package io.jalvolia.core.consent.ui;

import dagger.internal.Factory;

import io.jalvolia.core.consent.domain.usecase.UpdateConsentUseCase;
import io.jalvolia.core.consent.domain.usecase.UserApprovedHigResDataUseCase;
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase;

import javax.inject.Provider;

public final class HighResDataConsentViewModel_Factory implements Factory<HighResDataConsentViewModel> {
  private final Provider<UserApprovedHigResDataUseCase> userApprovedHigResDataUseCaseProvider;

  private final Provider<UpdateConsentUseCase> updateConsentUseCaseProvider;

  private final Provider<GetTranslationUseCase> getTranslationUseCaseProvider;

  public HighResDataConsentViewModel_Factory(
      Provider<UserApprovedHigResDataUseCase> userApprovedHigResDataUseCaseProvider,
      Provider<UpdateConsentUseCase> updateConsentUseCaseProvider,
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider) {
    this.userApprovedHigResDataUseCaseProvider = userApprovedHigResDataUseCaseProvider;
    this.updateConsentUseCaseProvider = updateConsentUseCaseProvider;
    this.getTranslationUseCaseProvider = getTranslationUseCaseProvider;
  }

  @Override
  public HighResDataConsentViewModel get() {
    // Providers are read in constructor-argument order, so a failure in any dependency's provider
    // surfaces here, before the view model exists. The factory keeps no instance, so each call
    // yields a new view model.
    return newInstance(userApprovedHigResDataUseCaseProvider.get(), updateConsentUseCaseProvider.get(), getTranslationUseCaseProvider.get());
  }

  public static HighResDataConsentViewModel_Factory create(
      Provider<UserApprovedHigResDataUseCase> userApprovedHigResDataUseCaseProvider,
      Provider<UpdateConsentUseCase> updateConsentUseCaseProvider,
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider) {
    return new HighResDataConsentViewModel_Factory(userApprovedHigResDataUseCaseProvider, updateConsentUseCaseProvider, getTranslationUseCaseProvider);
  }

  public static HighResDataConsentViewModel newInstance(
      UserApprovedHigResDataUseCase userApprovedHigResDataUseCase,
      UpdateConsentUseCase updateConsentUseCase, GetTranslationUseCase getTranslationUseCase) {
    return new HighResDataConsentViewModel(userApprovedHigResDataUseCase, updateConsentUseCase, getTranslationUseCase);
  }
}
