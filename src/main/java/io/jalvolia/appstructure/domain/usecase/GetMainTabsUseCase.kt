/*
 * Contract for reading the list of main tabs from configuration.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.appstructure.domain.model.MainTab

interface GetMainTabsUseCase {
    operator fun invoke(): List<MainTab>
}
