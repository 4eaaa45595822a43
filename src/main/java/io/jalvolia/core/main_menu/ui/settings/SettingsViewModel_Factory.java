/*
 * Builds SettingsViewModel from seven providers of use cases covering settings items, translation,
 * logout, user name, location, meter-read cards and consent links. The constructor or create()
 * stores the providers. Each get() reads all seven in field order and passes the results to
 * newInstance, which calls the SettingsViewModel constructor. No instance is kept, so every get()
 * produces a separate view model.
 */
package io.jalvolia.core.main_menu.ui.settings;

import dagger.internal.Factory;

import io.jalvolia.appstructure.domain.usecase.GetSettingsItemsUseCase;
import io.jalvolia.core.consent.domain.usecase.GetConsentLinksUseCase;
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase;
import io.jalvolia.core.login.usecase.LogoutUseCase;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMeterReadCardUseCase;
import io.jalvolia.core.main_menu.ui.settings.usecase.UserNameUseCase;
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * The seven provider fields are assigned once in the constructor and are only read by get().
   */
  private final Provider<GetSettingsItemsUseCase> getSettingsItemsUseCaseProvider;

  private final Provider<GetTranslationUseCase> getTranslationUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<UserNameUseCase> userNameUseCaseProvider;

  private final Provider<GetLocationUseCase> getLocationUseCaseProvider;

  private final Provider<GetMeterReadCardUseCase> getMeterReadCardUseCaseProvider;

  private final Provider<GetConsentLinksUseCase> getConsentLinksUseCaseProvider;

  public SettingsViewModel_Factory(
      Provider<GetSettingsItemsUseCase> getSettingsItemsUseCaseProvider,
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<UserNameUseCase> userNameUseCaseProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<GetMeterReadCardUseCase> getMeterReadCardUseCaseProvider,
      Provider<GetConsentLinksUseCase> getConsentLinksUseCaseProvider) {
    this.getSettingsItemsUseCaseProvider = getSettingsItemsUseCaseProvider;
    this.getTranslationUseCaseProvider = getTranslationUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.userNameUseCaseProvider = userNameUseCaseProvider;
    this.getLocationUseCaseProvider = getLocationUseCaseProvider;
    this.getMeterReadCardUseCaseProvider = getMeterReadCardUseCaseProvider;
    this.getConsentLinksUseCaseProvider = getConsentLinksUseCaseProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Argument order must match newInstance's parameters. All seven types differ, so a misplaced
    // argument would be a compile error rather than a silent swap. Every provider is read on each
    // call, even when the view model already exists elsewhere.
    return newInstance(getSettingsItemsUseCaseProvider.get(), getTranslationUseCaseProvider.get(), logoutUseCaseProvider.get(), userNameUseCaseProvider.get(), getLocationUseCaseProvider.get(), getMeterReadCardUseCaseProvider.get(), getConsentLinksUseCaseProvider.get());
  }

  /**
   * A static shortcut for the constructor, taking the seven providers in the same order.
   */
  public static SettingsViewModel_Factory create(
      Provider<GetSettingsItemsUseCase> getSettingsItemsUseCaseProvider,
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<UserNameUseCase> userNameUseCaseProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<GetMeterReadCardUseCase> getMeterReadCardUseCaseProvider,
      Provider<GetConsentLinksUseCase> getConsentLinksUseCaseProvider) {
    return new SettingsViewModel_Factory(getSettingsItemsUseCaseProvider, getTranslationUseCaseProvider, logoutUseCaseProvider, userNameUseCaseProvider, getLocationUseCaseProvider, getMeterReadCardUseCaseProvider, getConsentLinksUseCaseProvider);
  }

  /**
   * Builds the view model directly from ready use cases, such as in a test. It does no null
   * checks, so a null argument reaches the SettingsViewModel constructor unchanged.
   */
  public static SettingsViewModel newInstance(GetSettingsItemsUseCase getSettingsItemsUseCase,
      GetTranslationUseCase getTranslationUseCase, LogoutUseCase logoutUseCase,
      UserNameUseCase userNameUseCase, GetLocationUseCase getLocationUseCase,
      GetMeterReadCardUseCase getMeterReadCardUseCase,
      GetConsentLinksUseCase getConsentLinksUseCase) {
    return new SettingsViewModel(getSettingsItemsUseCase, getTranslationUseCase, logoutUseCase, userNameUseCase, getLocationUseCase, getMeterReadCardUseCase, getConsentLinksUseCase);
  }
}
