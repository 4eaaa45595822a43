/*
 * Contract for loading a BrandConfig into the app structure.
 */
package io.jalvolia.appstructure.domain.usecase

import io.jalvolia.eliqmodels.dep.BrandConfig

interface SetBrandConfigUseCase {
    operator fun invoke(config: BrandConfig)
}
