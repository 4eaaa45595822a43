/*
 * Holds the text for smart-charging notifications: one header plus messages for failed charging
 * actions and for a vehicle that is not home and plugged in. All values are read-only strings, and
 * each defaults to an empty string.
 */
package io.jalvolia.eliqmodels.translation

/**
 * As a data class, equality, hashCode, toString and copy cover all thirteen properties. Because
 * every parameter has a default, an instance can be built with no arguments.
 */
data class SmartChargingNotifications (
    val smart_charging_notification_header: String = "",
    val failed_to_start_smart_charging_could_not_get_schema: String = "",
    val failed_to_carry_out_charging_action_unknown_error: String = "",
    val failed_to_start_charging_negative_response: String = "",
    val failed_to_start_charging_vehicle_is_not_plugged_in: String = "",
    val failed_to_start_charging_vehicle_not_at_charging_location: String = "",
    val failed_to_start_charging_vehicle_connection_issue: String = "",
    val failed_to_send_vehicle_command_not_authorized: String = "",
    val failed_to_stop_charging_negative_response: String = "",
    val failed_to_stop_charging_vehicle_connection_issue: String = "",
    val failed_to_get_required_vehicle_charging_information: String = "",
    val could_not_charge_vehicle_not_home_and_plugged_in: String = "",
    val possible_charge_not_finish_vehicle_not_home_and_plugged_in: String = ""
)
