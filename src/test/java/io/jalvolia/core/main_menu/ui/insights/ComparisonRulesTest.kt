package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.utilities.Utilities
import io.jalvolia.eliqmodels.translation.InsightsComparisonMonth
import io.jalvolia.eliqmodels.translation.getMonthTranslation
import org.junit.Assert.assertEquals
import org.junit.Test

/** The comparison card's percentage and the sentence it picks. */
class ComparisonRulesTest {
    private val month = InsightsComparisonMonth(
        you_consumed_same_than_previous_month = "same",
        you_consumed_less_than_previous_month = "{{amount}} less",
        you_consumed_more_than_previous_month = "{{amount}} more",
    )

    @Test
    fun percentChangeAndSentence() {
        // Rounded change against the earlier value; from nothing to something counts as +100 %.
        assertEquals(-25L, Utilities.getPercentChange(200.0, 150.0))
        assertEquals(1L, Utilities.getPercentChange(200.0, 201.0))
        assertEquals(100L, Utilities.getPercentChange(0.0, 5.0))
        assertEquals(0L, Utilities.getPercentChange(0.0, 0.0))
        // -1..1 % reads as unchanged; otherwise the amount without its sign.
        assertEquals("same", month.getMonthTranslation(1, false))
        assertEquals("25% less", month.getMonthTranslation(-25, false))
        assertEquals("2% more", month.getMonthTranslation(2, false))
    }
}
