/*
 * Builds ChatRepositoryImpl objects for Dagger by asking the ChatManager and ChatDataSource
 * Providers for one value each and passing both to the constructor.
 */
package io.jalvolia.core.chat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatRepositoryImpl_Factory implements Factory<ChatRepositoryImpl> {
  private final Provider<ChatManager> chatManagerProvider;

  private final Provider<ChatDataSource> chatDataSourceProvider;

  public ChatRepositoryImpl_Factory(Provider<ChatManager> chatManagerProvider,
      Provider<ChatDataSource> chatDataSourceProvider) {
    this.chatManagerProvider = chatManagerProvider;
    this.chatDataSourceProvider = chatDataSourceProvider;
  }

  /**
   * Builds a new repository on every call, resolving the manager before the data source.
   */
  @Override
  public ChatRepositoryImpl get() {
    return newInstance(chatManagerProvider.get(), chatDataSourceProvider.get());
  }

  public static ChatRepositoryImpl_Factory create(Provider<ChatManager> chatManagerProvider,
      Provider<ChatDataSource> chatDataSourceProvider) {
    return new ChatRepositoryImpl_Factory(chatManagerProvider, chatDataSourceProvider);
  }

  /**
   * Plain constructor call, usable without any Provider.
   */
  public static ChatRepositoryImpl newInstance(ChatManager chatManager,
      ChatDataSource chatDataSource) {
    return new ChatRepositoryImpl(chatManager, chatDataSource);
  }
}
