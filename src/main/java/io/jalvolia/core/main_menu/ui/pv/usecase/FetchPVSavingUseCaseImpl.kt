/*
 * Requests PV savings for the location's first PV system over up to three periods (current month,
 * current year and lifetime), all ending at the start of tomorrow. The whole call runs only while
 * the PV tab and savings card are enabled and the repository's last-fetch timestamp is 0L. Results
 * are not returned; each fetch is tagged with a PVSavingsDataType, and GetPVSavingUseCaseImpl
 * reads them back from the repository by that type.
 */
package io.jalvolia.core.main_menu.ui.pv.usecase

import io.jalvolia.appstructure.domain.model.MainTab
import io.jalvolia.appstructure.domain.model.PVCard
import io.jalvolia.appstructure.domain.repository.AppStructureRepository
import io.jalvolia.core.main_menu.ui.pv.data.PVSavingRepository
import io.jalvolia.core.main_menu.ui.pv.data.PVSavingsDataType
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.extensions.isNotNull
import io.jalvolia.eliqmodels.location.Location
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class FetchPVSavingUseCaseImpl @Inject constructor(
    private val pvSavingRepository: PVSavingRepository,
    private val appStructureRepo: AppStructureRepository
) : FetchPVSavingUseCase {

    override suspend operator fun invoke(location: Location) {
        if (!shouldFetch()) {
            return
        }

        // Only the first PV system is used; a null or empty list ends the call without fetching.
        val pvSystem = location.pv_systems?.firstOrNull() ?: return

        // Gives midnight at the start of tomorrow in the default time zone, e.g. a call at 14:30
        // yields 00:00:00.000 of the next day; HOUR_OF_DAY is set last, so it decides the hour.
        val cal = Calendar.getInstance()
        cal.add(Calendar.DAY_OF_YEAR, 1)
        cal.set(Calendar.MILLISECOND, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.HOUR, 0)
        cal.set(Calendar.HOUR_OF_DAY, 0)
        val endDate = cal.time

        // Calculate all TimeIntervals
        val startMonth = Utilities.getStartMonthDate(Date())
        val startYear = Utilities.getStartYearDate(Date())

        if (Utilities.isDateInCurrentMonth(startMonth)) {
            pvSavingRepository.fetchSavings(
                pvSystem.id,
                startMonth,
                EliqDateTimeFormatter.getFormattedDateTime(endDate),
                PVSavingsDataType.CURRENT_MONTH
            )
        }

        if (Utilities.isDateInCurrentYear(startYear)) {
            pvSavingRepository.fetchSavings(
                pvSystem.id,
                startYear,
                EliqDateTimeFormatter.getFormattedDateTime(endDate),
                PVSavingsDataType.CURRENT_YEAR
            )
        }

        // The lifetime range starts at the system's data_from and is skipped when that is null.
        if (pvSystem.data_from.isNotNull()) {
            pvSavingRepository.fetchSavings(
                pvSystem.id,
                EliqDateTimeFormatter.getFormattedDateTime(pvSystem.data_from),
                EliqDateTimeFormatter.getFormattedDateTime(endDate),
                PVSavingsDataType.LIFETIME
            )
        }
    }

    /**
     * Because the timestamp must be 0L, calls do nothing once the repository reports any last
     * fetch time.
     */
    private fun shouldFetch(): Boolean {
        return appStructureRepo.mainTabs.contains(MainTab.PV) &&
                appStructureRepo.getPVCards().contains(PVCard.SAVINGS) &&
                pvSavingRepository.getLastFetchTimeStamp() == 0L
    }
}
