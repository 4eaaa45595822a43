/*
 * Maps each interface the app injects to its concrete class, so Dagger can satisfy requests for
 * the interface. Each abstract @Binds method takes the implementation as its only parameter, so
 * Dagger builds that class through its own injectable constructor and hands it out under the
 * return type; no method body ever runs. Methods marked @Singleton make the component keep one
 * instance and give it to every consumer. The two unmarked ones create a fresh instance per
 * injection unless the class itself carries a scope. A component that includes this module must be
 * annotated @Singleton, because Dagger rejects scoped bindings in an unscoped component.
 */
package io.jalvolia.core.di

import dagger.Binds
import dagger.Module

import io.jalvolia.core.consumption.data.FuelRepositoryImpl
import io.jalvolia.core.consumption.data.LocationsDataSource
import io.jalvolia.core.consumption.data.LocationsDataSourceImpl
import io.jalvolia.core.consumption.domain.repository.FuelRepository
import io.jalvolia.core.ev.data.EvRepository
import io.jalvolia.core.ev.data.EvRepositoryImpl
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileDataSource
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileDataSourceImpl
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepository
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepositoryImpl
import io.jalvolia.core.main_menu.ui.bills.data.BillingDataSource
import io.jalvolia.core.main_menu.ui.bills.data.BillingDataSourceImpl
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data.MeterReadDataSource
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data.MeterReadDataSourceImpl
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data.MeterReadRepository
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.data.MeterReadRepositoryImpl
import io.jalvolia.core.main_menu.ui.home.data.HomeBillingRepository
import io.jalvolia.core.main_menu.ui.home.data.HomeBillingRepositoryImpl
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStatesImpl
import io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form.FormsDataSource
import io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form.FormsDataSourceImpl
import io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form.FormsRepository
import io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form.FormsRepositoryImpl
import io.jalvolia.core.weather.data.WeatherDataSource
import io.jalvolia.core.weather.data.WeatherDataSourceImpl
import io.jalvolia.core.weather.data.WeatherRepository
import io.jalvolia.core.weather.data.WeatherRepositoryImpl

import javax.inject.Singleton

/**
 * ## Support & Forms
 * - [FormsDataSourceImpl] → [FormsDataSource]  @Binds
 * - [FormsRepositoryImpl] → [FormsRepository]  @Binds @Singleton
 *
 * ## EV Controls
 * - [EvRepositoryImpl] → [EvRepository]  @Binds @Singleton
 *
 * ## Fuel
 * - [FuelRepositoryImpl] → [FuelRepository]  @Binds @Singleton
 *
 * ## Home & Billing
 * - [BillingDataSourceImpl] → [BillingDataSource]  @Binds @Singleton
 * - [HomeBillingRepositoryImpl] → [HomeBillingRepository]  @Binds @Singleton
 *
 * ## Insights
 * - [InsightsFilterStatesImpl] → [InsightsFilterStates]  @Binds @Singleton
 *
 * ## Locations
 * - [LocationsDataSourceImpl] → [LocationsDataSource]  @Binds @Singleton
 *
 * ## Meter Reads
 * - [MeterReadDataSourceImpl] → [MeterReadDataSource]  @Binds
 * - [MeterReadRepositoryImpl] → [MeterReadRepository]  @Binds @Singleton
 *
 * ## Weather
 * - [WeatherDataSourceImpl] → [WeatherDataSource]  @Binds @Singleton
 * - [WeatherRepositoryImpl] → [WeatherRepository]  @Binds @Singleton
 *
 * ## Home Profile Setup
 * - [HomeProfileRepositoryImpl] → [HomeProfileRepository]  @Binds @Singleton
 * - [HomeProfileDataSourceImpl] → [HomeProfileDataSource]  @Binds @Singleton
 */
@Module
abstract class RepositoryModule {


    //FORMS
    @Binds
    abstract fun bindFormsDataSource(impl: FormsDataSourceImpl): FormsDataSource

    /**
     * The repository is scoped but its data source is not, so this one repository keeps the
     * FormsDataSource it received when it was created, while any other class injecting
     * FormsDataSource gets a separate instance.
     */
    @Binds
    @Singleton
    abstract fun bindFormsRepository(impl: FormsRepositoryImpl): FormsRepository


    //EV CONTROLS
    @Binds
    @Singleton
    abstract fun bindEvRepository(impl: EvRepositoryImpl): EvRepository


    //FUEL
    @Binds
    @Singleton
    abstract fun bindFuelRepository(impl: FuelRepositoryImpl): FuelRepository


    //HOME & BILLING
    @Binds
    @Singleton
    abstract fun bindBillingDataSource(impl: BillingDataSourceImpl): BillingDataSource

    /**
     * Both billing bindings are scoped, so if the repository depends on BillingDataSource it
     * shares the same instance that every other consumer of that interface sees.
     */
    @Binds
    @Singleton
    abstract fun bindHomeBillingRepository(impl: HomeBillingRepositoryImpl): HomeBillingRepository

    //Insights
    @Binds
    @Singleton
    abstract fun bindInsightsToggleRepository(impl: InsightsFilterStatesImpl): InsightsFilterStates


    //LOCATIONS
    @Binds
    @Singleton
    abstract fun bindLocationsDataSource(impl: LocationsDataSourceImpl): LocationsDataSource


    //Meter Reads
    @Binds
    abstract fun bindMeterReadDataSource(impl: MeterReadDataSourceImpl): MeterReadDataSource

    /**
     * Same pattern as forms: one repository for the component's lifetime, wrapping whichever
     * MeterReadDataSource was built for it, while other injections of the data source get new
     * ones.
     */
    @Binds
    @Singleton
    abstract fun bindMeterReadRepository(
        impl: MeterReadRepositoryImpl
    ): MeterReadRepository


    //WEATHER
    @Binds
    @Singleton
    abstract fun bindWeatherDataSource(impl: WeatherDataSourceImpl): WeatherDataSource

    /**
     * Method names only matter for readability; Dagger matches bindings by return type, so adding
     * a second binding for WeatherRepository would be a duplicate-binding compile error.
     */
    @Binds
    @Singleton
    abstract fun bindWeatherRepository(impl: WeatherRepositoryImpl): WeatherRepository


    //HOME PROFILE SETUP
    @Binds
    @Singleton
    abstract fun bindsHomeProfileDataSource(impl: HomeProfileDataSourceImpl): HomeProfileDataSource

    /**
     * Declaration order here does not control creation order; Dagger resolves dependencies between
     * these bindings itself, so the repository may depend on the data source bound just above.
     */
    @Binds
    @Singleton
    abstract fun bindsHomeProfileRepository(impl: HomeProfileRepositoryImpl): HomeProfileRepository

}
