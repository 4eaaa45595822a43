/*
 * Passes exceptions and user identity to Firebase Crashlytics through one lazily fetched instance.
 */
package io.jalvolia.analytics.trackers

import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsTrackerImpl: CrashlyticsTracker {
    /**
     * The first call on this tracker fetches the instance and turns collection on, once.
     */
    private val crashlytics by lazy {
        FirebaseCrashlytics.getInstance().apply {
            setCrashlyticsCollectionEnabled(true)
        }
    }

    override fun trackException(e: Exception) {
        crashlytics.recordException(e)
    }

    override fun setUserValues(userId: String, languageCode: String) {
        crashlytics.setUserId(userId)
        crashlytics.setCustomKey("lang_code", languageCode)
    }

    override fun clearUserValues() {
        // Clearing writes empty strings over the user id and language key.
        crashlytics.setUserId("")
        crashlytics.setCustomKey("lang_code", "")
    }

}
