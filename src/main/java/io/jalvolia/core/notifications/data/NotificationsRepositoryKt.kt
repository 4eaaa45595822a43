@file:JvmName("NotificationsRepositoryKt")

package io.jalvolia.core.notifications.data

import io.jalvolia.network.service.remote.notifications.NotificationSetting
import io.jalvolia.network.service.remote.notifications.UpdatedNotificationSetting

// The send flags of the server model map to inverted mute flags.
fun UpdatedNotificationSetting.toNotificationSetting(): NotificationSetting {
    // The arguments are positional, in this order: name, enabled, mute_email, mute_push,
    // mute_text, type id.
    return NotificationSetting(
        notificationName,
        sendEventNotification,
        !sendEmail,
        !sendPush,
        !sendText,
        notificationTypeId
    )
}
