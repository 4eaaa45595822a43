/*
 * Tracks a dismissed notification. The base class sets the analytics user values first, and then
 * the obj extra is parsed and, if complete, sent as a dismissed event.
 */
package io.jalvolia.core.services

import android.content.Context
import android.content.Intent

import io.jalvolia.analytics.events.EliqNotificationDismissed

class NotificationDismissedReceiver : NotificationBroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        extractTrackingData(intent?.extras?.get(CustomFirebaseMessagingService.objIntentKey) as String?)?.let {
            analyticsRepo.track(EliqNotificationDismissed(it.type, it.title, it.created))
        }
    }
}
