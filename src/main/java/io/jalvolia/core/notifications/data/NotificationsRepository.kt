package io.jalvolia.core.notifications.data

import androidx.lifecycle.LiveData
import kotlinx.coroutines.Job

import io.jalvolia.eliqmodels.notifications.Notification
import io.jalvolia.eliqmodels.notifications.ReplaceNotification
import io.jalvolia.network.service.remote.notifications.NotificationSetting

/**
 * Unlike the data source, these methods take no user id, and they return plain values or LiveData
 * instead of ApiResult.
 */
interface NotificationsRepository {
    fun getNotificationSettings(): List<NotificationSetting>
    fun getNotificationSettingsLiveData(): LiveData<List<NotificationSetting>>
    suspend fun postNotificationSettings(newNotificationSettings: List<NotificationSetting>)
    suspend fun fetchNotificationSettings(locationId: Int)
    suspend fun fetchNotifications(): List<Notification>?
    fun getUnreadNotificationCount(): LiveData<Int>
    fun getNotificationTypes(): List<String>
    fun increaseUnreadNotificationCount(inc: Int)
    /**
     * Neither token call here is suspend, even though both data source calls are. The logout call
     * returns its job, so a caller that wipes the tokens afterwards can wait for the request.
     */
    fun registerPushToken(bundleId: String)
    fun logOutPushToken(): Job?
    suspend fun patchUserNotifications(ids : String, replaceModel: ReplaceNotification)
    fun clearData()
}
