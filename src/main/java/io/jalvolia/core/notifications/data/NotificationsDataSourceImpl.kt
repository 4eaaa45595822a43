/*
 * Forwards each NotificationsDataSource call to EliqApi and turns the response into an ApiResult
 * through helpers inherited from BaseDataSource. The class keeps no state beyond the service, so
 * its calls need no particular order.
 */
package io.jalvolia.core.notifications.data

import io.jalvolia.eliqmodels.notifications.Notification
import io.jalvolia.eliqmodels.notifications.ReplaceNotification
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import io.jalvolia.network.service.remote.notifications.LogoutData
import io.jalvolia.network.service.remote.notifications.NotificationSetting
import io.jalvolia.network.service.remote.notifications.PushTokenData
import io.jalvolia.network.service.remote.notifications.UpdatedNotificationSetting

class NotificationsDataSourceImpl (
    private val service: EliqApi
) : BaseDataSource(), NotificationsDataSource {

    /**
     * The declared return type is narrowed to ArrayList, which Kotlin accepts as an override of
     * the interface's List result.
     */
    override suspend fun fetchNotifications(userId: Int, limit: Int): ApiResult<ArrayList<Notification>> {
        return getResult { service.getNotifications(userId, limit) }
    }

    override suspend fun fetchNotificationSettings(locationId: Int): ApiResult<List<NotificationSetting>> {
        return getResult { service.getUserNotificationSettings(locationId) }
    }

    override suspend fun postUserNotificationSettings(
        locationId: Int,
        notificationTypeId: Int,
        data: NotificationSetting
    ): ApiResult<UpdatedNotificationSetting> {
        // Posting settings goes through the service's put call, with the location id and type id
        // passed on unchanged.
        return getResult { service.putUserNotificationSettings(locationId, notificationTypeId, data) }
    }

    override suspend fun registerPushToken(userId: Int, data: PushTokenData) : ApiResult<Any> {
        // Only this method uses getDeferredResult, matching the service's Async call. Every other
        // method here goes through getResult.
        return getDeferredResult { service.registerPushTokenAsync(userId, data) }
    }

    override suspend fun registerLogOutPushToken(userId: Int, data: LogoutData) : ApiResult<Any> {
        return getResult { service.registerLogout(userId, data) }
    }

    override suspend fun patchUserNotifications(ids : String, replaceModel: ReplaceNotification, userId: Int): ApiResult<Any> {
        // The arguments are reordered for the service, which takes userId first and then ids and
        // the replace model.
        return getResult { service.patchUserNotifications(userId, ids, replaceModel) }
    }
}
