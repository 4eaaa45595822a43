/*
 * Supplies canned notification data without any network call, and every method returns
 * ApiResult.Success at once. Settings and notifications are built once, when the object is
 * created, and each fetch returns them whatever user, location or limit is given. Writes leave
 * that stored data unchanged: posting a setting only echoes it back in the server's shape, and the
 * token and patch calls just report true.
 */
package io.jalvolia.core.notifications.data

import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.eliqmodels.notifications.Event
import io.jalvolia.eliqmodels.notifications.Notification
import io.jalvolia.eliqmodels.notifications.NotificationCategories
import io.jalvolia.eliqmodels.notifications.ReplaceNotification
import io.jalvolia.eliqmodels.notifications.Source
import io.jalvolia.eliqmodels.notifications.SourceStatus
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.remote.notifications.LogoutData
import io.jalvolia.network.service.remote.notifications.NotificationSetting
import io.jalvolia.network.service.remote.notifications.PushTokenData
import io.jalvolia.network.service.remote.notifications.UpdatedNotificationSetting

import java.util.Calendar

class NotificationsDataSourceMockImpl : BaseDataSource(), NotificationsDataSource {
    /**
     * Nothing in this class reassigns it, so a posted change never shows up in a later fetch.
     */
    private var notificationSettings = buildNotificationSettingsList()
    /**
     * Sorted newest first at build time. The dates are relative to when this object was created,
     * not to when a fetch happens.
     */
    private val notifications: List<Notification> = buildNotificationList()

    /**
     * All seven entries come back whatever limit is given.
     */
    override suspend fun fetchNotifications(userId: Int, limit: Int) = ApiResult.Success(notifications)

    override suspend fun fetchNotificationSettings(locationId: Int) =
            ApiResult.Success(notificationSettings)

    /**
     * The three mute flags are inverted into send flags, the opposite of the inversion
     * toNotificationSetting applies. A round trip through both therefore gives back the values in
     * data.
     */
    override suspend fun postUserNotificationSettings(locationId: Int, notificationTypeId: Int, data: NotificationSetting): ApiResult.Success<UpdatedNotificationSetting> {
        return ApiResult.Success(UpdatedNotificationSetting(
            data.type,
            data.enabled,
            !data.mute_email,
            !data.mute_push,
            !data.mute_text,
            data.type_id
        ))
    }

    /**
     * Success(true) fits the ApiResult<Any> the interface declares. No token is kept.
     */
    override suspend fun registerPushToken(userId: Int, data: PushTokenData) = ApiResult.Success(true)

    override suspend fun registerLogOutPushToken(userId: Int, data: LogoutData) = ApiResult.Success(true)

    override suspend fun patchUserNotifications(
        ids: String,
        replaceModel: ReplaceNotification,
        userId: Int
    ) = ApiResult.Success(true)

    /**
     * ALL is skipped. Every remaining category gets the same values: enabled, nothing muted and
     * type_id 1, so type_id cannot tell the settings apart.
     */
    private fun buildNotificationSettingsList(): List<NotificationSetting> =
            NotificationCategories.values().filter { it != NotificationCategories.ALL }
                    .map { NotificationSetting(
                        type = it.remoteName,
                        enabled = true,
                        mute_email = false,
                        mute_push = false,
                        mute_text = false,
                        type_id = 1
                    ) }

    private fun buildNotificationList(): List<Notification> {
        // A single Calendar is moved in steps, so each offset builds on the previous one.
        val calendar = Calendar.getInstance()
        val today = EliqDateTimeFormatter.getFormattedDateTime(calendar.time)

        calendar.add(Calendar.DATE, -7)
        val week = EliqDateTimeFormatter.getFormattedDateTime(calendar.time)

        // Adding the seven days back restores today before the month is subtracted, so month lands
        // one calendar month before today, not before the week date. Calendar clamps the day when
        // the earlier month is shorter.
        calendar.add(Calendar.DATE, 7)
        calendar.add(Calendar.MONTH, -1)
        val month = EliqDateTimeFormatter.getFormattedDateTime(calendar.time)

        // The list has seven entries, including one in ALL, even though the settings list leaves
        // ALL out. The comparator passes notification2 first, so the parsed dates sort in
        // descending order: the two from today, then the two from a week ago, then the three from
        // a month ago. Entries with equal dates keep this listing order because sortedWith is
        // stable.
        return listOf(
            createNotification("Info notification", today, NotificationCategories.ALL),
            createNotification("An anomaly today!", today, NotificationCategories.DAILY_ANOMALY),
            createNotification("An anomaly last week", week, NotificationCategories.DAILY_ANOMALY),
            createNotification("Weekly budget notification", week, NotificationCategories.WEEKLY_BUDGET),
            createNotification("Report for month", month, NotificationCategories.MONTHLY_INSIGHT),
            createNotification("Bill created", month, NotificationCategories.BILL_CREATED),
            createNotification("Monthly budget notification", month, NotificationCategories.MONTHLY_BUDGET))
                .sortedWith(Comparator { notification1, notification2 ->
                    compareValues(EliqDateTimeFormatter.getFormattedDateObject(notification2.created_date),
                        EliqDateTimeFormatter.getFormattedDateObject(notification1.created_date))
                })
    }

    /**
     * Every notification has id 1 and read false, so an id cannot tell two entries apart.
     */
    private fun createNotification(header: String, date: String, type: NotificationCategories): Notification {
        // Event and Source reuse one date string for every date field and use fixed amounts and
        // ids. Entries therefore differ only in header, date and category.
        val event = Event(
            created_date = date,
            type = type.remoteName,
            source = Source(
                cost = 0,
                date = date,
                energy = 13.toDouble(),
                fuel = "",
                id = "99",
                location_id = 0,
                type = type.remoteName,
                amount = 4321.toDouble(),
                created_date = date,
                due_date = date,
                invoice_number = "",
                status = SourceStatus("", false, ""),
                meters = null,
                action = null,
                action_button_label = null,
                action_payload = null))

        // Every entry gets the same content text, whatever its category.
        return Notification(content = "Some content text.",
                created_date = date,
                event = event,
                header = header,
                id = 1,
                read = false)
    }
}
