package io.jalvolia.eliqmodels.translation

/**
 * Every text defaults to empty, so the class can be built with no arguments.
 */
data class SettingsNotifications(
    var bill_created: String = "",
    var challenges: String = "",
    var claim_and_request_update: String = "",
    var monitor: String = "",
    var notifications: String = "",
    var notify_me_about: String = "",
    var power_outage_update: String = "",
    var report_created_monthly: String = "",
    var report_created_weekly: String = "",
    // The labels of the notification types the settings list: the feed's event types.
    var daily_anomaly: String = "",
    var meterreading_required: String = "",
    var monthly_budget: String = "",
    var power_outage: String = "",
    var weekly_budget: String = ""
)
