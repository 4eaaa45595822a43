/*
 * Keeps the user's consents in memory and publishes their status as a stream of ConsentState
 * values, loading and changing them through the injected data source. Each call emits Loading
 * first, then either Success with a copy of the current list or Error for a failed or empty
 * response. Every remote Consent passes through one mapper, which also records the privacy policy
 * and terms links, so those URL getters stay null until such a consent has been mapped.
 */
package io.jalvolia.core.consent.data

import io.jalvolia.core.consent.domain.model.ConsentData
import io.jalvolia.core.consent.domain.model.ConsentName
import io.jalvolia.core.consent.domain.model.ConsentState
import io.jalvolia.core.consent.domain.model.ConsentType
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.remote.consent.Consent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import timber.log.Timber

class ConsentRepositoryImpl @Inject constructor(
    private val dataSource: ConsentDataSource,
) : ConsentRepository {
    private var privacyPolicyLink: String? = null
    private var termsAndConditionLink: String? = null
    /**
     * Replays the last two emissions to each new collector, so a late subscriber still sees, for
     * example, Loading followed by the Success or Error that ended the call.
     */
    private val _consents = MutableSharedFlow<ConsentState>(2)

    /**
     * Merged by updates and replaced wholesale by fetches; collectors only ever receive copies of
     * it.
     */
    private val allConsents = mutableListOf<ConsentData>()

    override val consents: Flow<ConsentState>
        get() = _consents

    override val privacyPolicyUrl: String?
        get() = privacyPolicyLink

    override val termsAndConditionUrl: String?
        get() = termsAndConditionLink

    override suspend fun updateConsent(consentList: List<ConsentData>, accepted: Boolean) {
        _consents.emit(ConsentState.Loading)
        when (val result = dataSource.putConsent(consentList, accepted)) {
            is ApiResult.Error -> {
                _consents.emit(ConsentState.Error)
                Timber.e(result.message)
            }

            is ApiResult.Success -> {
                // Replace any existing consent with the same name by the updated one
                consentResponse(result.data).forEach { update ->
                    val index = allConsents.indexOfFirst { it.name == update.name }
                    // indexOfFirst gives -1 when no consent has that name, so the update is simply
                    // appended; a replaced entry moves to the end, e.g. [A, B] updated with A
                    // becomes [B, A].
                    if (index > -1)
                        allConsents.removeAt(index)

                    allConsents.add(update)
                }
                _consents.emit(ConsentState.Success(allConsents.toList()))
            }

            ApiResult.SuccessEmpty -> {
                _consents.emit(ConsentState.Error)
                Timber.e("Empty response")
            }
        }
    }

    override suspend fun fetchConsents() {
        _consents.emit(ConsentState.Loading)
        when (val result = dataSource.fetchConsents()) {
            is ApiResult.Error -> {
                _consents.emit(ConsentState.Error)
            }

            is ApiResult.Success -> {
                // A fetch discards earlier updates rather than merging with them.
                allConsents.clear()
                allConsents.addAll(consentResponse(result.data))
                _consents.emit(ConsentState.Success(allConsents.toList()))
            }

            ApiResult.SuccessEmpty -> {
                _consents.emit(ConsentState.Error)
            }
        }
    }

    private fun consentResponse(remoteConsents: List<Consent>): List<ConsentData> {
        return remoteConsents.map { consent ->

            if (ConsentName.fromRemote(consent.name) == ConsentName.PRIVACY_AND_POLICY) {
                // A link is only overwritten when its consent appears, so mapping a response
                // without it keeps the previous URL.
                privacyPolicyLink = consent.data?.url
            } else if (ConsentName.fromRemote(consent.name) == ConsentName.TERMS_AND_CONDITIONS) {
                termsAndConditionLink = consent.data?.url
            }

            ConsentData(
                consent.versionId,
                ConsentName.fromRemote(consent.name),
                ConsentType.fromRemote(consent.type),
                consent.givenConsent,
                consent.isMandatory,
                consent.isUpdated,
                consent.langCode,
                consent.data?.url
            )
        }
    }
}
