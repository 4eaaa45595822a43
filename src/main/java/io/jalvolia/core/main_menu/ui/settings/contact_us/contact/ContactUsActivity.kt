/*
 * Builds the contact screen from the view model's item lists. Each contact item becomes a
 * clickable icon-and-text row, and each social media item becomes a clickable image. Every view
 * carries its item key as its tag, so one click handler can send each key to mail, phone, web,
 * social apps or a chat request. Chat results come back through a flow, which is collected only
 * once a chat row exists. The collector closes the loading dialog and then opens a token-based
 * chat, a URL-based chat or an error dialog.
 */
package io.jalvolia.core.main_menu.ui.settings.contact_us.contact

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.MarginLayoutParamsCompat
import androidx.lifecycle.lifecycleScope
import io.jalvolia.analytics.events.ChatButtonClicked
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseActivity
import io.jalvolia.core.chat.ChatResult
import io.jalvolia.core.databinding.ActivityContactUsBinding
import io.jalvolia.core.ui_components.IconTextView
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.chat.ChatWebResponse
import io.jalvolia.eliqmodels.chat.RingCentralChatResponse
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ContactUsActivity : BaseActivity(), View.OnClickListener {

    override val trackableScreen: Screen = Screen.ACCOUNT_CONTACT
    private lateinit var binding: ActivityContactUsBinding
    /**
     * Scoped to this activity by viewModels, so the same instance survives configuration changes.
     */
    private val contactUsViewModel by viewModels<ContactUsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactUsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setBackArrow()
        hideNotificationIcon()
        setTitle(translation.settings_menu_options.contact)
        binding.translation = translation.settings_contact

        // Contact items go into llContactInfo and social media items into llIcons, each in list
        // order.
        val items = contactUsViewModel.getItems(this)

        items.contactItems.forEach {
            initContactTextView(it)
        }

        // Hides the whole social media block when the list is empty, so no blank section is shown.
        binding.llSocialMedia.visibleIf(items.socialMediaItems.isNotEmpty())

        items.socialMediaItems.forEach {
            initSocialMediaImageView(it)
        }
    }

    private fun initContactTextView(item: ContactUsItem) {
        val textView = IconTextView(this)
        textView.text = item.text
        textView.setIcon(item.icon)
        // The key stored as the tag is what onClick switches on.
        textView.tag = item.key
        textView.setOnClickListener(this)
        binding.llContactInfo.addView(textView)
        // Starting the collector here means it is already running before a click on this row calls
        // fetchChatData.
        if (item.key == ContactUsKey.CHAT) {
            initChat()
        }
    }

    private fun initSocialMediaImageView(item: ContactUsItem) {
        // getDimension returns pixels as a float, and toInt drops the fraction.
        val margin = resources.getDimension(R.dimen.margin_standard).toInt()

        val imageView = AppCompatImageView(this)
        imageView.setImageResource(item.icon)
        // Resolving with resolveRefs true fills resourceId with the theme's selectable background,
        // which gives the image touch feedback.
        val outValue = TypedValue()
        imageView.context.theme.resolveAttribute(
            R.attr.selectableItemBackground,
            outValue,
            true
        )
        imageView.setBackgroundResource(outValue.resourceId)

        // A newly created view has null layoutParams, so the kept start, top and bottom margins
        // below evaluate to 0, leaving only the end spacing.
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Keep the view's existing start/top/bottom margins, only the end margin is set
        layoutParams.setMargins(
            (imageView.layoutParams as? ViewGroup.MarginLayoutParams)
                ?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0,
            (imageView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
            margin,
            (imageView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        )
        // These params must be set before addView so the LinearLayout lays the icon out with them.
        imageView.layoutParams = layoutParams
        imageView.tag = item.key
        imageView.setOnClickListener(this)

        binding.llIcons.addView(imageView)
    }

    override fun onClick(v: View?) {
        v?.let {
            // Views whose tag matches no branch do nothing on click.
            when (it.tag) {
                ContactUsKey.MAIL -> Utilities.openEmail(getString(R.string.mail), this)
                ContactUsKey.PHONE -> Utilities.openPhone(this, getString(R.string.phone))
                ContactUsKey.TWITTER -> Utilities.openTwitter(this, getString(R.string.twitter))
                ContactUsKey.WEB_LINK -> Utilities.openWeb(this, getString(R.string.web_link), getString(R.string.app_name))
                ContactUsKey.FACEBOOK -> Utilities.openFacebook(this, getString(R.string.facebook))
                ContactUsKey.INSTAGRAM -> Utilities.openInstagram(this, getString(R.string.instagram))
                ContactUsKey.LINKEDIN -> Utilities.openLinkedin(this, getString(R.string.linkedin))
                ContactUsKey.CHAT -> fetchChatToken()
            }
        }
    }

    /*
     * Chat Feature
    */

    private fun initChat() {
        observeChat()
    }

    /**
     * Shows a loading dialog that stays up until observeChat receives a result.
     */
    private fun fetchChatToken() {
        analyticsRepository.track(ChatButtonClicked())
        showLoadingDialog()
        contactUsViewModel.fetchChatData()
    }

    private fun observeChat() {
        // lifecycleScope cancels this collection when the activity is destroyed.
        lifecycleScope.launch {
            contactUsViewModel.chatResponse.collectLatest {
                // The dialog is dismissed before the branch, so success and error results both
                // clear it.
                dismissLoadingDialog()

                when (it) {
                    is ChatResult.RingCentralChat -> {
                        with(it.data) {
                            openRingCentral(this)
                        }
                    }
                    is ChatResult.WebChat -> {
                        with(it.data) {
                            openWebChat(this)
                        }
                    }
                    is ChatResult.Error -> DialogFactory.buildGeneralErrorDialog(this@ContactUsActivity).show()
                }
            }
        }
    }

    /**
     * The JWT token is set on the chat manager before show, so the chat opens with it.
     */
    private fun openRingCentral(chatRingCentralChatResponse: RingCentralChatResponse) {
        with(contactUsViewModel.chatManager) {
            this.setJwtToken(
                chatRingCentralChatResponse.token,
            )
            this.show(this@ContactUsActivity)
        }
    }

    /**
     * The web chat opens the response URL, using the translated chat button text as the third
     * argument.
     */
    private fun openWebChat(chatWebResponse: ChatWebResponse) {
        with(contactUsViewModel.chatManager) {
            this.show(this@ContactUsActivity, chatWebResponse.url, translation.settings_contact.chat_button)
        }
    }
    // Chat Feature End
}
