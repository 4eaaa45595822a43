/*
 * Builds the contact screen's rows from the CONTACT settings entry and relays chat data from the
 * chat repository. getItems splits the entry's content into plain contact rows and the child rows
 * of a social-media-links item. Each row passes through getContactUsItem, which resolves the key
 * and picks an icon and a label. Labels for web link and chat come from a lazily loaded
 * translation, and the others come from Android string resources.
 */
package io.jalvolia.core.main_menu.ui.settings.contact_us.contact

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.jalvolia.appstructure.domain.model.SettingsType
import io.jalvolia.appstructure.domain.usecase.GetSettingsItemsUseCase
import io.jalvolia.core.R
import io.jalvolia.core.chat.ChatManager
import io.jalvolia.core.chat.ChatRepository
import io.jalvolia.core.chat.ChatResult
import io.jalvolia.core.main_menu.ui.settings.contact_us.contact.ContactUsKey.Companion.toRemote
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase
import io.jalvolia.eliqmodels.dep.Item
import io.jalvolia.eliqmodels.translation.SettingsContact
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import javax.inject.Inject

class ContactUsViewModel @Inject constructor(
    private val getSettingsItemsUseCase: GetSettingsItemsUseCase,
    private val chatRepository: ChatRepository,
    private val getTranslationUseCase: GetTranslationUseCase,
) : ViewModel() {

    /**
     * Loaded on first use by getText, which happens only when a WEB_LINK or CHAT key is met.
     */
    private val translation: SettingsContact by lazy { getTranslationUseCase().settings_contact }

    fun getItems(context: Context): ContactUsItems {
        // A missing settings item or null content gives two empty lists. For example, content
        // [mail, social_media_links{facebook}] gives a first list of [MAIL] and a second list of
        // [FACEBOOK].
        val items = getSettingsItemsUseCase.getSettingItem(SettingsType.CONTACT)?.content?.let { list ->
            list.filter {
                it.value != ContactUsKey.SOCIAL_MEDIA_LINKS.toRemote()
            }.map {
                getContactUsItem(item = it, context = context)
            } to (
                list.find { it.value == ContactUsKey.SOCIAL_MEDIA_LINKS.toRemote() }?.items?.map {
                    getContactUsItem(it, context)
                } ?: emptyList()
                )
        } ?: (emptyList<ContactUsItem>() to emptyList())

        return ContactUsItems(
            items.first,
            items.second,
        )
    }

    private fun getContactUsItem(
        item: Item,
        context: Context,
    ): ContactUsItem {
        // If value is null, toString gives "null", which fromRemote maps to NOT_IMPLEMENTED.
        val key = ContactUsKey.fromRemote(item.value.toString())
        return ContactUsItem(
            getIcon(key = key),
            getText(key = key, context = context),
            key,
        )
    }

    /**
     * SOCIAL_MEDIA_LINKS and NOT_IMPLEMENTED fall back to the mail icon.
     */
    @DrawableRes
    private fun getIcon(
        key: ContactUsKey,
    ) = when (key) {
        ContactUsKey.MAIL -> R.drawable.account_mail
        ContactUsKey.PHONE -> R.drawable.account_phone
        ContactUsKey.WEB_LINK -> R.drawable.account_contact_faq
        ContactUsKey.CHAT -> R.drawable.account_contact_chat
        ContactUsKey.FACEBOOK -> R.drawable.account_facebook
        ContactUsKey.INSTAGRAM -> R.drawable.account_instagram
        ContactUsKey.TWITTER -> R.drawable.account_twitter
        ContactUsKey.LINKEDIN -> R.drawable.account_linkedin
        else -> R.drawable.account_mail
    }

    /**
     * Social network keys have no case here, so their label is the not-implemented string.
     */
    private fun getText(
        key: ContactUsKey,
        context: Context,
    ): String = when (key) {
        ContactUsKey.MAIL -> context.getString(R.string.mail)
        ContactUsKey.PHONE -> context.getString(R.string.phone)
        ContactUsKey.WEB_LINK -> translation.contact_form
        ContactUsKey.CHAT -> translation.chat_button
        else -> context.getString(R.string.not_implemented)
    }

    /**
     * Starts the repository fetch in viewModelScope, so it is cancelled when the view model is
     * cleared, and its results arrive through chatResponse.
     */
    fun fetchChatData() {
        viewModelScope.launch {
            chatRepository.fetchChatData()
        }
    }

    val chatResponse: Flow<ChatResult> get() = chatRepository.getResult()

    val chatManager: ChatManager get() = chatRepository.getChatManager()
}
