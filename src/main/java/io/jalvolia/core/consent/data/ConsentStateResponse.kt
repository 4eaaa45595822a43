/*
 * Sealed result wrapping a ConsentState on success, or a bare error.
 */
package io.jalvolia.core.consent.data

import io.jalvolia.core.consent.domain.model.ConsentState

sealed class ConsentStateResponse {
    data class Success(val state: ConsentState) : ConsentStateResponse()
    object Error : ConsentStateResponse()
}
