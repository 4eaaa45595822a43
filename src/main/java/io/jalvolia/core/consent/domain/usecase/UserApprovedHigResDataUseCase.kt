/*
 * Exposes HIGH_RES_DATA consent both as a given-or-not flag and as the matching consent entries.
 */
package io.jalvolia.core.consent.domain.usecase

import io.jalvolia.core.consent.domain.model.ConsentData
import kotlinx.coroutines.flow.Flow

interface UserApprovedHigResDataUseCase {
   operator fun invoke(): Flow<Boolean>
   fun getHighResConsent(): Flow<List<ConsentData>>
}
