/*
 * Dagger assisted factory that creates a UsageViewModel from runtime values, where the named
 * @Assisted identifiers must match the constructor's to tell the same-typed Int parameters apart.
 */
package io.jalvolia.core.main_menu.ui.insights

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import io.jalvolia.appstructure.domain.model.InsightsPeriod

@AssistedFactory
interface UsageViewModelAssistedFactory {

	fun create(
		@Assisted("year") year: Int,
		@Assisted("monthNumber") monthNumber: Int?,
		@Assisted("dayNumber") dayNumber: Int?,
		@Assisted("insightsPeriod") insightsPeriod: InsightsPeriod
	): UsageViewModel
}
