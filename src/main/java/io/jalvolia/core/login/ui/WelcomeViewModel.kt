/*
 * Backs the welcome screen by answering, on each call, which login types to offer, whether the
 * user already counts as logged in, whether to show a pre-login feedback message, and which
 * translations to use. It keeps no state of its own, and each getter or method asks its repository
 * or use case again every time it is read. The Firebase method starts two separate asynchronous
 * requests, one for the installation id and one for the messaging token. Each callback stores its
 * own result in the login repository, so neither depends on the other finishing first.
 */
package io.jalvolia.core.login.ui

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import io.jalvolia.appstructure.domain.model.SupportedCustomMessage
import io.jalvolia.appstructure.domain.usecase.GetLoginScreenTypeUseCase
import io.jalvolia.appstructure.domain.usecase.ShouldShowCustomMessageUseCase
import io.jalvolia.core.login.data.LoginRepository
import io.jalvolia.core.login.model.CustomMessageUi
import io.jalvolia.core.login.model.UserLoggedInStatus
import io.jalvolia.core.translation.domain.repository.TranslationRepository
import io.jalvolia.eliqmodels.dep.LoginScreenType
import io.jalvolia.eliqmodels.translation.Translation
import io.jalvolia.network.service.TokenRepository
import javax.inject.Inject
import timber.log.Timber

class WelcomeViewModel @Inject constructor(
    private val loginRepository: LoginRepository,
    private val tokenRepository: TokenRepository,
    private val translationRepository: TranslationRepository,
    private val shouldShowCustomMessageUseCase: ShouldShowCustomMessageUseCase,
    private val getLoginScreenTypeUseCase: GetLoginScreenTypeUseCase,
) : ViewModel(), LifecycleObserver {

    /**
     * Return a list of [LoginScreenType] that defines which login types should be visible
     */
    val loginScreenType: List<LoginScreenType> get() = getLoginScreenTypeUseCase()

    /**
     * If a valid login token exists and a stored user with a non-zero id is found this will return
     * [UserLoggedInStatus.LoggedIn] otherwise [UserLoggedInStatus.LoggedOut]
     */
    fun userLoggedInStatus(): UserLoggedInStatus {
        // The token is checked first, so the stored user is read only when a valid token exists,
        // and any stored user is ignored without one.
        if (tokenRepository.hasValidToken()) {
            val user = loginRepository.getUser()
            // A missing user, or a stored user whose id is 0, still counts as logged out and falls
            // through to LoggedOut.
            if (user != null && user.id != 0) {
                return UserLoggedInStatus.LoggedIn(user)
            }
        }
        return UserLoggedInStatus.LoggedOut
    }

    /**
     * @return the pre-login feedback message if it should be shown, otherwise [CustomMessageUi.NoMessage]
     */
    val customMessage: CustomMessageUi get() {
        // This runs on every read of the property, so the use case decides again each time; the
        // message texts are fixed English strings and do not come from getTranslations.
        if (shouldShowCustomMessageUseCase(SupportedCustomMessage.PRE_LOGIN)) {
            return CustomMessageUi.Message(
                "Help us improve the app",
                "What do you think?",
                "We hope you are enjoying our brand new app and we’d love to know what you think. " +
                    "Please send us your feedback and ideas for features you’d like to see added to your app.",
                "OK",
                null
            )
        } else {
            return CustomMessageUi.NoMessage
        }
    }

    fun getTranslations(): Translation {
        return translationRepository.getTranslation()
    }

    /**
     * Returns at once, before either value is stored; each callback later writes its own value, in
     * whichever order the tasks finish.
     */
    fun getFcmNotificationToken() {
        FirebaseInstallations.getInstance().id
            .addOnCompleteListener(OnCompleteListener { task ->
                if (task.isSuccessful) {
                    // A successful task with a null result stores an empty string.
                    val fcmId: String = task.result ?: ""
                    Timber.tag("FCM").d("fcm instanceId: $fcmId")
                    loginRepository.storeFcmId(fcmId)
                } else {
                    // On failure only a log line is written and storeFcmId is not called.
                    Timber.tag("FCM").d("getInstanceId failed " + task.exception)
                }
            })

        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(OnCompleteListener { task ->
                if (task.isSuccessful) {
                    val fcmToken: String = task.result ?: ""
                    Timber.tag("FCM").d("fcm token: $fcmToken")
                    loginRepository.storeFcmToken(fcmToken)
                } else {
                    // As with the installation id, a failed token request only logs and skips
                    // storeFcmToken.
                    Timber.tag("FCM").d("getToken failed " + task.exception)
                }
            })
    }
}
