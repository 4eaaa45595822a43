package io.jalvolia.core.consent.ui

import android.text.Spanned
import androidx.lifecycle.ViewModel
import io.jalvolia.core.consent.domain.model.ConsentData
import io.jalvolia.core.consent.domain.usecase.UpdateConsentUseCase
import io.jalvolia.core.consent.domain.usecase.UserApprovedHigResDataUseCase
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase
import io.jalvolia.core.utilities.extensions.fromHtml
import io.jalvolia.core.utilities.extensions.onDefault
import io.jalvolia.eliqmodels.translation.HighResolutionInsightsData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

class HighResDataConsentViewModel @Inject constructor(
    private val userApprovedHigResDataUseCase: UserApprovedHigResDataUseCase,
    private val updateConsentUseCase: UpdateConsentUseCase,
    getTranslationUseCase: GetTranslationUseCase
) : ViewModel() {

    var highResConsent: List<ConsentData> = listOf()
    val consentSwitchState = MutableStateFlow(false)

    init {
        consentSwitchState.value = false
        observeHighResConsent()
    }

    val translation: HighResolutionInsightsData = getTranslationUseCase().high_resolution_insights_data

    val learnMoreDescription: Spanned = translation.learn_more_description.fromHtml()

    private fun observeHighResConsent() {
        onDefault {
            userApprovedHigResDataUseCase.getHighResConsent().collectLatest { consents ->
                if (highResConsent.isNotEmpty() && highResConsent == consents) return@collectLatest
                highResConsent = consents
                onDefault {
                    // all() is true for an empty list, so the switch turns on when no consents
                    // exist.
                    consentSwitchState.emit(consents.all { it.givenConsent })
                }
            }
        }
    }

    suspend fun accept() = updateLoadedConsents(true)

    suspend fun decline() = updateLoadedConsents(false)

    /**
     * How long an update waits for consents not loaded yet. A failed fetch stores none, and the
     * wait then ends without an update.
     */
    private val consentWaitMs: Long = 5_000L

    /**
     * With no consents loaded yet, this waits for the first stored value. If none exist, it
     * returns Unit without calling the use case.
     */
    private suspend fun updateLoadedConsents(given: Boolean) =
        highResConsent.ifEmpty { withTimeoutOrNull(consentWaitMs) { userApprovedHigResDataUseCase.getHighResConsent().first() }.orEmpty() }.let { consents ->
            if (consents.isNotEmpty()) updateConsentUseCase(
                consents,
                given
            ) else Unit
        }

    // Only pushes an update when the switch differs from the stored consent state
    fun saveChanges() {
        // On an empty list this compares against true. A switched-off state then reaches
        // decline(), which waits for the stored consents.
        if (consentSwitchState.value != highResConsent.all { it.givenConsent }) {
            // GlobalScope keeps the update running after this ViewModel is cleared, e.g. when the
            // screen closes.
            GlobalScope.launch(Dispatchers.IO) {
                when (consentSwitchState.value) {
                    true -> accept()
                    false -> decline()
                }
            }
        }
    }

    fun hasHighResConsent() = highResConsent.isNotEmpty()

}
