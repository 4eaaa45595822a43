/*
 * Contract for obtaining info cards through the invoke operator.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.model.InfoCard

interface GetInfoLinkCardsUseCase {
    operator fun invoke(): List<InfoCard>
}
