package io.jalvolia.core.notifications.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.jalvolia.core.database.location.LocationDAO
import io.jalvolia.core.database.user.UserDAO
import io.jalvolia.core.utilities.constants.AppData
import io.jalvolia.eliqmodels.notifications.Notification
import io.jalvolia.eliqmodels.notifications.ReplaceNotification
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.TokenRepository
import io.jalvolia.network.service.remote.notifications.LogoutData
import io.jalvolia.network.service.remote.notifications.NotificationSetting
import io.jalvolia.network.service.remote.notifications.PushTokenData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class NotificationsRepositoryImpl(
            private val notificationsDataSource: NotificationsDataSource,
            private val userDAO: UserDAO,
            private val locationDAO: LocationDAO,
            private val defaultNotificationsLimit: Int,
            private val tokenRepo: TokenRepository
) : NotificationsRepository {

    private val _notificationCount = MutableLiveData<Int>()

    override fun getUnreadNotificationCount(): LiveData<Int> = _notificationCount

    override fun increaseUnreadNotificationCount(inc: Int) {
        // A count that has never been set is treated as 0.
        GlobalScope.launch(Dispatchers.Main) {
            _notificationCount.value = (_notificationCount.value ?: 0) + inc
        }
    }

    private var notificationSettings: List<NotificationSetting> = listOf()

    override fun getNotificationSettings() = notificationSettings

    override fun clearData() {
        // Only the settings cache is reset. The unread count and the LiveData values are kept.
        notificationSettings = listOf()
    }

    override suspend fun fetchNotificationSettings(locationId: Int) {
        when (val result = notificationsDataSource.fetchNotificationSettings(locationId)) {
            is ApiResult.Success -> {
                val notifications = result.data.toMutableList()
                if (notifications.size > 1) notifications.sortBy { it.type }
                notificationSettings = notifications
                // setValue must run on the main thread, so the LiveData is updated there after the
                // cache field is replaced.
                withContext(Dispatchers.Main) { notificationSettingResult.value = notificationSettings }
            }
            is ApiResult.Error -> { Timber.d(result.error.toString()) }
            ApiResult.SuccessEmpty -> { /* nothing to do here */ }
        }
    }

    override suspend fun postNotificationSettings(newNotificationSettings: List<NotificationSetting>) {
        // Without a current location, nothing is sent.
        val locationId = getLocationId() ?: return
        // Each setting is posted in its own request. An error is logged and the loop moves on to
        // the next setting.
        newNotificationSettings.forEach { notificationSetting ->
            val notifyType = notificationSetting.type_id
            when (val result = notificationsDataSource.postUserNotificationSettings(locationId, notifyType, notificationSetting)) {
                is ApiResult.Success -> {
                    val setting = result.data.toNotificationSetting()
                    val newSettings: MutableList<NotificationSetting> = notificationSettings.toMutableList()
                    // Keeps at most one setting per type. The server's copy replaces the cached
                    // one, and re-sorting keeps the same order as a fetch. For example, cached [a,
                    // c] plus a returned b gives [a, b, c].
                    newSettings.removeIf { it.type == setting.type }
                    newSettings.add(setting)
                    if (newSettings.size > 1) newSettings.sortBy { it.type }
                    notificationSettings = newSettings
                }
                is ApiResult.Error -> { Timber.d(result.error.toString()) }
                ApiResult.SuccessEmpty -> {}
            }
        }
        // The screen observes the LiveData, so it is updated as a fetch does.
        withContext(Dispatchers.Main) { notificationSettingResult.value = notificationSettings }
    }

    override fun registerPushToken(bundleId: String) {
        val userId = getUserId()
        val pushData = PushTokenData(
                deviceToken = AppData.fcmToken.orEmpty(),
                devicePushService = "fcm",
                deviceUUID = AppData.instanceId.orEmpty(),
                bundleId = bundleId
        )
        // orEmpty turns a missing token or instance id into "", so this check also rejects null
        // values.
        if (userId != null && pushData.deviceToken.isNotEmpty() && pushData.deviceUUID.isNotEmpty()) {
            // Runs outside any caller scope. The result is only logged and never returned.
            GlobalScope.launch(Dispatchers.IO) {
                when (val result = notificationsDataSource.registerPushToken(userId, pushData)) {
                    is ApiResult.Success -> Timber.tag("FCM").d("login success")
                    is ApiResult.Error -> Timber.tag("FCM").d("login error = ${result.error}")
                    ApiResult.SuccessEmpty -> {}
                }
            }
        } else {
            Timber.tag("FCM").d("Could not register push token for userId = $userId with data = $pushData ")
        }
    }

    override fun logOutPushToken(): Job? {
        val userId = getUserId()
        val pushData = LogoutData(
                deviceUUID = AppData.instanceId.orEmpty(),
                clientID = 5435964696L,
                refreshToken = tokenRepo.getRefreshToken()
        )
        // Without a stored user, nothing is sent.
        return if (userId != null) GlobalScope.launch(Dispatchers.IO) {
            when (val result = notificationsDataSource.registerLogOutPushToken(userId, pushData)) {
                is ApiResult.Success -> Timber.tag("FCM").d("logout success")
                is ApiResult.Error -> Timber.tag("FCM").d("logout error = ${result.error}")
                ApiResult.SuccessEmpty -> {}
            }
        } else null
    }

    private val notificationSettingResult = MutableLiveData<List<NotificationSetting>>()

    override fun getNotificationSettingsLiveData(): LiveData<List<NotificationSetting>> =
        notificationSettingResult

    override fun getNotificationTypes(): List<String> = notificationSettings.map { it.type }

    override suspend fun fetchNotifications(): List<Notification> {
        // Without a user, this returns an empty list and leaves the unread count unchanged.
        val userId = getUserId() ?: return emptyList()
        return when (val result = notificationsDataSource.fetchNotifications(userId, defaultNotificationsLimit)) {
            is ApiResult.Success -> {
                // Counts only notifications with read false among the fetched ones. If 3 of 5 are
                // unread, 3 is posted. The fetch is capped at defaultNotificationsLimit, so unread
                // items beyond that cap are not counted.
                _notificationCount.postValue(getNotificationsReadCount(result.data))
                result.data
            }
            else -> emptyList()
        }
    }

    override suspend fun patchUserNotifications(ids: String, replaceModel: ReplaceNotification) {
        val userId = getUserId() ?: return
        notificationsDataSource.patchUserNotifications(ids, replaceModel, userId)
        // The count is reset to 0 without checking what the patch call returned.
        _notificationCount.postValue(0)
    }

    private fun getNotificationsReadCount(list: List<Notification>) = list.count { !it.read }
    private fun getUserId() = userDAO.user?.id
    private fun getLocationId() = locationDAO.getCurrentLocationId()
}
