/*
 * Dagger factory for WeatherRepositoryImpl, which depends only on a WeatherDataSource. Each get()
 * resolves the data source provider and constructs a new repository through newInstance. create
 * just wraps the provider for later use.
 */
package io.jalvolia.core.weather.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherRepositoryImpl_Factory implements Factory<WeatherRepositoryImpl> {
  private final Provider<WeatherDataSource> dataSourceProvider;

  public WeatherRepositoryImpl_Factory(Provider<WeatherDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public WeatherRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static WeatherRepositoryImpl_Factory create(
      Provider<WeatherDataSource> dataSourceProvider) {
    return new WeatherRepositoryImpl_Factory(dataSourceProvider);
  }

  public static WeatherRepositoryImpl newInstance(WeatherDataSource dataSource) {
    return new WeatherRepositoryImpl(dataSource);
  }
}
