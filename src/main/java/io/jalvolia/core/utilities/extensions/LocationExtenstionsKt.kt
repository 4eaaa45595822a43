package io.jalvolia.core.utilities.extensions

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.eliqmodels.fuel.Fuel
import io.jalvolia.eliqmodels.fuel.FuelMetaData
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.FuelSource
import io.jalvolia.eliqmodels.location.Location

/**
 * List of supported fuelTypes for a given location
 */
fun Location.getSupportedFuelTypes(): List<FuelType> {
    // Order is always electricity, gas, then district heating. OTHER is never listed.
    return listOfNotNull(
        FuelType.ELECTRICITY.takeIf{ this.fuels?.electricity != null },
        FuelType.GAS.takeIf{ this.fuels?.gas != null },
        FuelType.DISTRICT_HEATING.takeIf{ this.fuels?.districtHeating != null }
    )
}

/**
 * Return true if location has access to consumption for fuelType
 */
fun Location?.hasConsumption(fuelType: FuelType): Boolean {
    val data = when(fuelType) {
        FuelType.ELECTRICITY -> this?.fuels?.electricity?.consumption
        FuelType.GAS -> this?.fuels?.gas?.consumption
        FuelType.DISTRICT_HEATING -> this?.fuels?.districtHeating?.consumption
        FuelType.OTHER -> null
    }

    // Only checks that consumption metadata exists, not what it contains.
    return data != null
}

/**
 * Return true if location has access to importData for fuelType
 */
fun Location?.hasImport(fuelType: FuelType): Boolean {
    val data = when(fuelType) {
        FuelType.ELECTRICITY -> this?.fuels?.electricity?.imported
        FuelType.GAS -> this?.fuels?.gas?.imported
        FuelType.DISTRICT_HEATING -> this?.fuels?.districtHeating?.imported
        FuelType.OTHER -> null
    }

    // Only checks that import metadata exists, not what it contains.
    return data != null
}

fun Location.getFuel(fuelType: FuelType): Fuel? {
    return when(fuelType) {
        FuelType.ELECTRICITY -> this.fuels?.electricity
        FuelType.GAS -> this.fuels?.gas
        FuelType.DISTRICT_HEATING -> this.fuels?.districtHeating
        // OTHER has no entry in fuels, so it always gives null.
        FuelType.OTHER -> null
    }
}

/**
 * Return true if any of available dataSources has a resolution better than DAY
 */
fun Location.hasHighResolution(): Boolean {
    val fuelTypes = this.getSupportedFuelTypes()

    val consumptionResolutions = fuelTypes.mapNotNull {
        this.getFuel(it)?.consumption?.resolution?.let { Resolution.fromRemote(it) }
    }

    val productionResolutions = fuelTypes.mapNotNull {
        this.getFuel(it)?.production?.resolution?.let { Resolution.fromRemote(it) }
    }

    val importResolutions = fuelTypes.mapNotNull {
        this.getFuel(it)?.imported?.resolution?.let { Resolution.fromRemote(it) }
    }

    val exportResolutions = fuelTypes.mapNotNull {
        this.getFuel(it)?.exported?.resolution?.let { Resolution.fromRemote(it) }
    }

    val allResolutions = consumptionResolutions + productionResolutions + importResolutions +
        exportResolutions

    // A lower order is a finer resolution, so only sources finer than DAY count, and DAY itself
    // does not. No resolutions at all gives false.
    return allResolutions.isNotEmpty() && allResolutions.any { it.order < Resolution.DAY.order }
}

/**
 * Return true if any data source of fuelType has a resolution better than DAY
 */
fun Location.hasHighResolution(fuelType: FuelType): Boolean {
    val fuel = this.getFuel(fuelType)

    val allResolutions = listOfNotNull(
        fuel?.consumption?.resolution?.let { Resolution.fromRemote(it) },
        fuel?.production?.resolution?.let { Resolution.fromRemote(it) },
        fuel?.imported?.resolution?.let { Resolution.fromRemote(it) },
        fuel?.exported?.resolution?.let { Resolution.fromRemote(it) }
    )

    // A missing fuel gives an empty list and therefore false.
    return allResolutions.isNotEmpty() && allResolutions.any { it.order < Resolution.DAY.order }

}

/**
 * Return true if Resolution is equal to passed resolution or better
 * @param resolution passed resolution
 */
fun FuelMetaData?.hasResolution(resolution: Resolution): Boolean {
    val dataRes = this?.resolution?.let { Resolution.fromRemote(it) }
    // Equal or finer passes because a lower order is finer. Null metadata or a missing resolution
    // gives false.
    return dataRes != null && dataRes.order <= resolution.order
}

val Location.supportedFuelTypes: List<FuelType>
    @JvmName("supportedFuelTypes") get() = getSupportedFuelTypes()

/**
 * Return true is consumption acess to any of the supported fuels for this location
 * has a resolution that meets (or exceeds) the passed one
 */
fun Location.hasConsumptionRes(resolution: Resolution): Boolean {
    val resolutions = this.getSupportedFuelTypes().mapNotNull {
        this.getFuel(it)?.consumption?.resolution?.let { Resolution.fromRemote(it) }
    }

    // Only consumption is checked here, unlike hasHighResolution, which also looks at production,
    // import and export.
    return resolutions.isNotEmpty() && resolutions.any { it.order <= resolution.order }
}

/**
 * Return true if Location has SMART sourced data or no source for all sources
 */
fun Location.hasSmartMeter(): Boolean {
    val fuelTypes = this.getSupportedFuelTypes()

    val sources = fuelTypes.mapNotNull {
        this.getFuel(it)?.consumption?.source?.let { FuelSource.fromRemote(it) }
    } + fuelTypes.mapNotNull {
        this.getFuel(it)?.production?.source?.let { FuelSource.fromRemote(it) }
    } + fuelTypes.mapNotNull {
        this.getFuel(it)?.imported?.source?.let { FuelSource.fromRemote(it) }
    } + fuelTypes.mapNotNull {
        this.getFuel(it)?.exported?.source?.let { FuelSource.fromRemote(it) }
    }

    // With no source on any data set, the location still counts as smart; otherwise one SMART
    // source anywhere is enough, even if others are not.
    return sources.isEmpty() || sources.any { it == FuelSource.SMART }
}
