/*
 * Contract for analytics backends: set or clear the user's id and language, log events, record
 * screens.
 */
package io.jalvolia.analytics.trackers

import android.app.Activity
import android.os.Bundle

interface AnalyticsTracker {
    fun setUserValues(userId: String, languageCode: String)
    fun clearUserValues()
    fun trackEvent(eventName: String, bundle: Bundle)
    fun setCurrentScreen(screen: Activity, screenName: String, screenClass: String)
}
