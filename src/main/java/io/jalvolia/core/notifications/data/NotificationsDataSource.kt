/*
 * Declares the network operations for notifications: reading and writing per-location notification
 * settings, listing a user's notifications, registering and logging out a push token, and patching
 * notifications. Each method suspends and wraps its outcome in ApiResult.
 */
package io.jalvolia.core.notifications.data

import io.jalvolia.eliqmodels.notifications.Notification
import io.jalvolia.eliqmodels.notifications.ReplaceNotification
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.remote.notifications.LogoutData
import io.jalvolia.network.service.remote.notifications.NotificationSetting
import io.jalvolia.network.service.remote.notifications.PushTokenData
import io.jalvolia.network.service.remote.notifications.UpdatedNotificationSetting

interface NotificationsDataSource {
    suspend fun postUserNotificationSettings(locationId: Int, notificationTypeId: Int, data : NotificationSetting) : ApiResult<UpdatedNotificationSetting>
    suspend fun fetchNotificationSettings(locationId: Int): ApiResult<List<NotificationSetting>>
    suspend fun fetchNotifications(userId: Int, limit: Int): ApiResult<List<Notification>>
    suspend fun registerPushToken(userId: Int, data: PushTokenData) : ApiResult<Any>
    suspend fun registerLogOutPushToken(userId: Int, data: LogoutData) : ApiResult<Any>
    /**
     * The ids arrive as one String rather than a list. userId comes last here, although the
     * implementation passes it to the service first.
     */
    suspend fun patchUserNotifications(ids : String, replaceModel: ReplaceNotification, userId: Int): ApiResult<Any>
}
