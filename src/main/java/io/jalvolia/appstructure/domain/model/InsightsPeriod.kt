/*
 * Three period constants; values() yields DAY, YEAR, MONTH in that order.
 */
package io.jalvolia.appstructure.domain.model

enum class InsightsPeriod {
    DAY, YEAR, MONTH
}
