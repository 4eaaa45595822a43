/*
 * Wraps the Mitanix chat SDK behind ChatManager. initialize builds the SDK once from ChatConfig,
 * then on every call pushes the stored FCM token and the current user's id and name. show runs
 * initialize again, attaches a listener that reports chat open and close to analytics, and opens
 * the SDK's chat activity. Every member shares the mitanix field, which stays unset until
 * initialize runs, so initialize or show must come first.
 */
package io.jalvolia.core.chat

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.mitanix.dimelosdk.main.Mitanix
import com.mitanix.dimelosdk.main.RcFragment
import io.jalvolia.analytics.AnalyticsRepository
import io.jalvolia.analytics.events.ChatClose
import io.jalvolia.analytics.events.ChatOpen
import io.jalvolia.core.R
import io.jalvolia.core.utilities.constants.AppData
import io.jalvolia.eliqmodels.dep.ChatConfig
import io.jalvolia.eliqmodels.dep.ChatType
import io.jalvolia.eliqmodels.login.UserModel

class RingCentralChatManager(
    private val chatConfig: ChatConfig,
    private val userModel: () -> UserModel?,
    private val analyticsRepository: AnalyticsRepository,
) : ChatManager() {

    /**
     * Set only by the first initialize; later calls reuse the same instance.
     */
    private lateinit var mitanix: Mitanix

    override fun initialize(context: Context) {
        if (!::mitanix.isInitialized) {
            mitanix = Mitanix
                .setup(context)
                .apply {
                    // A RING_CENTRAL provider authenticates with its api secret, and any other
                    // provider type uses the api key instead, both against the same domainName.
                    if (chatConfig.chatProviderType.type == ChatType.RING_CENTRAL) {
                        initWithApiSecret(
                            chatConfig.chatProviderType.apiSecret,
                            chatConfig.chatProviderType.domainName,
                            null,
                        )
                    } else {
                        initWithApiKey(
                            chatConfig.chatProviderType.apiKey,
                            chatConfig.chatProviderType.domainName,
                            null,
                        )
                    }

                    // The lambda captures the context passed to the first initialize, so style
                    // resources resolve against that context whenever the SDK asks for appearance
                    // setup.
                    setOnActivitySetupAppearenceListener {
                        setupStyle(context, it)
                    }
                }
        }

        AppData.fcmToken?.let(::initFCM)

        // userModel is read on every call, so a user who signs in later is picked up; a null user
        // leaves any identity set earlier unchanged.
        userModel()?.let {
            mitanix.apply {
                userIdentifier = it.id.toString()
                userName = it.name
            }
        }
    }

    private fun setupStyle(context: Context, customization: RcFragment.Customization) {
        with(customization) {
            userMessageTextColor = ContextCompat.getColor(context, R.color.chatUserMessageText)
            userMessageBackgroundColor =
                ContextCompat.getColor(context, R.color.chatUserMessageBackground)
            agentMessageTextColor = ContextCompat.getColor(context, R.color.chatAgentMessageText)
            agentMessageBackgroundColor =
                ContextCompat.getColor(context, R.color.chatAgentMessageBackground)
            navigationBarItemTintColor =
                ContextCompat.getColor(context, R.color.navbarGradientStart)
            navigationBarTitleColor = ContextCompat.getColor(context, R.color.darkPrimaryText)
            setBackToAllChatsImage(R.drawable.arrow_left)
            messageFont = ResourcesCompat.getFont(context, R.font.brand_font_light)
        }
    }

    override fun show(context: Context) {
        // Set up again for the stored user, who may have signed in after the manager was built.
        initialize(context)
        // This runs on every show, so the listener is set again each time the chat is opened.
        setOpenCloseListener()

        mitanix.openRcActivity(context)
    }

    override fun initFCM(token: String) {
        // This checks the SDK's own static instance rather than the lateinit field, so it can run
        // before initialize without throwing.
        if (Mitanix.isInstantiated()) {
            Mitanix.getInstance().setDeviceToken(token)
        }
    }

    /**
     * Like show and setJwtToken, this throws if initialize has not run, because mitanix is
     * lateinit.
     */
    override val installId: String get() = mitanix.installationIdentifier

    override fun setJwtToken(token: String) {
        mitanix.setJwt(token)
    }

    private fun setOpenCloseListener() {
        mitanix.setMitanixListener(
            object : Mitanix.MitanixListener() {
                override fun onOpen(mitanix: Mitanix?) {
                    // super runs before the analytics event, and onClose follows the same order
                    // with ChatClose.
                    super.onOpen(mitanix)
                    analyticsRepository.track(ChatOpen())
                }

                override fun onClose(mitanix: Mitanix?) {
                    super.onClose(mitanix)
                    analyticsRepository.track(ChatClose())
                }
            },
        )
    }

    override val type: ChatType get() = ChatType.RING_CENTRAL

}
