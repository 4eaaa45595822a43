/*
 * Contract for obtaining the HardCodedUser configuration through invoke.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.eliqmodels.dep.HardCodedUser

interface GetHardCodedUserUseCase {
    operator fun invoke(): HardCodedUser
}
