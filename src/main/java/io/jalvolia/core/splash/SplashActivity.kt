/*
 * Shows the splash layout, records where to navigate after login when the app is opened from a
 * notification, logs a notification-opened analytics event and starts the FCM identifier requests.
 * It then collects the view model's translation flow and, once that emits, replaces the task with
 * the login screen. The deep-link target is stored before the login screen can open, so it is in
 * place before login reads it.
 */
package io.jalvolia.core.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import io.jalvolia.analytics.events.EliqNotificationOpened
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.databinding.ActivitySplashBinding
import io.jalvolia.core.login.ui.LoginActivity
import io.jalvolia.core.notifications.NotificationsActivity
import io.jalvolia.core.services.CustomFirebaseMessagingService
import io.jalvolia.core.services.NotificationBroadcastReceiver
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashActivity : EliqBaseActivity() {
    override val trackableScreen = Screen.SPLASH

    private lateinit var binding: ActivitySplashBinding
    private val splashViewModel: SplashViewModel by viewModels()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val deepLinkNavigateTo: String? = getDeepLinkFromIntent()
        // A target is stored only when one is found, so a normal launch leaves any existing stored
        // value as it is.
        if (null != deepLinkNavigateTo) {
            splashViewModel.storeDeepLinkNavigation(deepLinkNavigateTo)
        }
        trackOpenNotification()
        // FCM registry
        splashViewModel.getFcmNotificationToken()

        lifecycleScope.launch {
            // The flow is cold and emits once, so each onCreate runs the translation fetch again.
            // The login screen opens whatever Boolean the fetch returns.
            splashViewModel.translationsDone.collectLatest {
                openLogin()
            }
        }
    }

    private fun trackOpenNotification() {
        val extras: Bundle? = intent.extras
        // An event is tracked only when extractTrackingData returns a non-null result. The extra
        // has to be a String or absent for the cast to succeed.
        NotificationBroadcastReceiver.extractTrackingData(extras?.get(CustomFirebaseMessagingService.objIntentKey) as String?)
            ?.let {
                trackEvent(
                    EliqNotificationOpened(
                        eliq_message_type = it.type,
                        eliq_message_header = it.title,
                        eliq_message_created = it.created
                    )
                )
            }
    }

    // Navigation target from the intent extra, or the notifications screen when opened from an FCM message
    private fun getDeepLinkFromIntent(): String? =
        if (intent.hasExtra(CustomFirebaseMessagingService.deepLinkIntentKey)) {
            intent.getStringExtra(CustomFirebaseMessagingService.deepLinkIntentKey)
        } else if (intent.hasExtra("google.message_id")) {
            NotificationsActivity::class.java.name
        } else {
            null
        }

    private fun openLogin() {
        val homeActivityIntent = Intent(this, LoginActivity::class.java)
        // finishAffinity removes the splash and any other activity with the same affinity, so Back
        // cannot return to the splash.
        homeActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(homeActivityIntent)
        finishAffinity()
    }
}
