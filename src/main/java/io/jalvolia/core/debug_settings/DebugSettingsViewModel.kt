/*
 * Holds pending feature edits by key until saveFeatures writes them to the underlying Features. It
 * also offers helpers that rewrite stored tokens through TokenRepository.
 */
package io.jalvolia.core.debug_settings

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.features.toggle.Feature
import io.jalvolia.features.toggle.Features
import io.jalvolia.features.toggle.MutableFeature
import io.jalvolia.network.service.TokenRepository
import javax.inject.Inject

@HiltViewModel
class DebugSettingsViewModel @Inject constructor(
    private val mutableFeatures: Features,
    private val tokenRepository: TokenRepository
) : ViewModel() {

    /**
     * Only the last value recorded for a key is kept, because a repeated key overwrites the
     * earlier entry.
     */
    private val changedFeatures = HashMap<String, Any>()

    val features: List<Feature<Any>>
        get() = mutableFeatures.getFeatureRegistry()

    /**
     * Only features that are MutableFeature are written, and others are skipped without notice.
     * Values equal to the current one are not reassigned, and the pending map is emptied
     * afterwards.
     */
    fun saveFeatures() {
        changedFeatures.forEach { (key, value) ->
            val feature = mutableFeatures[key]
            if (feature is MutableFeature<*>) {
                feature as MutableFeature<Any>
                if (feature.value != value)
                    feature.value = value
            }
        }
        changedFeatures.clear()
    }

    fun changeFeatureValue(key: String, value: Any) {
        changedFeatures[key] = value
    }

    fun clearAccessToken() {
        // Blanks the access token and keeps the refresh token. The third argument is the seconds
        // left until the refresh token expires: 90,000 ms remaining gives 90.
        tokenRepository.storeTokens(
            "",
            tokenRepository.getRefreshToken(),
            (tokenRepository.getRefreshTokenExpireTimeStamp() - System.currentTimeMillis()) / 1000
        )
    }

    fun clearRefreshToken() {
        // Keeps both tokens and passes 0 where clearAccessToken passes the remaining seconds.
        tokenRepository.storeTokens(
            tokenRepository.getAccessToken(),
            tokenRepository.getRefreshToken(),
            0
        )
    }
}
