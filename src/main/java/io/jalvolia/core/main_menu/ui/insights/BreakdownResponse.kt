/*
 * Holds either a BreakdownResult on success or a BreakdownError on failure, and being sealed lets
 * a `when` cover both without an else branch.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.eliqmodels.breakdown.BreakdownError
import io.jalvolia.eliqmodels.breakdown.BreakdownResult

sealed class BreakdownResponse {
    data class Success(val data: BreakdownResult) : BreakdownResponse()
    data class Error(val error: BreakdownError) : BreakdownResponse()
}
