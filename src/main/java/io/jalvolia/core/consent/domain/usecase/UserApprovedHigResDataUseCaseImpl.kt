/*
 * Derives high-res data views from the repository's consent state flow, one value per emission.
 */
package io.jalvolia.core.consent.domain.usecase

import io.jalvolia.core.consent.data.ConsentRepository
import io.jalvolia.core.consent.domain.model.ConsentData
import io.jalvolia.core.consent.domain.model.ConsentName
import io.jalvolia.core.consent.domain.model.ConsentState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import javax.inject.Inject

class UserApprovedHigResDataUseCaseImpl @Inject constructor(
   private val repo: ConsentRepository
): UserApprovedHigResDataUseCase {
   /**
    * Non-Success states emit false, as does a HIGH_RES_DATA entry whose consent was not given.
    */
   override operator fun invoke(): Flow<Boolean> =
      repo.consents.map { it is ConsentState.Success && it.data.any {
         consents -> consents.givenConsent && consents.name == ConsentName.HIGH_RES_DATA }
      }

   override fun getHighResConsent(): Flow<List<ConsentData>> =
      repo.consents.mapNotNull {
         // mapNotNull drops non-Success states, so subscribers see only loaded lists, which are
         // empty when no HIGH_RES_DATA entry exists.
         if (it is ConsentState.Success) it.data.filter {
            consents ->  consents.name == ConsentName.HIGH_RES_DATA }
         else null
      }
}
