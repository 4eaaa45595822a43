/*
 * Contract for obtaining the ordered list of home cards.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.model.HomeCard

interface GetHomeCardsUseCase {
    operator fun invoke(): List<HomeCard>
}
