/*
 * Writes each tracker call as a debug log line under the given tag and sends nothing to any
 * backend.
 */
package io.jalvolia.analytics.trackers

import android.app.Activity
import android.os.Bundle
import timber.log.Timber

/**
 * The Timber tag applied to every line this class logs.
 */
class ConsoleTrackerImpl(val tag: String): AnalyticsTracker {
    override fun setUserValues(userId: String, languageCode: String) {
        Timber.tag(tag).d("setUserValues: " + mapOf("userId" to userId, "languageCode" to languageCode))
    }

    override fun clearUserValues() {
        Timber.tag(tag).d("Clear user values")
    }

    override fun trackEvent(eventName: String, bundle: Bundle) {
        // The bundle's contents appear through its toString.
        Timber.tag(tag).d("$eventName: $bundle")
    }

    override fun setCurrentScreen(
        screen: Activity,
        screenName: String,
        screenClass: String
    ) {
        Timber.tag(tag).d(
            "setCurrentScreen: " +
            mapOf(
                "activity" to screen.javaClass.simpleName,
                "screenName" to screenName,
                "screenClass" to screenClass
        ))
    }
}
