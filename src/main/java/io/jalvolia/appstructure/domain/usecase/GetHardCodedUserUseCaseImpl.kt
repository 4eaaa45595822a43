/*
 * Reads hardCodedUser from the repository on each call. The repository is exposed as a public
 * property here, unlike in the sibling use cases.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.repository.AppStructureRepository
import io.jalvolia.eliqmodels.dep.HardCodedUser

class GetHardCodedUserUseCaseImpl (
    val appStructureRepository: AppStructureRepository
) : GetHardCodedUserUseCase {

    override fun invoke(): HardCodedUser {
        return appStructureRepository.hardCodedUser
    }
}
