/*
 * Mutable monitor texts, each defaulting to an empty string; being a data class gives value-based
 * equality.
 */
package io.jalvolia.eliqmodels.translation

data class MonitorCommon(
    var description_advantage_with_monitors: String = "",

    var header: String = "",

    var update_notifications_settings: String = "",

    var updated: String = "",

    var not_enough_data_yet: String = ""
)
