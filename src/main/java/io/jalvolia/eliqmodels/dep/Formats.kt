/*
 * Wraps a single date format string that may be null.
 */
package io.jalvolia.eliqmodels.dep

data class Formats(
    val dateFormat: String?
) {
}
