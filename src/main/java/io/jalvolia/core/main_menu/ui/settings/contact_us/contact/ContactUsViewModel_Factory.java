/*
 * Builds ContactUsViewModel for Dagger from three dependencies: a settings-items use case, a chat
 * repository and a translation use case. The constructor only stores the providers. get() resolves
 * all three and forwards them to newInstance, which calls the view model's constructor, so each
 * get() returns a new view model.
 */
package io.jalvolia.core.main_menu.ui.settings.contact_us.contact;

import dagger.internal.Factory;

import io.jalvolia.appstructure.domain.usecase.GetSettingsItemsUseCase;
import io.jalvolia.core.chat.ChatRepository;
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase;

import javax.inject.Provider;

public final class ContactUsViewModel_Factory implements Factory<ContactUsViewModel> {
  private final Provider<GetSettingsItemsUseCase> getSettingsItemsUseCaseProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<GetTranslationUseCase> getTranslationUseCaseProvider;

  public ContactUsViewModel_Factory(
      Provider<GetSettingsItemsUseCase> getSettingsItemsUseCaseProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider) {
    this.getSettingsItemsUseCaseProvider = getSettingsItemsUseCaseProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.getTranslationUseCaseProvider = getTranslationUseCaseProvider;
  }

  @Override
  public ContactUsViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in order: settings
    // items, chat repository, then translation. If one throws, construction stops before the later
    // providers run.
    return newInstance(getSettingsItemsUseCaseProvider.get(), chatRepositoryProvider.get(), getTranslationUseCaseProvider.get());
  }

  public static ContactUsViewModel_Factory create(
      Provider<GetSettingsItemsUseCase> getSettingsItemsUseCaseProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider) {
    return new ContactUsViewModel_Factory(getSettingsItemsUseCaseProvider, chatRepositoryProvider, getTranslationUseCaseProvider);
  }

  /**
   * This method is static and uses no providers, so code that already holds the three dependencies
   * can build the view model directly.
   */
  public static ContactUsViewModel newInstance(
      GetSettingsItemsUseCase getSettingsItemsUseCase, ChatRepository chatRepository,
      GetTranslationUseCase getTranslationUseCase) {
    return new ContactUsViewModel(getSettingsItemsUseCase, chatRepository, getTranslationUseCase);
  }
}
