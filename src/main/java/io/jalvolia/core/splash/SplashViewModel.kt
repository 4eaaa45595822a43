/*
 * Runs the splash screen's background work. It provides a cold flow that fetches translations when
 * collected and passes the deep-link target to the login repository. It also fetches the Firebase
 * installation id and messaging token, and each value is stored only after its asynchronous task
 * succeeds.
 */
package io.jalvolia.core.splash

import androidx.lifecycle.ViewModel
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import io.jalvolia.core.chat.ChatRepository
import io.jalvolia.core.login.data.LoginRepository
import io.jalvolia.core.translation.domain.usecase.FetchTranslationsUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class SplashViewModel @Inject constructor(
    private val loginRepository: LoginRepository,
    private val fetchTranslationsUseCase: FetchTranslationsUseCase,
    private val chatRepository: ChatRepository
) : ViewModel() {
    /**
     * Each collector triggers a new call to the use case and receives its single result.
     */
    val translationsDone: Flow<Boolean> = flow {
        emit(fetchTranslationsUseCase())
    }

    // Stores the deep link target to forward to after login
    fun storeDeepLinkNavigation(activityName: String) {
        loginRepository.storeDeepLinkNavigation(activityName)
    }

    /**
     * The two Firebase tasks are independent, so their listeners may finish in either order. A
     * failure is only logged and stores nothing.
     */
    fun getFcmNotificationToken() {
        val instanceId = FirebaseInstallations.getInstance().id
        instanceId.addOnCompleteListener(OnCompleteListener { task ->
            if (task.isSuccessful) {
                // A null result is stored as an empty string.
                val fcmInstanceId = task.result ?: ""
                Timber.tag("FCM").d("fcm instanceId: $fcmInstanceId")
                loginRepository.storeFcmId(fcmInstanceId)
            } else {
                Timber.tag("FCM").d("getInstanceId failed ${task.exception}")
            }
        })

        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (task.isSuccessful) {
                val token = task.result ?: ""
                Timber.tag("FCM").d("fcm token received")
                // The same token goes to both the login repository and the chat repository.
                loginRepository.storeFcmToken(token)
                chatRepository.setFCMToken(token)
            } else {
                Timber.tag("FCM").d("getToken failed ${task.exception}")
            }
        })
    }
}
