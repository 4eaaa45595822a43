/*
 * Models the three stages of a consent load: in progress, a loaded list, or failure.
 */
package io.jalvolia.core.consent.domain.model

sealed class ConsentState {
    object Loading : ConsentState()
    data class Success(
        val data: List<ConsentData>
    ) : ConsentState()

    object Error : ConsentState()
}
