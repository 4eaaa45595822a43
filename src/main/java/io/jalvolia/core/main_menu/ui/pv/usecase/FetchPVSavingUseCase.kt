/*
 * Contract for a suspending call that starts a fetch of PV savings for a given location.
 */
package io.jalvolia.core.main_menu.ui.pv.usecase

import io.jalvolia.eliqmodels.location.Location

interface FetchPVSavingUseCase {
    suspend operator fun invoke(location: Location)
}
