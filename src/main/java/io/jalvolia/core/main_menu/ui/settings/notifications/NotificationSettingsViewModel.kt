/*
 * Keeps toggled notification settings in a pending list, one entry per type. On saveChanges it
 * reports which types differ from the settings read at construction, then posts the pending list
 * through the repository.
 */
package io.jalvolia.core.main_menu.ui.settings.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import io.jalvolia.analytics.AnalyticsRepository
import io.jalvolia.analytics.events.NotificationSettingSaved
import io.jalvolia.core.notifications.data.NotificationsRepository
import io.jalvolia.core.translation.domain.repository.TranslationRepository
import io.jalvolia.core.utilities.extensions.getOrKey
import io.jalvolia.network.service.remote.notifications.NotificationSetting
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationSettingsViewModel @Inject constructor(
    internal val notificationsRepository: NotificationsRepository,
    private val translationRepository: TranslationRepository,
    private val analyticsRepository: AnalyticsRepository
) : ViewModel() {

    internal val saveSettingList: MutableList<NotificationSetting> = mutableListOf()
    /**
     * This snapshot is taken once at construction; trackSettingChanges compares pending entries
     * against it, not against current repository data.
     */
    private val oldSettings:List<NotificationSetting> = notificationsRepository.getNotificationSettings()

    fun saveChanges() {
        // GlobalScope with NonCancellable lets the post run on an IO thread after the activity and
        // this ViewModel are gone.
        GlobalScope.launch(Dispatchers.IO) {
            withContext(NonCancellable) {
                trackSettingChanges()
                notificationsRepository.postNotificationSettings(saveSettingList)
            }
        }
    }

    internal fun trackSettingChanges(){
        // Drops entries whose enabled flag matches the snapshot, such as A on before and A on
        // pending; a type absent from the snapshot gives null, so it is reported.
        analyticsRepository.track(NotificationSettingSaved(saveSettingList.filterNot { setting ->
            oldSettings.firstOrNull { it.type == setting.type }?.enabled == setting.enabled
        }.map { it.type }))
    }

    fun getSettingsLiveData(): LiveData<List<NotificationSetting>> =
        notificationsRepository.getNotificationSettingsLiveData()

    fun getSettings(): List<NotificationSetting> =
        notificationsRepository.getNotificationSettings()

    fun getTranslatedText(name: String?): String{
       val translation = translationRepository.getTranslation()
        return translation.settings_notifications.getOrKey(name ?: "")
    }

    fun saveSetting(notificationSetting: NotificationSetting): Unit {
        // Replacing by type keeps only the latest toggle: switching A on then off leaves one off
        // entry.
        saveSettingList.removeIf { it.type == notificationSetting.type }
        saveSettingList.add(notificationSetting)
    }
}
