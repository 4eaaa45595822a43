package io.jalvolia.eliqmodels.consumption

/**
 * Keep each remoteName unique; fromRemote returns the first match found.
 */
enum class ConsumptionUnit(val remoteName: String) {
    COST("cost"), ENERGY("energy"), CO2("co2");

    companion object {
        // Unknown remote names fall back to COST
        fun fromRemote(name: String) = values().find { it.remoteName == name } ?: COST
    }
}
