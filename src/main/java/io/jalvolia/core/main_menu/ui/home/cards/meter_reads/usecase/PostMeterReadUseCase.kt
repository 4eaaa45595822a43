/*
 * Contract for submitting one meter read for a given meter id.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase

import io.jalvolia.eliqmodels.meters.PostMeterRead

interface PostMeterReadUseCase {
    suspend operator fun invoke(meterId: String, postItem: PostMeterRead)
}
