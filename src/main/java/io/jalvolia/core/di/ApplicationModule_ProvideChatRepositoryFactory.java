/*
 * Builds ChatRepository values for injection. get() pulls a Context from appContextProvider and
 * passes it, with the stored ApplicationModule, to the static provideChatRepository, which calls
 * the module and checks the result for null.
 */
package io.jalvolia.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.jalvolia.core.chat.ChatRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideChatRepositoryFactory implements Factory<ChatRepository> {
  private final ApplicationModule module;

  private final Provider<Context> appContextProvider;

  public ApplicationModule_ProvideChatRepositoryFactory(ApplicationModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  /**
   * Nothing is cached here, so each call asks the module again and whether instances are shared is
   * up to ApplicationModule.
   */
  @Override
  public ChatRepository get() {
    return provideChatRepository(module, appContextProvider.get());
  }

  public static ApplicationModule_ProvideChatRepositoryFactory create(ApplicationModule module,
      Provider<Context> appContextProvider) {
    return new ApplicationModule_ProvideChatRepositoryFactory(module, appContextProvider);
  }

  public static ChatRepository provideChatRepository(ApplicationModule instance, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatRepository(appContext));
  }
}
