package io.jalvolia.eliqmodels.insights

/**
 * Resolutions used when querying data points
 *
 * @property remoteName Name of this resolution when making remote calls
 * @property order The order of this resolution compared to others
 */
enum class Resolution(val remoteName: String, val order: Int) {
    /**
     * Order rises with coarseness, from 0 for TENTH_HOUR to 8 for MONTH_PLUS.
     */
    TENTH_HOUR("6min", 0),

    FOURTH_HOUR("15min", 1),

    HALF_HOUR("30min", 2),

    HOUR("hour", 3),

    DAY("day", 4),

    WEEK("week", 5),

    MONTH("month", 6),

    YEAR("year", 7),

    MONTH_PLUS("13months", 8);

    /** True when this resolution is coarser than [other]. */
    fun isLessResolutionThan(other: Resolution) = order > other.order

    /**
     * A null or unrecognised name throws rather than falling back, because no entry has a null
     * remote name.
     */
    companion object {
        /**
         * Map a remote name to a [Resolution]
         *
         * @throws IllegalArgumentException if no resolution matches the name
         */
        fun fromRemote(name: String?) = values().firstOrNull { it.remoteName == name }
            ?: throw IllegalArgumentException("[$name] is not a valid resolution")
    }
}
