/*
 * Holds the three values that a notification's analytics events report.
 */
package io.jalvolia.core.services

data class NotificationTrackingData(val type: String, val title: String, val created: String)
