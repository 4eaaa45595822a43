/*
 * Contract for obtaining the home detail items through invoke.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.model.HomeDetail

interface GetHomeDetailsUseCase {
    operator fun invoke(): List<HomeDetail>
}
