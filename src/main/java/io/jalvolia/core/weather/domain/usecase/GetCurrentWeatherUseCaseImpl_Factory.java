/*
 * Dagger factory for GetCurrentWeatherUseCaseImpl, whose single dependency is a WeatherRepository.
 * The constructor or create stores the provider, which is read only inside get(). get() passes the
 * repository to newInstance, which is also the direct entry point when a repository is already at
 * hand.
 */
package io.jalvolia.core.weather.domain.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.weather.data.WeatherRepository;

import javax.inject.Provider;

public final class GetCurrentWeatherUseCaseImpl_Factory implements Factory<GetCurrentWeatherUseCaseImpl> {
  private final Provider<WeatherRepository> weatherRepositoryProvider;

  public GetCurrentWeatherUseCaseImpl_Factory(
      Provider<WeatherRepository> weatherRepositoryProvider) {
    this.weatherRepositoryProvider = weatherRepositoryProvider;
  }

  @Override
  public GetCurrentWeatherUseCaseImpl get() {
    return newInstance(weatherRepositoryProvider.get());
  }

  public static GetCurrentWeatherUseCaseImpl_Factory create(
      Provider<WeatherRepository> weatherRepositoryProvider) {
    return new GetCurrentWeatherUseCaseImpl_Factory(weatherRepositoryProvider);
  }

  public static GetCurrentWeatherUseCaseImpl newInstance(WeatherRepository weatherRepository) {
    return new GetCurrentWeatherUseCaseImpl(weatherRepository);
  }
}
