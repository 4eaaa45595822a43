/*
 * Builds MeterReadDataSourceImpl objects around an EliqApi taken from a provider; get reads the
 * provider and calls newInstance, which runs the constructor, giving a new data source on every
 * call.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data;

import dagger.internal.Factory;

import io.jalvolia.network.service.EliqApi;

import javax.inject.Provider;

public final class MeterReadDataSourceImpl_Factory implements Factory<MeterReadDataSourceImpl> {
  private final Provider<EliqApi> eliqApiProvider;

  public MeterReadDataSourceImpl_Factory(Provider<EliqApi> eliqApiProvider) {
    this.eliqApiProvider = eliqApiProvider;
  }

  @Override
  public MeterReadDataSourceImpl get() {
    return newInstance(eliqApiProvider.get());
  }

  /**
   * Only stores the provider; no EliqApi is requested until get runs.
   */
  public static MeterReadDataSourceImpl_Factory create(Provider<EliqApi> eliqApiProvider) {
    return new MeterReadDataSourceImpl_Factory(eliqApiProvider);
  }

  public static MeterReadDataSourceImpl newInstance(EliqApi eliqApi) {
    return new MeterReadDataSourceImpl(eliqApi);
  }
}
