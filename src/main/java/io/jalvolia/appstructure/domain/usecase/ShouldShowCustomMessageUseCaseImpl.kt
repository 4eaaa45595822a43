/*
 * Maps each SupportedCustomMessage to its flag in the repository's customMessages, reading the
 * flag again on each call.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.model.SupportedCustomMessage
import io.jalvolia.appstructure.domain.repository.AppStructureRepository

class ShouldShowCustomMessageUseCaseImpl(
    private val repo: AppStructureRepository,
) : ShouldShowCustomMessageUseCase {
    /**
     * The when is exhaustive, so a new SupportedCustomMessage value won't compile until it gets a
     * branch here.
     */
    override operator fun invoke(message: SupportedCustomMessage): Boolean = when (message) {
        SupportedCustomMessage.PRE_LOGIN -> repo.customMessages.preLoginMessage
        SupportedCustomMessage.POST_LOGIN -> repo.customMessages.postLoginMessage
    }
}
