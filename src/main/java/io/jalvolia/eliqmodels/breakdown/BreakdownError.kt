/*
 * Enumerates breakdown failure cases, plus a NO_ERROR constant.
 */
package io.jalvolia.eliqmodels.breakdown

enum class BreakdownError {
    NOT_SUPPORTED_FOR_ONGOING_MONTH,
    HOUSE_TYPE_REQUIRED,
    NOT_ENOUGH_DATA,
    NO_ERROR
}
