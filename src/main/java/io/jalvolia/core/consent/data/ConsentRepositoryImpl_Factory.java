/*
 * Builds a new ConsentRepositoryImpl for Dagger from whatever the ConsentDataSource Provider
 * returns at the time of each get call.
 */
package io.jalvolia.core.consent.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsentRepositoryImpl_Factory implements Factory<ConsentRepositoryImpl> {
  private final Provider<ConsentDataSource> dataSourceProvider;

  public ConsentRepositoryImpl_Factory(Provider<ConsentDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ConsentRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static ConsentRepositoryImpl_Factory create(
      Provider<ConsentDataSource> dataSourceProvider) {
    return new ConsentRepositoryImpl_Factory(dataSourceProvider);
  }

  /**
   * Bypasses Providers so a caller can pass a data source it already holds.
   */
  public static ConsentRepositoryImpl newInstance(ConsentDataSource dataSource) {
    return new ConsentRepositoryImpl(dataSource);
  }
}
