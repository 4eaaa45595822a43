/*
 * Sealed result carrying one ConsentData on success, or an error.
 */
package io.jalvolia.core.consent.data

import io.jalvolia.core.consent.domain.model.ConsentData

sealed class ConsentResult {
    data class Success(val data: ConsentData) : ConsentResult()
    object Error : ConsentResult()
}
