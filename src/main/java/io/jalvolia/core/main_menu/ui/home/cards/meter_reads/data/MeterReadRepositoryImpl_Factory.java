/*
 * Builds MeterReadRepositoryImpl objects from a BillingAccountsDAO provider and a
 * MeterReadDataSource provider. get reads both providers, DAO first, and passes the values to
 * newInstance, which calls the constructor, so every call yields a new repository.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data;

import dagger.internal.Factory;

import io.jalvolia.core.database.accounts.BillingAccountsDAO;

import javax.inject.Provider;

public final class MeterReadRepositoryImpl_Factory implements Factory<MeterReadRepositoryImpl> {
  private final Provider<BillingAccountsDAO> billingAccountsDAOProvider;

  /**
   * Typed on the MeterReadDataSource interface, so the repository receives whatever implementation
   * is bound to it.
   */
  private final Provider<MeterReadDataSource> meterReadDataSourceProvider;

  public MeterReadRepositoryImpl_Factory(Provider<BillingAccountsDAO> billingAccountsDAOProvider,
      Provider<MeterReadDataSource> meterReadDataSourceProvider) {
    this.billingAccountsDAOProvider = billingAccountsDAOProvider;
    this.meterReadDataSourceProvider = meterReadDataSourceProvider;
  }

  @Override
  public MeterReadRepositoryImpl get() {
    return newInstance(billingAccountsDAOProvider.get(), meterReadDataSourceProvider.get());
  }

  public static MeterReadRepositoryImpl_Factory create(
      Provider<BillingAccountsDAO> billingAccountsDAOProvider,
      Provider<MeterReadDataSource> meterReadDataSourceProvider) {
    return new MeterReadRepositoryImpl_Factory(billingAccountsDAOProvider, meterReadDataSourceProvider);
  }

  /**
   * Argument order is DAO then data source, the same as the constructor.
   */
  public static MeterReadRepositoryImpl newInstance(BillingAccountsDAO billingAccountsDAO,
      MeterReadDataSource meterReadDataSource) {
    return new MeterReadRepositoryImpl(billingAccountsDAO, meterReadDataSource);
  }
}
