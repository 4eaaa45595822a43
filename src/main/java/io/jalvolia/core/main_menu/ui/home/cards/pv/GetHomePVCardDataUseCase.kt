/*
 * Declares a suspending use case whose invocation returns a Flow of HomePVCardData.
 */
package io.jalvolia.core.main_menu.ui.home.cards.pv

import kotlinx.coroutines.flow.Flow

interface GetHomePVCardDataUseCase {
    suspend operator fun invoke(): Flow<HomePVCardData>
}
