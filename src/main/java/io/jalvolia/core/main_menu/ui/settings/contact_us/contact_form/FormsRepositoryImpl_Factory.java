/*
 * Builds FormsRepositoryImpl for Dagger. get() resolves a FormsDataSource from the stored provider
 * and hands it to newInstance, so the repository receives whichever data source the graph binds to
 * that type.
 */
package io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormsRepositoryImpl_Factory implements Factory<FormsRepositoryImpl> {
  private final Provider<FormsDataSource> dataSourceProvider;

  public FormsRepositoryImpl_Factory(Provider<FormsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public FormsRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static FormsRepositoryImpl_Factory create(Provider<FormsDataSource> dataSourceProvider) {
    return new FormsRepositoryImpl_Factory(dataSourceProvider);
  }

  /**
   * Direct construction without providers, for callers that already hold a data source.
   */
  public static FormsRepositoryImpl newInstance(FormsDataSource dataSource) {
    return new FormsRepositoryImpl(dataSource);
  }
}
