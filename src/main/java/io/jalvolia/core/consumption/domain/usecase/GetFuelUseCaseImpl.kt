/*
 * Turns the current location's stored readings for one fuel into a FuelData with consumption,
 * production, import and export series. The invoke entry point follows the location repository's
 * current-location flow and hands each location to a per-fuel helper. Each helper reads rows from
 * the fuel repository, splits them by entity type and converts each group with the matching
 * date-map extension, passing the null-replacement flag through unchanged. Electricity is the only
 * fuel that merges two repository flows: the location's own rows and its PV system's production
 * rows.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.core.consumption.domain.repository.FuelRepository
import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.consumption.model.EntityType
import io.jalvolia.core.consumption.model.FuelData
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.database.fuel.DistrictHeating
import io.jalvolia.core.database.fuel.Electricity
import io.jalvolia.core.database.fuel.Gas
import io.jalvolia.core.main_menu.ui.insights.districtHeatingToDateMapList
import io.jalvolia.core.main_menu.ui.insights.electricityToDateMapList
import io.jalvolia.core.main_menu.ui.insights.gasToDateMapList
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.Location

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class GetFuelUseCaseImpl @Inject constructor(
    private val fuelRepo: FuelRepository,
    private val locationRepo: LocationRepository
) :GetFuelUseCase {

   override suspend operator fun invoke(
        fuelType: FuelType,
        unit: ConsumptionUnit,
        resolution: Resolution,
        replaceNullWithZero: Boolean
    ): Flow<FuelData> {
        // flatMapLatest cancels the earlier location's inner flow when a new location arrives,
        // so only the current location's data is emitted.
        return  locationRepo.currentLocationFlow.flatMapLatest { location ->
            when (fuelType) {
                FuelType.ELECTRICITY,
                -> getElectricity(location, unit, resolution, replaceNullWithZero)

                FuelType.GAS  -> getGas(location, unit, resolution, replaceNullWithZero)
                FuelType.DISTRICT_HEATING -> getDh(location, unit, resolution, replaceNullWithZero)
                // The throw runs inside the flatMapLatest lambda, so it fails when the returned
                // flow is collected and a location arrives, not when invoke is called.
                FuelType.OTHER -> throw IllegalArgumentException("Can't request fuelType OTHER")
            }
        }
    }



    /**
     * The location's own rows supply consumption, import and export, while production comes only
     * from the PV system's rows.
     */
    private suspend fun getElectricity(
        location: Location,
        unit: ConsumptionUnit,
        resolution: Resolution,
        replaceNull: Boolean,
        ): Flow<FuelData> {

        // Production is taken from the location's first PV system; without one it stays empty.
        val systemId = location.pv_systems?.firstOrNull()?.id
        // Emitting one empty list lets combine below start. combine waits until both sources have
        // emitted once, so a location without PV still gets data.
        val pvFlow = if(systemId == null) flow {emit(listOf<Electricity>())}
            else fuelRepo.getElectricity(systemId, unit = unit, resolution = resolution)

        // Uses the same unit and resolution as the PV request, so the two combined series line up.
        val electricityFlow =  fuelRepo.getElectricity(
            location.id, unit, resolution
        )

        // combine re-emits whenever either flow emits, pairing the latest list from each side. For
        // example, if the location emits [CONSUMPTION c1, EXPORT e1] and PV emits [], consumption
        // is built from c1, export from e1, and production and import from empty lists.
        return electricityFlow.combine(pvFlow) { electricity, pvProduceedEnergies  ->
            FuelData(
                consumption = electricity.filter { it.entityType == EntityType.CONSUMPTION }.let {
                    it.electricityToDateMapList(replaceNull)
                },
                production =  pvProduceedEnergies.filter { it.entityType == EntityType.PRODUCTION }.let {
                    it.electricityToDateMapList(replaceNull)
                },
                import = electricity.filter { it.entityType == EntityType.IMPORT }.let {
                   it.electricityToDateMapList(replaceNull)
                },
                export = electricity.filter { it.entityType == EntityType.EXPORT }.let {
                    it.electricityToDateMapList(replaceNull)
                }
            )
        }

    }
    private suspend fun getGas(
        location: Location,
        unit: ConsumptionUnit,
        resolution: Resolution,
        replaceNull: Boolean
    ): Flow<FuelData> {
        // Gas has a single source, so a plain map turns each emitted row list into one FuelData.
        return fuelRepo.getGas(
            location.id,
            unit = unit,
            resolution= resolution
        ).map {

           // Each field is a filter on one entity type. Rows whose type is none of these four end
           // up in no field, and a type with no rows yields the extension's result for an empty
           // list.
           FuelData(
               consumption = it.filter { it.entityType == EntityType.CONSUMPTION }.let {
                   it.gasToDateMapList(replaceNull)
               },
               production =  it.filter { it.entityType == EntityType.PRODUCTION }.let {
                   it.gasToDateMapList(replaceNull)
               },
               import = it.filter { it.entityType == EntityType.IMPORT }.let {
                   it.gasToDateMapList(replaceNull)
               },
               export = it.filter { it.entityType == EntityType.EXPORT }.let {
                   it.gasToDateMapList(replaceNull)
               }
           )
        }
    }
    private suspend fun getDh(
        location: Location,
        unit: ConsumptionUnit,
        resolution: Resolution,
        replaceNull: Boolean
    ): Flow<FuelData> {
        // Built the same way as getGas, using district-heating rows and their date-map extension.
        return fuelRepo.getDistrictHeating(
            location.id,
            unit = unit,
            resolution= resolution
        ).map {

            FuelData(
                consumption = it.filter { it.entityType == EntityType.CONSUMPTION }.let {
                    it.districtHeatingToDateMapList(replaceNull)
                },
                production =  it.filter { it.entityType == EntityType.PRODUCTION }.let {
                    it.districtHeatingToDateMapList(replaceNull)
                },
                import = it.filter { it.entityType == EntityType.IMPORT }.let {
                    it.districtHeatingToDateMapList(replaceNull)
                },
                export = it.filter { it.entityType == EntityType.EXPORT }.let {
                    it.districtHeatingToDateMapList(replaceNull)
                }
            )
        }
    }

}
