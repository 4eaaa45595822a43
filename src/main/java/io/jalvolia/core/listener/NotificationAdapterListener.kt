/*
 * Callbacks for taps on different kinds of notification; apart from the bill download, each one
 * receives the notification header and event type along with its own data.
 */
package io.jalvolia.core.listener

import io.jalvolia.eliqmodels.notifications.ActionPayload
import io.jalvolia.eliqmodels.notifications.Notification

interface NotificationAdapterListener {
    fun onDownloadBillClicked(item: Notification)
    fun onReportClicked(monthYearName: String, header: String, eventType: String)
    fun onAnomalyClicked(date: String, header: String, eventType: String)
    /**
     * The meter id is nullable, so implementations must handle a missing meter.
     */
    fun onSubmitReadClicked(meterId: String?, header: String, eventType: String)
    fun onBudgetClicked(isMonth: Boolean, header: String, eventType: String)
    fun onCustomNotificationClicked(
        actionPayload: ActionPayload,
        header: String,
        eventType: String
    )
}
