/*
 * Builds ContactFormViewModel for Dagger from five dependencies: a settings-items use case, a
 * user-email use case, the form repository, a chat repository and a translation use case. The
 * constructor only stores the providers. They are resolved inside get(), which forwards the
 * results to newInstance, so each call yields a new view model. create() is a static alternative
 * to the constructor and takes the same parameter order.
 */
package io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form;

import dagger.internal.Factory;

import io.jalvolia.appstructure.domain.usecase.GetSettingsItemsUseCase;
import io.jalvolia.core.chat.ChatRepository;
import io.jalvolia.core.main_menu.ui.settings.usecase.UserEmailUseCase;
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase;

import javax.inject.Provider;

public final class ContactFormViewModel_Factory implements Factory<ContactFormViewModel> {
  private final Provider<GetSettingsItemsUseCase> getSettingsItemsUseCaseProvider;

  private final Provider<UserEmailUseCase> getUserEmailUseCaseProvider;

  /**
   * FormsRepository comes from this package without an import. The object behind it is whatever
   * the dependency graph binds to that type.
   */
  private final Provider<FormsRepository> formsRepositoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<GetTranslationUseCase> getTranslationUseCaseProvider;

  public ContactFormViewModel_Factory(
      Provider<GetSettingsItemsUseCase> getSettingsItemsUseCaseProvider,
      Provider<UserEmailUseCase> getUserEmailUseCaseProvider,
      Provider<FormsRepository> formsRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider) {
    this.getSettingsItemsUseCaseProvider = getSettingsItemsUseCaseProvider;
    this.getUserEmailUseCaseProvider = getUserEmailUseCaseProvider;
    this.formsRepositoryProvider = formsRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.getTranslationUseCaseProvider = getTranslationUseCaseProvider;
  }

  @Override
  public ContactFormViewModel get() {
    // Each provider is queried once per call, left to right in the order listed. If any of them
    // throws, no view model is built and the later providers are not reached.
    return newInstance(getSettingsItemsUseCaseProvider.get(), getUserEmailUseCaseProvider.get(), formsRepositoryProvider.get(), chatRepositoryProvider.get(), getTranslationUseCaseProvider.get());
  }

  public static ContactFormViewModel_Factory create(
      Provider<GetSettingsItemsUseCase> getSettingsItemsUseCaseProvider,
      Provider<UserEmailUseCase> getUserEmailUseCaseProvider,
      Provider<FormsRepository> formsRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider) {
    return new ContactFormViewModel_Factory(getSettingsItemsUseCaseProvider, getUserEmailUseCaseProvider, formsRepositoryProvider, chatRepositoryProvider, getTranslationUseCaseProvider);
  }

  /**
   * Builds the view model directly from ready dependencies without providers. The five parameters
   * must stay in the order of ContactFormViewModel's constructor.
   */
  public static ContactFormViewModel newInstance(
      GetSettingsItemsUseCase getSettingsItemsUseCase, UserEmailUseCase getUserEmailUseCase,
      FormsRepository formsRepository, ChatRepository chatRepository,
      GetTranslationUseCase getTranslationUseCase) {
    return new ContactFormViewModel(getSettingsItemsUseCase, getUserEmailUseCase, formsRepository, chatRepository, getTranslationUseCase);
  }
}
