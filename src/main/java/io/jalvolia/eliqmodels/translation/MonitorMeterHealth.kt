/*
 * Holds three mutable string properties, each with a default, in one data class.
 */
package io.jalvolia.eliqmodels.translation

data class MonitorMeterHealth(
    var contact_within_last: String = "",
    var description_when_notification_will_be_sent: String = "",
    var meter_health: String = ""
)
