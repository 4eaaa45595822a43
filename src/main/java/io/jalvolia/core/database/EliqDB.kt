/*
 * Declares the Room database: eight entity tables, the converters for their non-primitive columns,
 * and one DAO accessor per table, with Room generating the implementation. clearAllData empties
 * every table through those DAOs.
 */
package io.jalvolia.core.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import io.jalvolia.core.database.accounts.BillingAccountsDAO
import io.jalvolia.core.database.forecast.ForecastDAO
import io.jalvolia.core.database.forecast.Forecast as ForecastEntity
import io.jalvolia.core.database.fuel.DistrictHeatingDAO
import io.jalvolia.core.database.fuel.DistrictHeating as DistrictHeatingEntity
import io.jalvolia.core.database.fuel.ElectricityDAO
import io.jalvolia.core.database.fuel.Electricity as ElectricityEntity
import io.jalvolia.core.database.fuel.GasDAO
import io.jalvolia.core.database.fuel.Gas as GasEntity
import io.jalvolia.core.database.location.LocationDAO
import io.jalvolia.core.database.location.LocationDeviceDAO
import io.jalvolia.core.database.user.UserDAO
import io.jalvolia.eliqmodels.login.UserModel
import io.jalvolia.eliqmodels.billing.BillingAccount
import io.jalvolia.eliqmodels.location.Location
import io.jalvolia.eliqmodels.location.LocationDevice

/**
 * Any change to these entities' columns needs the version raised and a matching Migration added in
 * EliqDatabase, which builds this class.
 */
@Database(entities = [UserModel::class, Location::class, LocationDevice::class, BillingAccount::class, ForecastEntity::class, ElectricityEntity::class, GasEntity::class, DistrictHeatingEntity::class], version = 15)
@TypeConverters(Converters::class)
abstract class EliqDB : RoomDatabase() {


    abstract fun userDao(): UserDAO
    abstract fun locationDAO(): LocationDAO
    abstract fun locationDeviceDAO(): LocationDeviceDAO
    abstract fun billingAccountsDAO(): BillingAccountsDAO
    abstract fun forecastDAO(): ForecastDAO
    abstract fun electricityDAO(): ElectricityDAO
    abstract fun gasDAO(): GasDAO
    abstract fun districtHeatingDAO(): DistrictHeatingDAO


    /**
     * Runs eight separate deletes on the calling thread, one per table, each through its own DAO.
     * With no surrounding transaction, observers of different tables can see them emptied one at a
     * time, and a failure partway leaves the later tables intact.
     */
    fun clearAllData() {
        userDao().deleteUser()
        locationDAO().deleteLocations()
        locationDeviceDAO().deleteLocationDevices()
        billingAccountsDAO().delete()
        forecastDAO().deleteAll()
        electricityDAO().deleteAll()
        gasDAO().deleteAll()
        districtHeatingDAO().deleteAll()
    }


}
