/*
 * Contract for reading the configured login screen types as a list.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.eliqmodels.dep.LoginScreenType

interface GetLoginScreenTypeUseCase {
    operator fun invoke(): List<LoginScreenType>
}
