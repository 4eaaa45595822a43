/*
 * Describes a change to one notification setting: an event-level switch plus email, push and text
 * send flags, keyed by name and type id. Every flag except sendText, and the type id, can be
 * reassigned after construction.
 */
package io.jalvolia.network.service.remote.notifications

import com.google.gson.annotations.SerializedName

data class UpdatedNotificationSetting(
    @SerializedName("notification_name") val notificationName: String,
    @SerializedName("send_event_notification") var sendEventNotification: Boolean,
    @SerializedName("send_email") var sendEmail: Boolean,
    @SerializedName("send_push") var sendPush: Boolean,
    @SerializedName("send_text") val sendText: Boolean,
    @SerializedName("notification_type_id") var notificationTypeId: Int
)
