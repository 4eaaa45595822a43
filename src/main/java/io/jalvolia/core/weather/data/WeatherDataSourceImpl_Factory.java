/*
 * Dagger factory that builds a new WeatherDataSourceImpl on each get(), passing in whatever
 * EliqApi the stored provider returns at that moment. create and the constructor only keep the
 * provider, and newInstance bypasses providers entirely.
 */
package io.jalvolia.core.weather.data;

import dagger.internal.Factory;

import io.jalvolia.network.service.EliqApi;

import javax.inject.Provider;

public final class WeatherDataSourceImpl_Factory implements Factory<WeatherDataSourceImpl> {
  private final Provider<EliqApi> eliqApiProvider;

  public WeatherDataSourceImpl_Factory(Provider<EliqApi> eliqApiProvider) {
    this.eliqApiProvider = eliqApiProvider;
  }

  @Override
  public WeatherDataSourceImpl get() {
    return newInstance(eliqApiProvider.get());
  }

  public static WeatherDataSourceImpl_Factory create(Provider<EliqApi> eliqApiProvider) {
    return new WeatherDataSourceImpl_Factory(eliqApiProvider);
  }

  public static WeatherDataSourceImpl newInstance(EliqApi eliqApi) {
    return new WeatherDataSourceImpl(eliqApi);
  }
}
