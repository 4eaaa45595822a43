/*
 * Contract for crash reporting: record exceptions and set or clear user values.
 */
package io.jalvolia.analytics.trackers

interface CrashlyticsTracker {
    fun trackException(e: Exception)
    fun setUserValues(userId: String, languageCode: String)
    fun clearUserValues()
}
