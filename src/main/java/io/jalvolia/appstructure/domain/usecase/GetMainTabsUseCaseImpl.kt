/*
 * Returns repo.mainTabs, which SetBrandConfigUseCaseImpl maps from the menu's tab bar page into
 * domain tabs.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.model.MainTab
import io.jalvolia.appstructure.domain.repository.AppStructureRepository

class GetMainTabsUseCaseImpl(
    private val repo: AppStructureRepository,
) : GetMainTabsUseCase {
    override operator fun invoke(): List<MainTab> = repo.mainTabs
}
