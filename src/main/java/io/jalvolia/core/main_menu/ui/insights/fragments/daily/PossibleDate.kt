/*
 * Holds a LocalDateTime together with a string form as one value.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.daily

import java.time.LocalDateTime

data class PossibleDate(val date: LocalDateTime, val dateStr: String)
