package io.jalvolia.eliqmodels.location

/**
 * Type of fuel source
 *
 * @property remoteName String used when calling remote service
 */
enum class FuelSource(val remoteName: String) {
    /**
     * Smart meter device
     */
    SMART("smart_meter"),

    /**
     * Non smart meter
     */
    NON_SMART("non_smart_meter"),

    /**
     * Analysis mode
     */
    ANALYSIS("analysis"),

    /**
     * Other type (anything not recognized as smart, non smart or analysis)
     */
    OTHER("other");

    /**
     * Unknown names fall back to OTHER instead of throwing. Matching is exact and case-sensitive,
     * so "Smart_Meter" also yields OTHER.
     */
    companion object {
        /**
         * Map from remote name to [FuelSource]
         *
         * @return FuelSource matching name (or [OTHER] if unknown)
         */
        fun fromRemote(name: String) = values().firstOrNull { it.remoteName == name } ?: OTHER
    }
}
