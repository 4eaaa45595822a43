/*
 * Contract that looks up a link for a consent name, which may be absent.
 */
package io.jalvolia.core.consent.domain.usecase

import io.jalvolia.core.consent.domain.model.ConsentName

interface GetConsentLinksUseCase {
    operator fun invoke(name: ConsentName): String?
}
