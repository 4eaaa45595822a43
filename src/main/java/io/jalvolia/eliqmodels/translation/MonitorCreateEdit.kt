/*
 * Groups twelve mutable string properties, one per named text key about creating, editing or
 * deleting a monitor.
 */
package io.jalvolia.eliqmodels.translation

/**
 * Every property defaults to empty, so the class builds with no arguments and unset keys read as
 * empty.
 */
data class MonitorCreateEdit (
    var consumption_per_period: String = "",
    var cost_per_period: String = "",
    var create_monitor: String = "",
    var create_new_monitor: String = "",
    var creating_monitor: String = "",
    var delete_monitor: String = "",
    var edit_monitor: String = "",
    var upper_limit_in_unit: String = "",
    var what_do_you_want_to_monitor: String = "",
    var what_fuel_do_you_want_to_monitor: String = "",
    var what_interval_do_you_want_to_measure: String = "",
    var what_should_be_the_upper_limit: String = ""
)
