package io.jalvolia.eliqmodels.fuel

/**
 *
 * Enum describing fuel types
 *
 */

enum class FuelType(val remoteName: String){
    ELECTRICITY("elec"),
    GAS("gas"),
    DISTRICT_HEATING("district_heating");

    companion object {
        /**
         *
         * Get the fuel type based on a string value with the fuel types remote name ("elec", "gas" or "district_heating")
         *
         * @param name The string to map to a fuel type
         */
        fun fromRemote(name: String?): FuelType {
            // Exact, case-sensitive match; keep these strings in sync with each constant's
            // remoteName.
            return when (name) {
                "gas" -> GAS
                "elec" -> ELECTRICITY
                "district_heating" -> DISTRICT_HEATING
                else -> {
                    // Null or unknown names, such as "Gas", throw instead of defaulting.
                    throw IllegalArgumentException("$name is not a valid FuelType")
                }
            }
        }
    }
}
