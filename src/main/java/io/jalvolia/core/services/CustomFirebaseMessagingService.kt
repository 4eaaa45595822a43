/*
 * Receives Firebase pushes and token updates. A new token is stored in the chat repository and in
 * AppData, and then the notifications repository registers it from a main-thread coroutine. A
 * message that the Mitanix SDK declines becomes a system notification if it carries a notification
 * part, and it raises the unread count by one. The message's obj data string is attached to both
 * the tap intent and the dismiss intent. onCreate must run first, because it fills the repository,
 * manager and channel fields that the other methods read.
 */
package io.jalvolia.core.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.mitanix.dimelosdk.main.Mitanix
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import io.jalvolia.core.R
import io.jalvolia.core.chat.ChatRepository
import io.jalvolia.core.notifications.NotificationsActivity
import io.jalvolia.core.notifications.data.NotificationsRepository
import io.jalvolia.core.repository.RepositoryFactory
import io.jalvolia.core.splash.SplashActivity
import io.jalvolia.core.utilities.constants.AppData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Shows an app notification for each push the Mitanix SDK does not claim, and keeps the push token
 * registered.
 */
class CustomFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Built on first use, so the repository factory is only asked for the chat repository once a
     * token arrives.
     */
    private val chatRepository: ChatRepository by lazy { RepositoryFactory.getChatRepository(this) }

    /**
     * Set in onCreate; calls made through ?. do nothing while it is null.
     */
    private var notificationManager: NotificationManagerCompat? = null
    /**
     * Read from string resources in onCreate; as a lateinit property, reading it before then
     * throws.
     */
    private lateinit var channelId: String
    private lateinit var channelName: String
    private var notificationsRepository: NotificationsRepository? = null

    /**
     * Extra keys shared by the tap and dismiss intents; NotificationDismissedReceiver reads
     * objIntentKey back.
     */
    companion object {
        const val deepLinkIntentKey = "intent_navigate_to"
        const val objIntentKey = "obj"

        const val TAG = "FCM"
    }

    override fun onCreate() {
        super.onCreate()
        notificationsRepository = RepositoryFactory.getNotificationsRepository(this)
        notificationManager = NotificationManagerCompat.from(this)
        channelId = getString(R.string.android_app_id)
        channelName = getString(R.string.app_name)
        // Notification channels exist only from API 26, and getBuilder passes channelId on exactly
        // those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager?.createNotificationChannel(channel)
        }
    }

    /**
     * The chat repository gets the token before the server registration starts.
     */
    override fun onNewToken(token: String) {
        Timber.tag(TAG).d("onNewToken token received")
        chatRepository.setFCMToken(token)
        sendRegistrationToServer(token)
    }

    /**
     * registerPushToken is given only the package name, not the token. The launch returns at once,
     * and registration completes later on the main thread.
     */
    private fun sendRegistrationToServer(token: String) {
        AppData.fcmToken = token

        CoroutineScope(Dispatchers.Main).launch {
            notificationsRepository?.registerPushToken(packageName)
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        Timber.tag(TAG).d("From: ${remoteMessage.from}, ${remoteMessage.notification?.title}")

        // Mitanix returns true when it handled the message itself. Only other messages reach the
        // app's own notification and unread count.
        if (!Mitanix.consumeReceivedRemoteNotification(this, remoteMessage.data, null)) {
            // Data-only messages have no notification part, so nothing is shown for them, but the
            // unread count below still rises.
            remoteMessage.notification?.let { notification ->
                val androidNotification = createNotification(notification, remoteMessage.data[objIntentKey])
                // The id is the current time in milliseconds cut to Int, so notifications posted
                // in different milliseconds get different ids and do not replace one another.
                notificationManager?.notify(System.currentTimeMillis().toInt(), androidNotification)
            }
            notificationsRepository?.increaseUnreadNotificationCount(1)
        }
    }

    /**
     * stringExtra is the raw obj data value and goes unchanged into both intents; setAutoCancel
     * removes the notification once it is tapped.
     */
    private fun createNotification(notification: RemoteMessage.Notification, stringExtra: String?): Notification {
        return getBuilder()
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(notification.title)
            .setContentText(notification.body)
            .setColor(ContextCompat.getColor(this, R.color.secondaryButtonText))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(createPendingIntent(stringExtra))
            .setDeleteIntent(createDeleteIntent(stringExtra))
            .setAutoCancel(true)
            .build()
    }

    /**
     * A tap opens SplashActivity in a fresh task, with the NotificationsActivity class name as the
     * deep link target and obj when it is present.
     */
    private fun createPendingIntent(stringExtra: String?): PendingIntent? {
        var intent = Intent(this, SplashActivity::class.java).apply {
            putExtra(deepLinkIntentKey, NotificationsActivity::class.java.name)
            stringExtra?.let { putExtra(objIntentKey, stringExtra) }
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        // The time-based request code keeps each notification's PendingIntent separate; with a
        // shared code, FLAG_UPDATE_CURRENT would overwrite the extras of an earlier matching
        // intent. FLAG_IMMUTABLE is added only from API 23.
        return TaskStackBuilder.create(this).run {
            addNextIntentWithParentStack(intent)
            getPendingIntent(
                System.currentTimeMillis().toInt(),
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                else PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    }

    /**
     * A dismissal sends a broadcast to NotificationDismissedReceiver carrying the same obj string,
     * using the same time-based request code scheme.
     */
    private fun createDeleteIntent(stringExtra: String?): PendingIntent? {
        val deleteIntent = Intent(this, NotificationDismissedReceiver::class.java)
        stringExtra?.let { deleteIntent.putExtra(objIntentKey, stringExtra) }
        return PendingIntent.getBroadcast(
            this,
            System.currentTimeMillis().toInt(),
            deleteIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * Below API 26 the builder is created without a channel id.
     */
    private fun getBuilder(): NotificationCompat.Builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        NotificationCompat.Builder(this, channelId)
    } else {
        NotificationCompat.Builder(this)
    }
}
