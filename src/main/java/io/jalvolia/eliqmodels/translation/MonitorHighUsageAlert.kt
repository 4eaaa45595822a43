/*
 * Bundles five mutable string properties, and the data class derives equals, hashCode and copy
 * from all of them.
 */
package io.jalvolia.eliqmodels.translation

data class MonitorHighUsageAlert(
    var anomaly_detected_today: String = "",
    var description_when_notification_will_be_sent: String = "",
    var high_usage_alert: String = "",
    var no_anomaly_detected_today: String = "",
    var not_enough_data_for_anomaly_detection: String = ""
)
