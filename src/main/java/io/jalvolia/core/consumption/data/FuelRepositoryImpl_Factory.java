/*
 * Builds FuelRepositoryImpl from four providers: a LocationsDataSource plus DAOs for electricity,
 * gas and district heating. The constructor and create both just store the providers. get() pulls
 * one value from each provider in that fixed order and hands them to newInstance, which forwards
 * them unchanged to the repository constructor. Calling newInstance directly builds the repository
 * from values the caller already holds, such as test doubles.
 */
package io.jalvolia.core.consumption.data;

import dagger.internal.Factory;

import io.jalvolia.core.database.fuel.DistrictHeatingDAO;
import io.jalvolia.core.database.fuel.ElectricityDAO;
import io.jalvolia.core.database.fuel.GasDAO;

import javax.inject.Provider;

public final class FuelRepositoryImpl_Factory implements Factory<FuelRepositoryImpl> {
  private final Provider<LocationsDataSource> dataSourceProvider;

  private final Provider<ElectricityDAO> electricityDAOProvider;

  private final Provider<GasDAO> gasDAOProvider;

  private final Provider<DistrictHeatingDAO> districtHeatingDAOProvider;

  public FuelRepositoryImpl_Factory(Provider<LocationsDataSource> dataSourceProvider,
      Provider<ElectricityDAO> electricityDAOProvider, Provider<GasDAO> gasDAOProvider,
      Provider<DistrictHeatingDAO> districtHeatingDAOProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.electricityDAOProvider = electricityDAOProvider;
    this.gasDAOProvider = gasDAOProvider;
    this.districtHeatingDAOProvider = districtHeatingDAOProvider;
  }

  @Override
  public FuelRepositoryImpl get() {
    // A new repository is built on each call. If any provider throws, the later providers are not
    // queried and no repository is created.
    return newInstance(dataSourceProvider.get(), electricityDAOProvider.get(), gasDAOProvider.get(), districtHeatingDAOProvider.get());
  }

  public static FuelRepositoryImpl_Factory create(
      Provider<LocationsDataSource> dataSourceProvider,
      Provider<ElectricityDAO> electricityDAOProvider, Provider<GasDAO> gasDAOProvider,
      Provider<DistrictHeatingDAO> districtHeatingDAOProvider) {
    return new FuelRepositoryImpl_Factory(dataSourceProvider, electricityDAOProvider, gasDAOProvider, districtHeatingDAOProvider);
  }

  public static FuelRepositoryImpl newInstance(LocationsDataSource dataSource,
      ElectricityDAO electricityDAO, GasDAO gasDAO, DistrictHeatingDAO districtHeatingDAO) {
    return new FuelRepositoryImpl(dataSource, electricityDAO, gasDAO, districtHeatingDAO);
  }
}
