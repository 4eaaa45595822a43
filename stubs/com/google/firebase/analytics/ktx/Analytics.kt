/*
 * Replacement for firebase-analytics-ktx, which no reachable registry serves: the one extension
 * the app calls, handing on to FirebaseAnalytics from the served firebase-analytics.
 */
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.app

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(app.applicationContext)
