/*
 * A horizontal toolbar strip holding a contact button, a notifications button and an unread badge.
 * initViewItem must be called to choose which icon is visible and to wire the click handlers. The
 * badge is then driven separately by the show and hide methods.
 */
package io.jalvolia.core.ui_components

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import io.jalvolia.appstructure.domain.model.SettingsType
import io.jalvolia.appstructure.domain.usecase.GetSettingsItemsUseCaseImpl
import io.jalvolia.core.databinding.LayoutTopLeftRightBinding
import io.jalvolia.core.main_menu.ui.settings.contact_us.contact.ContactUsActivity
import io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form.ContactFormActivity
import io.jalvolia.core.notifications.NotificationsActivity
import io.jalvolia.core.repository.RepositoryFactory
import io.jalvolia.core.utilities.extensions.hide
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.dep.NavigationBarType

class TopLeftRightView(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val binding: LayoutTopLeftRightBinding =
        LayoutTopLeftRightBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Built lazily on the first contact click, so the repository is only looked up when it is
     * needed.
     */
    private val settingsItemsUseCase: GetSettingsItemsUseCaseImpl by lazy {
        GetSettingsItemsUseCaseImpl(RepositoryFactory.getAppStructureRepository())
    }

    init {
        orientation = HORIZONTAL
    }

    /**
     * Sets each icon's visibility from whether the type matches it, and attaches the listeners
     * again on every call.
     */
    fun initViewItem(type: NavigationBarType) {
        binding.ivContact.visibleIf(type == NavigationBarType.CONTACT_ITEM)
        binding.ivNotifications.visibleIf(type == NavigationBarType.NOTIFICATION_ITEM)
        if (type == NavigationBarType.NAVIGATION_ITEM_NONE) {
            binding.ivNotifications.hide()
        }

        // Opens the contact form when that setting exists and otherwise the contact screen. If
        // neither setting item is found, the click does nothing.
        binding.fabContact.setOnClickListener {
            val activityClass = if (settingsItemsUseCase.getSettingItem(SettingsType.CONTACT_FORM) != null) {
                ContactFormActivity::class.java
            } else if (settingsItemsUseCase.getSettingItem(SettingsType.CONTACT) != null) {
                ContactUsActivity::class.java
            } else {
                null
            }
            activityClass?.let { clazz ->
                val intent = Intent(context, clazz)
                context.startActivity(intent)
            }
        }

        // Notifications open unconditionally, with no setting lookup.
        binding.fabNotifications.setOnClickListener {
            val intent = Intent(context, NotificationsActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Any count is shown as given, including zero. The badge is made visible before its text is
     * set.
     */
    fun showUnreadNotifications(count: Int) {
        binding.notificationBadge.show()
        binding.notificationBadge.text = count.toString()
    }

    /**
     * Uses remove rather than hide, unlike the notifications icon above.
     */
    fun hideUnreadNotifications() {
        binding.notificationBadge.remove()
    }

    private fun String.toIcon(context: Context): Int {
        return context.resources.getIdentifier(
            this,
            "drawable",
            context.packageName
        )
    }
}
