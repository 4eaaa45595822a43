package io.jalvolia.core.main_menu.ui.insights.fragments.daily

import java.time.LocalDateTime

/**
 * A data class that is used to read daily usage card data. It holds the UI states (if previous and next arrows should be shown)
 * that change depending on current screen, and the [date] which is the date that is currently viewed.
 */
data class DailyUsageState(val date: LocalDateTime,
                           val hasPrevious: Boolean,
                           val hasNext: Boolean,
                           val totalConsumption: Double?,
                           val totalProduction: Double?)
